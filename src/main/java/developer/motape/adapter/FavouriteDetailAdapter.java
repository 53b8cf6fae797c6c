/*
 * Pages through favourite categories in a ViewPager. Each page shows a name, an image and the HTML
 * description in a WebView, with buttons to send the text to WhatsApp, copy it, share it through a
 * chooser, or remove the favourite. instantiateItem returns the page's own View as its key, which
 * is why isViewFromObject compares by identity and destroyItem removes that view. Removing a
 * favourite deletes its database row by id, then relaunches FavouriteActivity and finishes this
 * screen.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import developer.motape.FavouriteActivity;
import developer.motape.R;
import developer.motape.bean.Category;
import developer.motape.bean.Language;
import developer.motape.storage.DatabaseHandler;
import developer.motape.utils.AppPreferences;

import java.util.ArrayList;

public class FavouriteDetailAdapter extends PagerAdapter {
    private Activity activity;
    ArrayList<Category> categoriesList;
    private LayoutInflater layoutInflater;
    private int list;
    String textdetail;
    Category category;
    int textSize;
    DatabaseHandler databaseHandler;
    AppPreferences appPreferences;


    public FavouriteDetailAdapter(Activity activity, ArrayList<Category> categoriesList, int list) {
        this.activity = activity;
        this.categoriesList = categoriesList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View view = layoutInflater.inflate(R.layout.sub_detail_raw_layout, container, false);

        final TextView txtName = (TextView) view.findViewById(R.id.txtName);
        ImageView imgDetail = (ImageView) view.findViewById(R.id.imgDetailMain);
        final WebView webView = view.findViewById(R.id.webview);
        ProgressBar progress = view.findViewById(R.id.progress);
        ImageView imgWhatsapp = view.findViewById(R.id.imgWhatsapp);
        ImageView imgCopy = view.findViewById(R.id.imgCopy);
        ImageView imgShare = view.findViewById(R.id.imgShare);
        final ImageView imgFav = view.findViewById(R.id.imgFav);

        // These are new instances for each page but are stored in fields. Click handlers read the
        // field at click time, so they use the instance from the page built most recently.
        appPreferences=new AppPreferences(activity);
        databaseHandler = new DatabaseHandler(activity);

        category = new Category();
        category.language = new Language();
        // This page's plain text, as the sibling detail adapters share and copy it.
        final String pageText = Html.fromHtml(categoriesList.get(position).language.description).toString();

        imgWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = pageText + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // setPackage limits delivery to WhatsApp. If it is not installed, startActivity
                // throws ActivityNotFoundException, which becomes the toast below.
                intent.setPackage("com.whatsapp");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, R.string.string_whatsappnotinstalled, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //imgCopy

        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is only the clip's label. The copied content is the description with its
                // HTML tags stripped by Html.fromHtml.
                ClipData clip = ClipData.newPlainText("text", pageText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        //imgShare
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(activity.getString(R.string.type_plain_text));
                shareIntent.putExtra(Intent.EXTRA_TEXT, pageText + "\n Download:" + activity.getApplicationContext().getResources().getString(R.string.appurl));
                // The chooser asks the user which app to share with each time, even when a default
                // handler exists.
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.string_ShareApp)));
            }
        });
        // Every page here is a favourite, so the icon starts filled. Only the tapped page switches
        // to unfavorite before the screen is replaced.
        imgFav.setImageResource(R.drawable.favourite);
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes by the item's database id, not its pager position. Restarting
                // FavouriteActivity and finishing here means no page from the list held in this
                // adapter stays on screen.
                databaseHandler.deleteData(categoriesList.get(position).getId());
                imgFav.setImageResource(R.drawable.unfavorite);
                Intent intent = new Intent(activity, FavouriteActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });


        txtName.setText(categoriesList.get(position).language.name);
        textdetail = Html.fromHtml(categoriesList.get(position).language.description).toString();
        // With JavaScript enabled, any script inside the description HTML runs in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the page layout's own background show behind the HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Loaded with a base URL, as SubDetailPagerAdapter does, so # and % in the HTML are kept.
        webView.loadDataWithBaseURL(null, categoriesList.get(position).language.description, "text/html", "utf-8", null);
        progress.setVisibility(View.VISIBLE);
        // into() only starts an asynchronous load, so the progress bar is hidden again right after
        // this call returns.
        Glide.with(activity).load(categoriesList.get(position).getImage()).into(imgDetail);
        progress.setVisibility(View.GONE);
        // PagerAdapter requires instantiateItem to add the page to the container itself;
        // destroyItem removes the same view later.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return categoriesList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
