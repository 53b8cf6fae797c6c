/*
 * Fills one list row per entry from three parallel arrays: the name sets the text, the drawable id
 * sets the image and the color string sets the card background. The ArrayAdapter superclass gets
 * only the name array, so that array sets the row count.
 */
package developer.motape.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import developer.motape.R;

public class HomeAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] care_name;
    private final int[] care_img;
    private final String[] care_color;

    public HomeAdapter(Activity context, String[] care_name, int[] care_img, String[] care_color) {
        // Because the row count comes from care_name, care_img and care_color need at least as
        // many entries, or getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.home_raw_layout, care_name);
        this.context = context;
        this.care_name = care_name;
        this.care_img = care_img;
        this.care_color = care_color;

    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call and is not attached to any parent.
        View rowView = inflater.inflate(R.layout.home_raw_layout, null, true);

        TextView txtCare = rowView.findViewById(R.id.textCare);
        ImageView imgCare = rowView.findViewById(R.id.imgCare);
        CardView cardView = rowView.findViewById(R.id.cardView);

        txtCare.setText(care_name[position]);
        imgCare.setImageResource(care_img[position]);
        // Color.parseColor throws IllegalArgumentException if the string is not a color it can
        // parse, such as "#RRGGBB".
        cardView.setCardBackgroundColor(Color.parseColor(care_color[position]));

        return rowView;
    }
}
