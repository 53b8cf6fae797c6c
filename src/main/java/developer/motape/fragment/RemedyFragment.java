/*
 * Lists remedy sub-categories handed over in the fragment arguments, in a vertical RecyclerView.
 * onCreateView inflates the layout, reads the sub-category list, both category names and a
 * language int from the arguments, and then takes one of two paths. An empty list makes one
 * message view visible, chosen by the language value; otherwise SubCategoryAdapter receives the
 * list, the remedy key string, the names and the language value.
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

public class RemedyFragment extends Fragment {

    RecyclerView recyclerViewRemedySubList;
    /**
     * Initialised to an empty list, so the size checks work even when getArguments() returns null.
     */
    ArrayList<Category> arrayListRemedy = new ArrayList<>();
    TextView txtRemedyNoFindData, txtRemedyNoFindEngData;
    /**
     * Language int read under key_language; it defaults to 0 without arguments.
     */
    private int list;
    String cat_name, cat_eng_name;

    public RemedyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remedy, container, false);
        recyclerViewRemedySubList = view.findViewById(R.id.recyclerViewRemedySubList);
        txtRemedyNoFindData = view.findViewById(R.id.txtRemedyNoFindData);
        txtRemedyNoFindEngData = view.findViewById(R.id.txtRemedyNoFindEngData);

        recyclerViewRemedySubList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        if (getArguments() != null) {
            arrayListRemedy = (ArrayList<Category>) getArguments().getSerializable(getString(R.string.key_sub_category_list));
            cat_name = getArguments().getString(getString(R.string.key_category_name));
            cat_eng_name = getArguments().getString(getString(R.string.key_category_engname));
            list = getArguments().getInt(getString(R.string.key_language));
        }

        // An empty list with language value 0 shows txtRemedyNoFindData, while an empty list with
        // any other value, for example 2, shows txtRemedyNoFindEngData.
        if (list==0 && arrayListRemedy.size() <= 0) {
            txtRemedyNoFindData.setVisibility(View.VISIBLE);
        } else {
            if (arrayListRemedy.size() <= 0) {
                txtRemedyNoFindEngData.setVisibility(View.VISIBLE);
            }
        }

        if (arrayListRemedy != null && arrayListRemedy.size() > 0) {

            // Built only when at least one sub-category exists; it receives the remedy key string
            // from resources along with the two names and the language value.
            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getActivity(), arrayListRemedy, getString(R.string.key_remedy), cat_name, cat_eng_name, list);
            recyclerViewRemedySubList.setAdapter(subCategoryAdapter);
        }
        return view;
    }
}
