/*
 * Hands the JSON body of a finished request, as a string, to the activity's parseSalonList. Both
 * callbacks end by calling hideProgress on that same activity, so the progress indicator goes away
 * however the call ends.
 */
package app.calsalia;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.calsaLia.CalsaLiaActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalsaLiaCallback implements Callback<JsonObject> {

    public final CalsaLiaActivity activity;

    public CalsaLiaCallback(CalsaLiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A parse exception is printed and shown as a toast; finally hides the progress either way.
        try {
            Log.d("===onResponse", response.toString() + ": ");
            // For a non-2xx reply Retrofit leaves body() null, so this line throws and the catch
            // below shows the loading-error toast.
            activity.parseSalonList(response.body().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        } finally {
            activity.hideProgress();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network or conversion failure shows no toast; it only prints the trace and hides
        // progress.
        t.printStackTrace();
        activity.hideProgress();
    }
}
