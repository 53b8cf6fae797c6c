package app.ralvolio;

import android.view.View;

import b.f.e.r;

import developer.motape.ralvoLio.NewRalvoLioActivity;

import p.c0;
import p.d_2;
import p.f_2;

public class RalvoLioResponseCallback implements f_2<r> {
    public final NewRalvoLioActivity activity;

    public RalvoLioResponseCallback(NewRalvoLioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<r> call, c0<r> response) {
        try {
            NewRalvoLioActivity.parseSeasonResponse(activity, response.b.toString());
            NewRalvoLioActivity.setupRecyclerViews(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(d_2<r> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        t.printStackTrace();
    }
}
