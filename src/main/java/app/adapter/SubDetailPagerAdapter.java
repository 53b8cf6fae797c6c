/*
 * Supplies ViewPager pages for favourite items, each showing the title, the description as plain
 * text and as HTML in a WebView, the image, a share card and a favourite card. Every page starts
 * with the filled favourite icon. A tap on the favourite card deletes rows in favourite_items
 * whose main_id equals that item's mainId, swaps the icon, opens a new FavouriteActivity and
 * finishes the current activity. The page view itself is the page key, added to the container in
 * instantiateItem and removed in destroyItem.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.FavouriteActivity;

import java.util.ArrayList;

public class SubDetailPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ContentItem> items;
    public ContentItem current;
    public LayoutInflater inflater;
    /**
     * Replaced each time a page is built; the favourite handlers read this field when tapped, so
     * they use the helper created for the page instantiated most recently.
     */
    public DatabaseHelper favouriteHelper;

    public SubDetailPagerAdapter(Activity context, ArrayList<ContentItem> sub_arrDetailList, int ShowDetail) {
        activity = context;
        items = sub_arrDetailList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == ((View) obj);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.sub_detail_raw_layout, container, false);
        TextView nameView = (TextView) view.findViewById(R.id.txtName);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgDetailMain);
        final TextView detailView = (TextView) view.findViewById(R.id.txtSubdeatil);
        final WebView webview = (WebView) view.findViewById(R.id.webview);
        ProgressBar prog = (ProgressBar) view.findViewById(R.id.progress);

        final FrameLayout shareLayout = (CardView) view.findViewById(R.id.cardShare);
        final FrameLayout favouriteLayout = (CardView) view.findViewById(R.id.cardFavourite);
        final ImageView favImage = (ImageView) view.findViewById(R.id.imgFav);

        activity.getSharedPreferences("notification", Context.MODE_PRIVATE).edit();
        favouriteHelper = new DatabaseHelper(activity);
        current = new ContentItem();
        current.detail = new ItemDetail();
        nameView.setText(items.get(position).detail.title);
        // The HTML is reduced to plain text here, and the share action sends this text.
        detailView.setText(Html.fromHtml(items.get(position).detail.description).toString());
        shareLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType(activity.getString(R.string.type_plain_text));
                // The shared text is the plain description, then a newline, " Download:" and the
                // appurl string.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, detailView.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.string_ShareApp)));
            }
        });
        // The filled icon is set without a database lookup, on the basis that the pages list items
        // that are already favourites.
        favImage.setImageResource(R.drawable.favourite);
        favouriteLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQLiteDatabase db = favouriteHelper.getWritableDatabase();

                // Deletes every row whose main_id matches the item's mainId; if none remains,
                // nothing is deleted and the flow below runs anyway.
                db.delete("favourite_items",
                        "main_id = ?",
                        new String[]{items.get(position).mainId});
                db.close();

                favImage.setImageResource(R.drawable.unfavorite);

                // Finishing the current activity takes it off the back stack, so back from the new
                // FavouriteActivity does not return to this page.
                Intent intent = new Intent(activity, FavouriteActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the page show through.
        webview.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE keeps the WebView's space but hides it until onPageFinished, so a partly
        // rendered page is not shown.
        webview.setVisibility(View.INVISIBLE);
        webview.getSettings().setDefaultFontSize(17);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webview.setVisibility(View.VISIBLE);
            }
        });
        // A null base URL loads the description string as UTF-8 HTML, with JavaScript enabled
        // above.
        webview.loadDataWithBaseURL(null, items.get(position).detail.description, "text/html", "utf-8", null);
        prog.setVisibility(View.VISIBLE);

        Glide
                .with(activity)
                .load(items.get(position).image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imageView);


        prog.setVisibility(View.GONE);
        // The page must be added to the container here; destroyItem removes it when the pager
        // drops the position.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
