/*
 * Builds one ViewPager page per category, showing its name, its HTML description as styled text
 * and again in a WebView, and its image. Each page has send, copy and share buttons that read the
 * text view's current content. A favourite toggle checks and updates the DatabaseHandler store on
 * every tap. Pages are inflated and added in instantiateItem and removed in destroyItem, and each
 * returned view is the key that isViewFromObject compares.
 */
package developer.motape.adapter;

import android.app.Activity;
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

import developer.motape.R;
import developer.motape.bean.Category;
import developer.motape.bean.Language;
import developer.motape.storage.DatabaseHandler;

import java.util.ArrayList;

public class SubDetailPagerAdapter extends PagerAdapter {

    ArrayList<Category> categoriesList;
    private LayoutInflater layoutInflater;
    private Activity activity;
    Category category;
    DatabaseHandler databaseHandler;
    int list;

    public SubDetailPagerAdapter(Activity activity, ArrayList<Category> categoriesList, int list) {
        this.activity = activity;
        this.categoriesList = categoriesList;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because addView is called explicitly before returning.
        View view = layoutInflater.inflate(R.layout.sub_detail_raw_layout, container, false);
        final WebView webview = (WebView) view.findViewById(R.id.webview);
        final TextView titleText = (TextView) view.findViewById(R.id.txtName);
        final TextView txtSubdeatil = (TextView) view.findViewById(R.id.txtSubdeatil);
        final ImageView mainImage = (ImageView) view.findViewById(R.id.imgDetailMain);
        ImageView whatsappsend = (ImageView) view.findViewById(R.id.imgWhatsapp);
        ImageView copy = (ImageView) view.findViewById(R.id.imgCopy);
        ImageView share = (ImageView) view.findViewById(R.id.imgShare);
        final ImageView imgFav = (ImageView) view.findViewById(R.id.imgFav);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        // A new handler is created for each page and stored in the shared field, and the listeners
        // read whatever handler that field holds when they are tapped.
        databaseHandler = new DatabaseHandler(activity);
        category = new Category();
        category.language = new Language();

        whatsappsend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The message is the description as currently displayed, followed by "\n
                // Download:" and the link from R.string.appurl.
                String whatsAppMessage = txtSubdeatil.getText().toString();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, whatsAppMessage + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                // With the intent limited to one package, startActivity throws
                // ActivityNotFoundException when that app is absent, and the catch turns this into
                // a toast.
                sendIntent.setPackage("com.whatsapp");
                try {
                    activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(activity, R.string.string_whatsappnotinstalled, Toast.LENGTH_SHORT).show();
                }
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String copy_text = txtSubdeatil.getText().toString();
                // Puts the displayed plain text on the system clipboard under the label "text",
                // replacing the previous clip.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copy_text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType(activity.getString(R.string.type_plain_text));
                send.putExtra(Intent.EXTRA_TEXT, txtSubdeatil.getText().toString() + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                // The chooser lets the user pick any plain-text handler, so there is no
                // not-installed case here.
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.string_ShareApp)));

            }

        });


        // The icon shows the stored favourite state as it was when the page was built.
        if (databaseHandler.isFav(categoriesList.get(position))) {
            imgFav.setImageResource(R.drawable.favourite);
        } else {
            imgFav.setImageResource(R.drawable.unfavorite);
        }
        imgFav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state is queried again on every tap instead of being kept in a flag, so the
                // icon follows the database; removal goes by the category id.
                if (!databaseHandler.isFav(categoriesList.get(position))) {


                    databaseHandler.addToFavorite(categoriesList.get(position));
                    imgFav.setImageResource(R.drawable.favourite);

                } else {
                    databaseHandler.deleteData(categoriesList.get(position).getId());

                    imgFav.setImageResource(R.drawable.unfavorite);
                }
            }
        });

        titleText.setText(categoriesList.get(position).language.name);

        // Html.fromHtml renders the markup as styled text, and the same raw string is loaded into
        // the WebView below.
        txtSubdeatil.setText(Html.fromHtml(categoriesList.get(position).language.description));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // The view stays invisible until onPageFinished fires, so the transparent WebView appears
        // only once its content is loaded.
        webview.setVisibility(View.INVISIBLE);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webview.setVisibility(View.VISIBLE);
            }
        });
        // The description string itself is loaded as the page content, as UTF-8 text/html.
        webview.loadDataWithBaseURL(null,
                categoriesList.get(position).language.description, "text/html", "utf-8",
                null);


        progressBar.setVisibility(View.VISIBLE);
        Glide.with(activity).load(categoriesList.get(position).getImage()).into(mainImage);
        progressBar.setVisibility(View.GONE);


        // ViewPager expects instantiateItem to attach the view itself and return the key.
        container.addView(view);

        return view;
    }



    @Override
    public int getCount() {
        return (categoriesList.size());
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes the page view that instantiateItem added; the object passed in is that same
        // view.
        collection.removeView((View) view);
    }

}
