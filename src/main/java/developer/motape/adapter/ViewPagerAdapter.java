/*
 * Pages through quotes in a ViewPager, one text page per entry, choosing between two parallel
 * string lists by the list flag: 0 picks randomArrylist and any other value picks the English
 * list. Each page is inflated and added in instantiateItem and removed in destroyItem, and the
 * view serves as its own key.
 */
package developer.motape.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import developer.motape.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private ArrayList<String> randomArrylist;
    private ArrayList<String> randomEngArrylist;
    private int list;

    public ViewPagerAdapter(Activity activity, ArrayList<String> randomArrylist, ArrayList<String> randomEngArrylist, int list) {
        this.activity = activity;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.randomArrylist = randomArrylist;
        this.randomEngArrylist = randomEngArrylist;
        this.list = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.slidingimages_layout, container, false);
        TextView textQuotes = (TextView) view.findViewById(R.id.textQuotes);

        // For example, with list 1 and position 3, the text comes from randomEngArrylist.get(3).
        if (list == 0) {
            textQuotes.setText(randomArrylist.get(position));
        } else {
            textQuotes.setText(randomEngArrylist.get(position));
        }

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // The count follows randomArrylist even when the English list is shown, so the English
        // list needs at least as many entries.
        return (randomArrylist.size());
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }
}
