/*
 * Builds ViewPager pages for a list of ContentItem. Each page shows the item's title, its HTML
 * description (as text and in a WebView), an image, a share button and a favourite toggle. The
 * toggle reads and writes the favourite_items table through one DatabaseHelper, which is created
 * with the adapter and shared by every page. instantiateItem fills a page and adds it to the
 * container, destroyItem removes it, and isViewFromObject matches them by identity. Click handlers
 * look items up by position in the shared list, so that list must keep those positions while pages
 * are live.
 */
package app.adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import app.database.DatabaseHelper;
import app.model.ContentItem;

import java.util.ArrayList;

public class SubCategoryDetailPagerAdapter extends PagerAdapter {

    public Activity activity;
    public ArrayList<ContentItem> items;
    public LayoutInflater inflater;

    /**
     * Created once in the constructor; favourite checks and writes from every page go through it.
     */
    public DatabaseHelper favouriteDb;

    public SubCategoryDetailPagerAdapter(Activity activity, ArrayList<ContentItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        favouriteDb = new DatabaseHelper(activity);
    }

    /**
     * Pages are keyed by their root view, the object instantiateItem returns, so the match is by
     * identity.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View myView = inflater.inflate(R.layout.sub_detail_raw_layout, container, false);

        final WebView webView = (WebView) myView.findViewById(R.id.webview);
        final TextView titleView = (TextView) myView.findViewById(R.id.txtName);
        final TextView descriptionView = (TextView) myView.findViewById(R.id.txtSubdeatil);
        ImageView imageView = (ImageView) myView.findViewById(R.id.imgDetailMain);

        CardView shareCard = (CardView) myView.findViewById(R.id.cardShare);

        CardView favouriteCard = (CardView) myView.findViewById(R.id.cardFavourite);
        final ImageView favouriteImage = (ImageView) myView.findViewById(R.id.imgFav);

        ProgressBar progress = (ProgressBar) myView.findViewById(R.id.progress);

        titleView.setText(items.get(position).detail.title);

        // Html.fromHtml turns the description into styled text, and the share action later sends
        // this text's plain string with the tags gone.
        descriptionView.setText(Html.fromHtml(items.get(position).detail.description));

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(activity.getString(R.string.type_plain_text));
                share.putExtra(Intent.EXTRA_TEXT, descriptionView.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.string_ShareApp)));
            }
        });

        // Sets the initial icon from the stored state when the page is built.
        boolean isFav = favouriteDb.isFavourite(items.get(position));
        favouriteImage.setImageResource(isFav ? R.drawable.favourite : R.drawable.unfavorite);
        favouriteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again on each click instead of reusing the value captured
                // above, so repeated taps alternate between delete and insert.
                boolean isFav = favouriteDb.isFavourite(items.get(position));
                if (isFav) {
                    String mainId = items.get(position).mainId;
                    // Deletes every favourite_items row whose main_id matches, so duplicate rows
                    // for one item are removed together.
                    favouriteDb.getWritableDatabase().delete("favourite_items", "main_id = ?", new String[]{mainId});
                    favouriteImage.setImageResource(R.drawable.unfavorite);
                } else {
                    ContentItem item = items.get(position);
                    SQLiteDatabase db = favouriteDb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("main_id", item.mainId);
                    values.put("category_id", item.categoryId);
                    values.put("category_name", item.categoryName);
                    values.put("application_id", item.applicationId);
                    // languageId is an int field and is boxed to Integer for ContentValues.
                    values.put("language_id", Integer.valueOf(item.languageId));
                    values.put("image", item.image);
                    values.put("title", item.detail.title);
                    values.put("description", item.detail.description);
                    // The row copies the item's fields into the columns above, with title and
                    // description taken from its detail.
                    db.insert("favourite_items", null, values);
                    favouriteImage.setImageResource(R.drawable.favourite);
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }
        });
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Kept invisible until onPageFinished fires, so the WebView shows only once the HTML has
        // loaded.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setDefaultFontSize(17);
        // No base URL is given, and with JavaScript enabled above, scripts inside the description
        // run.
        webView.loadDataWithBaseURL(null, items.get(position).detail.description, "text/html", "utf-8", null);

        progress.setVisibility(View.VISIBLE);

        // Glide shows the placeholder while the image loads and if the load fails.
        Glide.with(activity)
                .load(items.get(position).image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imageView);

        // Hidden right after the request is queued, not when the image arrives.
        progress.setVisibility(View.GONE);

        // The view must be added to the container before it is returned: removal in destroyItem
        // expects it to be a child there.
        container.addView(myView);
        return myView;
    }

    /**
     * Drops the page view that instantiateItem added for this position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
