/*
 * Shows the languages from the language_list resource as colored rows, each with its first letter
 * in a colored badge. The row whose index equals the "language" int stored in the "notification"
 * preferences is marked as selected. Row colors come from lang_select_item_colors, one per row,
 * and the row count is taken from that color array, so language_list needs at least as many
 * entries. A tap goes to LanguageClickListener, which reads the host and stores the new choice.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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

import app.listener.LanguageActionListener;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.LanguageSelectionActivity;

public class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * LanguageClickListener casts this to LanguageSelectionListener, so a host of any other type
     * makes a tap throw ClassCastException.
     */
    public LanguageActionListener host;
    public String[] languages;
    /**
     * Each entry is parsed with Color.parseColor, so it must be a color string it accepts, such as
     * "#RRGGBB"; any other entry throws IllegalArgumentException during binding.
     */
    public String[] colors;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itel_language_selection, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) vh;
        // The three views' backgrounds must be GradientDrawable shapes in the row layout, or these
        // casts throw.
        GradientDrawable bgShape1 = (GradientDrawable) holder.layoutMain.getBackground();
        GradientDrawable bgShape2Fchar = (GradientDrawable) holder.firstCharView.getBackground();
        GradientDrawable bgShape3 = (GradientDrawable) holder.selectionLayout.getBackground();

        // The border is 5 pixels wide and takes the row's color, as do the badge and selection
        // fills below.
        bgShape1.setStroke(5, Color.parseColor(colors[i]));
        bgShape2Fchar.setColor(Color.parseColor(colors[i]));
        bgShape3.setColor(Color.parseColor(colors[i]));

        // Entries have the form "Name,code" and the part before the first comma is shown; for
        // example "English,en" shows "English" with the badge letter "E". An empty name makes
        // charAt(0) throw.
        String languageName = languages[i].split(",")[0];
        char firstChar = languageName.charAt(0);
        holder.firstCharView.setText("" + firstChar);
        holder.nameView.setText(languageName);

        SharedPreferences prefs = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        prefs.edit();

        // Yields -1 when nothing is stored, which matches no row, so every badge shows. Otherwise
        // the value was written by LanguageClickListener from language_list_in_integer, so the
        // highlight lands on the tapped row only if that array holds each row's own index.
        int type = prefs.getInt("language", -1);
        // The selected row shows its selection layout in place of the badge; the else branch sets
        // both visibilities back, because holders are reused across rows.
        if (type == i) {
            holder.selectionLayout.setVisibility(View.VISIBLE);
            holder.firstCharView.setVisibility(View.GONE);
        } else {
            holder.selectionLayout.setVisibility(View.GONE);
            holder.firstCharView.setVisibility(View.VISIBLE);
        }

        LanguageClickListener cl = new LanguageClickListener(this, i);
        holder.layoutMain.setOnClickListener(cl);

    }

    public LanguageAdapter(LanguageSelectionActivity context, LanguageActionListener host) {
        this.context = context;
        this.host = host;

        colors = context.getResources().getStringArray(R.array.lang_select_item_colors);
        languages = this.context.getResources().getStringArray(R.array.language_list);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the colors array, not from the language array.
        return colors.length;
    }

    // class for LanguageViewHolder
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutMain;
        public RelativeLayout selectionLayout;
        public TextView firstCharView;
        public TextView nameView;
        public ImageView checkView;

        public LanguageViewHolder(View view) {
            super(view);

            layoutMain = view.findViewById(R.id.layoutMain);
            firstCharView = view.findViewById(R.id.txtFirstchar);
            nameView = view.findViewById(R.id.txtLanguageName);
            checkView = view.findViewById(R.id.imgCheckLanguage);
            selectionLayout = view.findViewById(R.id.layoutLangSelection);
        }
    }
}
