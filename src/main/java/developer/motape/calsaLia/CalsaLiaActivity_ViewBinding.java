package developer.motape.calsaLia;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import e.b.c_2;

public class CalsaLiaActivity_ViewBinding implements Unbinder {
    public CalsaLiaActivity target;

    public CalsaLiaActivity_ViewBinding(CalsaLiaActivity target, View source) {
        this.target = target;

        target.progress = c_2.c(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }
}
