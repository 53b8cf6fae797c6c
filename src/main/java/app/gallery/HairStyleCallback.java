/*
 * Retrofit callback for the hair style request. On a response it logs it and passes the body's
 * JSON text to the activity's parseHairStyles(). Retrofit gives a null body for a non-2xx
 * response, so toString() then throws, and that ends in the error toast like any other parse
 * failure. Both outcomes hide the activity's progress view.
 */
package app.gallery;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.HairStyle.HairStyleActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HairStyleCallback implements Callback<JsonObject> {
    public final HairStyleActivity activity;

    public HairStyleCallback(HairStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Log.d("===" + "onResponse", response.toString() + ": ");
            // Parse errors are caught, printed and reported in a toast; the finally block hides the
            // spinner either way.
            this.activity.parseHairStyles(response.body().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        } finally {
            activity.binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network or conversion failure only prints the stack trace; unlike a bad response, it
        // shows no toast.
        t.printStackTrace();
        activity.binding.progress.setVisibility(View.GONE);
    }
}
