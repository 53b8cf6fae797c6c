/*
 * Shows one row per language from two parallel string-array resources, a color list and a name
 * list. Each row is tinted with its color, and the row whose index equals the language stored in
 * AppPreferences is marked as selected. A click passes the row position to the ItemClickListener
 * the activity supplies. The item count comes from the color array, so the name array must be at
 * least as long.
 */
package developer.motape.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import developer.motape.LanguageSelectionActivity;
import developer.motape.R;
import developer.motape.listener.ItemClickListener;
import developer.motape.utils.AppPreferences;

public class AdapterLanguageSelection extends RecyclerView.Adapter<AdapterLanguageSelection.MyViewHolder> {

    /**
     * These arrays are indexed by adapter position. Each color entry must be a string that
     * Color.parseColor accepts, such as #RRGGBB, or binding that row throws
     * IllegalArgumentException.
     */
    String[] languageColorList, languageNameList;
    ItemClickListener listener;
    Context mContext;

    public AdapterLanguageSelection(LanguageSelectionActivity languageSelectionActivity, ItemClickListener listener) {
        this.mContext = languageSelectionActivity;
        this.listener = listener;
        languageColorList = languageSelectionActivity.getResources().getStringArray(R.array.lang_select_item_colors);
        languageNameList = this.mContext.getResources().getStringArray(R.array.language_list);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itel_language_selection, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // mutate() gives each row its own drawable state, so tinting one row does not change the
        // shared background of rows inflated from the same resource.
        final GradientDrawable mainBackground = (GradientDrawable) holder.layoutMain.getBackground().mutate();
        GradientDrawable langSelectionBackground = (GradientDrawable) holder.layoutLangSelection.getBackground().mutate();
        GradientDrawable firstCharBackground = (GradientDrawable) holder.txtFirstchar.getBackground().mutate();

        mainBackground.setStroke(5, Color.parseColor(languageColorList[position]));
        firstCharBackground.setColor(Color.parseColor(languageColorList[position]));
        langSelectionBackground.setColor(Color.parseColor(languageColorList[position]));

        String language = languageNameList[position];
        // Only the text before the first comma is shown. For example, "A,B" displays "A" with the
        // badge letter A. An entry that is empty before the comma makes charAt(0) throw.
        String mainlan_name = language.split(",")[0];
        char firstLetter = mainlan_name.charAt(0);

        holder.txtFirstchar.setText(firstLetter + "");
        holder.txtLanguageName.setText(mainlan_name);

        // The stored language is an index into these arrays. Rows are recycled, so both branches
        // set both views: the matching row shows the selection layout in place of the letter
        // badge, and every other row shows the reverse.
        AppPreferences appPreferences = new AppPreferences(mContext);
        if (appPreferences.getLanguage() == position) {
            holder.layoutLangSelection.setVisibility(View.VISIBLE);
            holder.txtFirstchar.setVisibility(View.GONE);
        } else {
            holder.layoutLangSelection.setVisibility(View.GONE);
            holder.txtFirstchar.setVisibility(View.VISIBLE);
        }

        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so the listener gets the index this row
                // was last bound with.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageColorList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtFirstchar, txtLanguageName;
        ImageView imgCheckLanguage;
        LinearLayout layoutMain;
        RelativeLayout layoutLangSelection;

        public MyViewHolder(View itemView) {
            super(itemView);
            layoutMain = itemView.findViewById(R.id.layoutMain);
            txtFirstchar = itemView.findViewById(R.id.txtFirstchar);
            txtLanguageName = itemView.findViewById(R.id.txtLanguageName);
            imgCheckLanguage = itemView.findViewById(R.id.imgCheckLanguage);
            layoutLangSelection = itemView.findViewById(R.id.layoutLangSelection);

        }
    }

}
