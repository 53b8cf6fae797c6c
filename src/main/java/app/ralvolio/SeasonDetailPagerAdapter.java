/*
 * Builds one ViewPager page per ContentItem, showing its HTML description both as formatted text
 * and in a WebView, its image through Glide, and a share card. Each page object is the inflated
 * root view itself, which is why isViewFromObject compares identity and destroyItem simply removes
 * that view from the container. The share card sends the description's displayed text followed by
 * a download line built from the app link string resource.
 */
package app.ralvolio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;

import androidx.viewpager.widget.PagerAdapter;

import dailybeautycare.skincare.beautycare.R;

import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;

import java.util.ArrayList;

public class SeasonDetailPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ContentItem> items;
    public ContentItem item;
    public LayoutInflater inflater;

    public SeasonDetailPagerAdapter(Activity activity, ArrayList<ContentItem> items) {
        this.activity = activity;
        this.items = items;
        // The inflater is fetched once from the system service and reused for every page.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One page per item; an empty list gives a pager with no pages.
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key object, so an identity check matches a
        // view to its page.
        return view == ((View) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page the pager has dropped, which works because the key object is that same
        // view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Not attached on inflation because the view is added to the container explicitly before
        // returning.
        View layout = this.inflater.inflate(R.layout.detail_raw_share_layout, container, false);
        final WebView webview = (WebView) layout.findViewById(R.id.webview);
        final TextView subDetail = (TextView) layout.findViewById(R.id.txtSubdeatil);
        ImageView mainImage = (ImageView) layout.findViewById(R.id.imgDetailMain);
        // The CardView is held as a FrameLayout, its superclass, since only the click listener is
        // needed.
        FrameLayout shareCard = (CardView) layout.findViewById(R.id.cardShare);
        ImageView shareImage = (ImageView) layout.findViewById(R.id.imgShare);
        ProgressBar progress = (ProgressBar) layout.findViewById(R.id.progress);
        new DatabaseHelper(this.activity);
        this.item = new ContentItem();
        this.item.detail = new ItemDetail();
        // The text is read from subDetail at click time, so the shared text is the rendered plain
        // text, not the raw HTML; for a description of "<b>Tip</b>" the message starts "Tip\n
        // Download:" and then the app link.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(SeasonDetailPagerAdapter.this.activity.getString(R.string.type_plain_text));
                intent.putExtra(Intent.EXTRA_TEXT, subDetail.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(intent, SeasonDetailPagerAdapter.this.activity.getString(R.string.string_ShareApp)));
            }
        });
        // Html.fromHtml turns the markup into styled text; a null description on an item makes
        // this fail.
        subDetail.setText(Html.fromHtml(this.items.get(position).detail.description));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // Kept invisible until onPageFinished fires, so the content only appears once loaded, and
        // the transparent background lets the layout show behind it.
        webview.setVisibility(View.INVISIBLE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webview.setVisibility(View.VISIBLE);
            }
        });
        // With a null base URL, the description string itself is loaded as UTF-8 HTML, without
        // fetching any page.
        webview.loadDataWithBaseURL(null, this.items.get(position).detail.description, "text/html", "utf-8", null);
        progress.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(this.items.get(position).image).placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder).into(mainImage);
        progress.setVisibility(View.GONE);
        // PagerAdapter requires the page to be added to the container here, and the same view is
        // returned as the key for isViewFromObject and destroyItem.
        container.addView(layout);
        return layout;
    }
}
