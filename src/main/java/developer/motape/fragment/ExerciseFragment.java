/*
 * Shows a vertical list of exercise sub-categories supplied through the fragment arguments.
 * onCreateView inflates the layout and reads the list, the category name, the English name and a
 * language int, each under a key taken from a string resource. An empty list reveals one of two
 * message views, while a non-empty one goes to SubCategoryAdapter with the exercise key string.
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

public class ExerciseFragment extends Fragment {
    RecyclerView recyclerViewExcSubList;
    /**
     * Has no initial value and is assigned only from the fragment arguments.
     */
    public ArrayList<Category> arrayListExercise;
    String cat_name, cat_eng_name;
    TextView txtExerciseNoFindData, txtExerciseNoFindEngData;
private int list;
    public ExerciseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercise, container, false);
        recyclerViewExcSubList = view.findViewById(R.id.recyclerViewExcSubList);
        txtExerciseNoFindData = view.findViewById(R.id.txtExerciseNoFindData);
        txtExerciseNoFindEngData = view.findViewById(R.id.txtExerciseNoFindEngData);

        recyclerViewExcSubList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Every value is looked up under a key read from string resources, so the caller must
        // store each value under the same resource strings.
        if (getArguments() != null) {
            arrayListExercise = (ArrayList<Category>) getArguments().getSerializable(getString(R.string.key_sub_category_list));
            cat_name = getArguments().getString(getString(R.string.key_category_name));
            cat_eng_name = getArguments().getString(getString(R.string.key_category_engname));
            list = getArguments().getInt(getString(R.string.key_language));
        }
        // Language value 0 picks txtExerciseNoFindData for an empty list; any other value picks
        // txtExerciseNoFindEngData.
        if (list==0 && arrayListExercise.size() <= 0) {
            txtExerciseNoFindData.setVisibility(View.VISIBLE);
        } else{
            if (arrayListExercise.size() <= 0) {
                txtExerciseNoFindEngData.setVisibility(View.VISIBLE);
            }
        }

        // The adapter is attached only for a non-empty list; otherwise the RecyclerView keeps no
        // adapter and only the message view shows.
        if (arrayListExercise != null && arrayListExercise.size() > 0) {
            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getActivity(), arrayListExercise, getString(R.string.key_exercise), cat_name, cat_eng_name, list);
            recyclerViewExcSubList.setAdapter(subCategoryAdapter);
        }
        return view;
    }
}
