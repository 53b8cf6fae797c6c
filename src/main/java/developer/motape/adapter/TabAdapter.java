/*
 * Supplies the category tabs of SubCategoryActivity, creating a remedy, diet or exercise fragment
 * for positions 0, 1 and 2. Each fragment receives its own category list and the shared category
 * name in an arguments Bundle, under keys taken from string resources. The tab count and titles
 * come from tabName.
 */
package developer.motape.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import developer.motape.R;
import developer.motape.SubCategoryActivity;
import developer.motape.bean.Category;
import developer.motape.fragment.DietFragment;
import developer.motape.fragment.ExerciseFragment;
import developer.motape.fragment.RemedyFragment;

import java.util.ArrayList;

public class TabAdapter extends FragmentPagerAdapter {
    String[] tabName;
    SubCategoryActivity subCategoryActivity;
    String cat_name;
    /**
     * Each list feeds exactly one tab: remedy at 0, diet at 1 and exercise at 2.
     */
    public ArrayList<Category> arrayListRemedy;
    public ArrayList<Category> arrayListDiet;
    public ArrayList<Category> arrayListExercise;


    public TabAdapter(SubCategoryActivity subCategoryActivity, FragmentManager fm, int NoofTabs,
                      ArrayList<Category> arrayListRemedy, ArrayList<Category> arrayListDiet,
                      ArrayList<Category> arrayListExercise, String cat_name, String[] tabName) {
        super(fm);
        this.arrayListRemedy = arrayListRemedy;
        this.arrayListDiet = arrayListDiet;
        this.arrayListExercise = arrayListExercise;
        this.subCategoryActivity = subCategoryActivity;
        this.cat_name = cat_name;
        this.tabName = tabName;
    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new RemedyFragment();
            // putSerializable stores the list as a Serializable, so Category objects need to
            // serialize if the arguments are saved.
            bundle.putSerializable(subCategoryActivity.getString(R.string.key_sub_category_list), arrayListRemedy);
            bundle.putString(subCategoryActivity.getString(R.string.key_category_name), cat_name);
            fragment.setArguments(bundle);
        } else if (position == 1) {
            fragment = new DietFragment();
            bundle.putSerializable(subCategoryActivity.getString(R.string.key_sub_category_list), arrayListDiet);
            bundle.putString(subCategoryActivity.getString(R.string.key_category_name), cat_name);
            fragment.setArguments(bundle);
        } else if (position == 2) {
            fragment = new ExerciseFragment();
            bundle.putSerializable(subCategoryActivity.getString(R.string.key_sub_category_list), arrayListExercise);
            bundle.putString(subCategoryActivity.getString(R.string.key_category_name), cat_name);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count is the length of the title array, so tabName lines up with the positions
        // above; for example, index 1 titles the diet tab.
        return tabName.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabName[position];
    }
}
