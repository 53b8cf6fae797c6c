/*
 * Builds one ViewPager page per CategoryItem in the list. Each page shows the item's name, its
 * HTML description twice (as styled text and inside a WebView), an image loaded by Glide, and a
 * share button. instantiateItem fills a page and adds it to the container, destroyItem removes
 * that same view, and isViewFromObject matches the two by identity. The list is held by reference,
 * so getCount follows its current size.
 */
package app.adapter;

import android.app.Activity;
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

import developer.motape.DailyDetailActivity;

import app.model.CategoryItem;

import java.util.ArrayList;

public class ShareDetailPagerAdapter extends PagerAdapter {

    public DailyDetailActivity activity;
    public ArrayList<CategoryItem> items;
    public LayoutInflater inflater;

    public ShareDetailPagerAdapter(DailyDetailActivity activity, ArrayList<CategoryItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // attachToRoot is false so the page joins the container only once, through the explicit
        // addView at the end.
        View myView = inflater.inflate(R.layout.detail_raw_share_layout, container, false);
        final WebView webView = (WebView) myView.findViewById(R.id.webview);
        TextView titleView = (TextView) myView.findViewById(R.id.txtName);
        final TextView descriptionView = (TextView) myView.findViewById(R.id.txtSubdeatil);
        ImageView imageView = (ImageView) myView.findViewById(R.id.imgDetailMain);
        ProgressBar progress = (ProgressBar) myView.findViewById(R.id.progress);
        CardView shareCard = (CardView) myView.findViewById(R.id.cardShare);
        ImageView shareImage = (ImageView) myView.findViewById(R.id.imgShare);

        titleView.setText(items.get(position).name);

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(activity.getString(R.string.type_plain_text));
                // The shared text is the TextView's plain string, which is the description after
                // Html.fromHtml has dropped its tags, followed by a newline and the app URL string
                // resource.
                share.putExtra(Intent.EXTRA_TEXT, descriptionView.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.string_ShareApp)));
            }
        });

        descriptionView.setText(Html.fromHtml(items.get(position).description));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }
        });
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The WebView stays invisible until onPageFinished makes it visible, so it appears only
        // after its HTML has loaded.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setDefaultFontSize(17);
        // The description is rendered as UTF-8 HTML with no base URL, and because JavaScript is
        // enabled above, scripts inside it run.
        webView.loadDataWithBaseURL(null, items.get(position).description, "text/html", "utf-8", null);

        progress.setVisibility(View.VISIBLE);
        try {
            // An empty image string skips Glide and sets the placeholder as a background.
            // CategoryItem defaults the field to an empty string, so items that never set it take
            // this branch. A null image makes length() throw, and the catch then skips hiding the
            // progress bar.
            if (items.get(position).image.length() != 0) {
                Glide.with(activity)
                        .load(items.get(position).image)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(imageView);
            } else {
                imageView.setBackgroundResource(R.drawable.image_placeholder);
            }
            // Hidden as soon as the Glide request is set up, not when the image finishes loading.
            progress.setVisibility(View.GONE);
        } catch (Exception e){}

        // Added before returning, so destroyItem() can later remove this same view.
        container.addView(myView);
        return myView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
