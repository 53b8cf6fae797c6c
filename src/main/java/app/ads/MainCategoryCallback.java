/*
 * Retrofit callback for the main category request. The JSON body is handed to the activity as a
 * string for parsing. The progress indicator is hidden whether the reply parses, parsing throws,
 * or the network call fails.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.MainCategoryActivity;

public class MainCategoryCallback implements Callback<JsonObject> {
    public final MainCategoryActivity activity;

    public MainCategoryCallback(MainCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Log.d("===onResponse", response.toString() + ": ");
            // A non-success reply has a null body, so toString throws NullPointerException; the
            // catch turns that, like any parse error, into the loading-error toast.
            activity.parseCategories(response.body().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        } finally {
            // finally runs after both the success and the error branch, so a reply always hides
            // the progress.
            activity.hideProgress();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure only prints the stack trace and hides progress; no toast is shown.
        t.printStackTrace();
        activity.hideProgress();
    }
}
