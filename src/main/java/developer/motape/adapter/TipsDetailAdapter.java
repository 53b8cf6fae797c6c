/*
 * Builds one ViewPager page per daily tip, showing its name, its HTML description as styled text
 * and in a WebView, and its image or a placeholder. Each page has send, copy and share buttons
 * that read the text view's current content. Pages are inflated and added in instantiateItem and
 * removed in destroyItem, and each view is also the page key checked by isViewFromObject.
 */
package developer.motape.adapter;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import developer.motape.DailyDetailActivity;
import developer.motape.R;
import developer.motape.bean.DailyTipsBean;

import java.util.ArrayList;

public class TipsDetailAdapter extends PagerAdapter {

    ArrayList<DailyTipsBean> tipsDetailList;
    private LayoutInflater layoutInflater;
    DailyDetailActivity dailyDetailActivity;
    DailyTipsBean dailyTipsBean;

    public TipsDetailAdapter(DailyDetailActivity dailyDetailActivity, ArrayList<DailyTipsBean> tipsDetailList) {
        this.dailyDetailActivity = dailyDetailActivity;
        this.tipsDetailList = tipsDetailList;
        this.layoutInflater = (LayoutInflater) dailyDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check finds the
        // match.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching because addView is called explicitly at the end.
        View view = layoutInflater.inflate(R.layout.daily_tips_raw, container, false);
        final WebView webview = (WebView) view.findViewById(R.id.webview);
        final TextView titleText = (TextView) view.findViewById(R.id.txtName);
        final TextView txtSubdeatil = (TextView) view.findViewById(R.id.txtSubdeatil);
        final ImageView mainImage = (ImageView) view.findViewById(R.id.imgDetailMain);
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        ImageView whatsapp = (ImageView) view.findViewById(R.id.imgWhatsapp);
        ImageView copy = (ImageView) view.findViewById(R.id.imgCopy);
        ImageView share = (ImageView) view.findViewById(R.id.imgShare);
        dailyTipsBean = new DailyTipsBean();


        titleText.setText(tipsDetailList.get(position).getName());

        whatsapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text sent is the description as displayed, followed by "\n Download:" and
                // the link from R.string.appurl.
                String whatsAppMessage = txtSubdeatil.getText().toString();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, whatsAppMessage + "\n Download:" + dailyDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));
                // With the intent limited to one package, a missing app shows up as
                // ActivityNotFoundException, which the toast below handles.
                sendIntent.setPackage("com.whatsapp");
                try {
                    dailyDetailActivity.startActivity(sendIntent);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(dailyDetailActivity, R.string.string_whatsappnotinstalled, Toast.LENGTH_SHORT).show();
                }
            }
        });


        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String copy_text = txtSubdeatil.getText().toString();
                // Copies the displayed plain text under the label "text", replacing the previous
                // clip.
                ClipboardManager clipboard = (ClipboardManager) dailyDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copy_text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(dailyDetailActivity, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType(dailyDetailActivity.getString(R.string.type_plain_text));
                send.putExtra(Intent.EXTRA_TEXT, txtSubdeatil.getText().toString() + "\n Download:" + dailyDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));

                // The chooser lets any plain-text handler receive the text, so there is no
                // not-installed case here.
                dailyDetailActivity.startActivity(Intent.createChooser(send, dailyDetailActivity.getString(R.string.string_ShareApp)));

            }

        });


        // Html.fromHtml renders the markup as styled text, and the same description is loaded raw
        // into the WebView.
        txtSubdeatil.setText(Html.fromHtml(tipsDetailList.get(position).getDescription()));


        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // The WebView is hidden until onPageFinished fires, so it shows only after its HTML has
        // loaded.
        webview.setVisibility(View.INVISIBLE);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webview.setVisibility(View.VISIBLE);
            }
        });
        // The description string is loaded as the page content itself, as UTF-8 text/html.
        webview.loadDataWithBaseURL(null,
                tipsDetailList.get(position).getDescription(), "text/html", "utf-8",
                null);

        // Both branches below hide the progress bar; for example, an image value of "" takes the
        // placeholder branch and hides it at once.
        progress.setVisibility(View.VISIBLE);
        try {
            // An empty or null image string falls back to the placeholder.
            if (tipsDetailList.get(position).getImage() != null && tipsDetailList.get(position).getImage().length() != 0) {
                Glide.with(dailyDetailActivity).load(tipsDetailList.get(position).getImage()).into(mainImage);
                progress.setVisibility(View.GONE);
            } else {
                // The placeholder is set as the view's background, not as its image source.
                mainImage.setBackgroundResource(R.drawable.image_placeholder);
                progress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


        // ViewPager requires the adapter itself to attach the page before returning it.
        container.addView(view);

        return view;
    }


    @Override
    public int getCount() {
        return (tipsDetailList.size());
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Detaches the page view that instantiateItem attached; the object passed in is that view.
        collection.removeView((View) view);
    }
}
