/*
 * Handles the Retrofit reply for the season content by passing the JSON body text to
 * NewRalvoLioActivity's static parser and then building its recycler views. Any exception from
 * either step hides the activity's progress bar and shows a loading-error toast, while a transport
 * failure only hides the bar and prints the trace.
 */
package app.ralvolio;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.ralvoLio.NewRalvoLioActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RalvoLioResponseCallback implements Callback<JsonObject> {
    public final NewRalvoLioActivity activity;

    public RalvoLioResponseCallback(NewRalvoLioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // For an unsuccessful HTTP status body() is null, so toString throws and control
            // reaches the catch below.
            NewRalvoLioActivity.parseSeasonResponse(activity, response.body().toString());
            NewRalvoLioActivity.setupRecyclerViews(activity);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // No message is shown on failure; the user only sees the progress bar disappear.
        activity.progressBar.setVisibility(View.GONE);
        t.printStackTrace();
    }
}
