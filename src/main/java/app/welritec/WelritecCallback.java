/*
 * Hands the JSON body of a finished request, as a string, to WelritecActivity.parseResponse. Both
 * callbacks end with hideProgress on the same activity, so the progress indicator goes away
 * however the call ends.
 */
package app.welritec;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.welritec.WelritecActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelritecCallback implements Callback<JsonObject> {

    public final WelritecActivity activity;

    public WelritecCallback(WelritecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A parse exception is printed and shown as a toast; finally hides the progress either way.
        try {
            Log.d("===onResponse", response.toString() + ": ");
            // For a non-2xx reply Retrofit leaves body() null, so this throws and the catch shows
            // the loading-error toast.
            activity.parseResponse(response.body().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        } finally {
            activity.hideProgress();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        t.printStackTrace();
        // A network or conversion failure shows no toast here; it only prints the trace and hides
        // progress.
        activity.hideProgress();
    }
}
