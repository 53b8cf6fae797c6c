/*
 * Shows a vertical list of diet sub-categories passed in through the fragment arguments.
 * onCreateView inflates the layout, then reads the list, the two category names and a language int
 * from arguments keyed by string resources. It then either reveals one of two empty-data messages
 * or hands everything to SubCategoryAdapter together with the diet key string.
 */
package developer.motape.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import developer.motape.R;
import developer.motape.adapter.SubCategoryAdapter;
import developer.motape.bean.Category;

import java.util.ArrayList;

public class DietFragment extends Fragment {
    RecyclerView recyclerViewDietSubList;
    /**
     * Starts as an empty list, so the size checks below still run when no arguments were set.
     */
    public ArrayList<Category> arrayListDiet = new ArrayList<>();
    TextView txtNoFindData, txtNoFindEngData;
    String cat_name, cat_eng_name;
/**
 * Language value taken from the arguments; it stays 0 when no arguments are set.
 */
private int list;
    public DietFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diet, container, false);
        recyclerViewDietSubList = view.findViewById(R.id.recyclerViewDietSubList);
        txtNoFindData = view.findViewById(R.id.txtNoFindData);
        txtNoFindEngData = view.findViewById(R.id.txtNoFindEngData);

        recyclerViewDietSubList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        if (getArguments() != null) {
            arrayListDiet = (ArrayList<Category>) getArguments().getSerializable(getString(R.string.key_sub_category_list));
            cat_name = getArguments().getString(getString(R.string.key_category_name));
            cat_eng_name = getArguments().getString(getString(R.string.key_category_engname));
            list = getArguments().getInt(getString(R.string.key_language));

        }

        // With language value 0, an empty list reveals txtNoFindData; with any other value it
        // reveals txtNoFindEngData instead. For example, value 1 with zero items shows the second
        // view, and no adapter is attached.
        if (list==0 && arrayListDiet.size() <= 0) {
            txtNoFindData.setVisibility(View.VISIBLE);
        }else {
            if (arrayListDiet.size() <= 0) {
                txtNoFindEngData.setVisibility(View.VISIBLE);
            }
        }
        if (arrayListDiet != null && arrayListDiet.size() > 0) {
            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getActivity(), arrayListDiet, getString(R.string.key_diet), cat_name, cat_eng_name, list);
            recyclerViewDietSubList.setAdapter(subCategoryAdapter);
        }
        return view;
    }
}
