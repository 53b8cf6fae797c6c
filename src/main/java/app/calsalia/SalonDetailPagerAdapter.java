/*
 * Builds ViewPager pages for a list of ContentItem entries. Each page shows the item's title, its
 * description as plain text and as HTML in a WebView, its image, and a share card. instantiateItem
 * inflates and adds a page and destroyItem removes it. Because the page view itself is returned as
 * the key, isViewFromObject can match them by identity. The share action sends the plain-text
 * description followed by the app link string.
 */
package app.calsalia;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;

import java.util.ArrayList;

public class SalonDetailPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ContentItem> categories;
    /**
     * Set to a fresh empty item on each page build, while the page contents are read from
     * categories directly.
     */
    public ContentItem currentCategory;
    public LayoutInflater inflater;

    public SalonDetailPagerAdapter(Activity activity, ArrayList<ContentItem> categories) {
        this.activity = activity;
        this.categories = categories;
        // Fetched once from the activity and reused for every page.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because it is added to the container explicitly before being
        // returned.
        View v = this.inflater.inflate(R.layout.detail_raw_share_layout, container, false);

        final TextView tvName = (TextView) v.findViewById(R.id.txtName);
        final ImageView imgDetailMain = (ImageView) v.findViewById(R.id.imgDetailMain);
        final TextView tvDetail = (TextView) v.findViewById(R.id.txtSubdeatil);
        final WebView webView = (WebView) v.findViewById(R.id.webview);
        final ProgressBar progress = (ProgressBar) v.findViewById(R.id.progress);
        final CardView cardShare = (CardView) v.findViewById(R.id.cardShare);
        final ImageView imgShare = (ImageView) v.findViewById(R.id.imgShare);

        new DatabaseHelper(this.activity);

        currentCategory = new ContentItem();
        ItemDetail detail = new ItemDetail();
        currentCategory.detail = detail;

        tvName.setText(this.categories.get(position).detail.title);
        // Html.fromHtml strips the markup to plain text for the TextView, so "<b>Hi</b>" shows as
        // "Hi". The description must be non-null here.
        tvDetail.setText(Html.fromHtml(this.categories.get(position).detail.description).toString());

        cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(SalonDetailPagerAdapter.this.activity.getString(R.string.type_plain_text));
                // The shared text is the plain description, a newline, " Download:" and the appurl
                // string. tvDetail is read when the card is tapped, so the share sends whatever
                // the TextView shows at that moment.
                shareIntent.putExtra(Intent.EXTRA_TEXT, tvDetail.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(shareIntent, SalonDetailPagerAdapter.this.activity.getString(R.string.string_ShareApp)));
            }
        });

        // JavaScript is enabled so scripts inside the description HTML can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The view stays invisible until onPageFinished makes it visible, so partial rendering is
        // not shown.
        webView.setVisibility(View.INVISIBLE);
        // The default size applies only where the HTML sets no font size of its own.
        webView.getSettings().setDefaultFontSize(17);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }
        });
        // With a null base URL, relative links in the description have nothing to resolve against.
        // The string is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, this.categories.get(position).detail.description, "text/html", "utf-8", null);

        progress.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(this.categories.get(position).image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imgDetailMain);
        // into() only starts an asynchronous load, so this runs before the image arrives, and the
        // placeholder covers the wait.
        progress.setVisibility(View.GONE);

        // The page must be added to the container before it is returned. The returned view is the
        // page key that isViewFromObject compares by identity.
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the page view returned by instantiateItem, so identity equality is the
        // match.
        return view == ((View) object);
    }
}
