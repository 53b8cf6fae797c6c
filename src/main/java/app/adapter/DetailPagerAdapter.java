/*
 * Supplies one ViewPager page per ContentItem, each showing the title, the description both as
 * plain text and as HTML in a WebView, the image through Glide, and a share card. instantiateItem
 * inflates and fills a page, adds it to the container and returns the view itself as the page key.
 * destroyItem removes that same view, and isViewFromObject matches the two by identity. The share
 * card sends the plain-text description followed by the app link from resources through a system
 * chooser.
 */
package app.adapter;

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
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class DetailPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ContentItem> items;
    public ContentItem current;
    public LayoutInflater inflater;

    public DetailPagerAdapter(Activity context, ArrayList<ContentItem> arrdetailList) {
        activity = context;
        items = arrdetailList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // decides the match.
        return v == ((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.detail_raw_share_layout, container, false);
        TextView nameView = (TextView) view.findViewById(R.id.txtName);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgDetailMain);
        final TextView detailView = (TextView) view.findViewById(R.id.txtSubdeatil);
        final WebView webview = (WebView) view.findViewById(R.id.webview);
        ProgressBar prog = (ProgressBar) view.findViewById(R.id.progress);

        final FrameLayout shareLayout = (CardView) view.findViewById(R.id.cardShare);
        ImageView shareImage = (ImageView) view.findViewById(R.id.imgShare);
        new DatabaseHelper(activity);
        current = new ContentItem();
        current.detail = new ItemDetail();
        nameView.setText(items.get(position).detail.title);
        // Html.fromHtml drops the markup, so this view holds plain text; the share action below
        // sends this text, not the HTML.
        detailView.setText(Html.fromHtml(items.get(position).detail.description).toString());
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(activity.getString(R.string.type_plain_text));
                // The text is read from detailView at tap time; for a description of "<b>Tip</b>"
                // the shared text is "Tip", then a newline, " Download:" and the appurl string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, detailView.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.string_ShareApp)));
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the WebView show through.
        webview.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE keeps the WebView's layout space while hiding it until onPageFinished, so a
        // half-rendered page is not shown.
        webview.setVisibility(View.INVISIBLE);
        webview.getSettings().setDefaultFontSize(17);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webview.setVisibility(View.VISIBLE);
            }
        });
        // With a null base URL, the description string itself is loaded as the page, as UTF-8
        // HTML, and JavaScript in it can run because it was enabled above.
        webview.loadDataWithBaseURL(null, items.get(position).detail.description, "text/html", "utf-8", null);
        prog.setVisibility(View.VISIBLE);

        Glide
                .with(activity)
                .load(items.get(position).image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imageView);
        prog.setVisibility(View.GONE);
        // The page has to be added to the container here; destroyItem removes it again when the
        // pager drops this position.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
