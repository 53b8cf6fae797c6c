package app.ads;

import android.widget.Toast;

import com.google.gson.JsonObject;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.NotificationSplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSplashCallback implements Callback<JsonObject> {
    public final NotificationSplashActivity activity;

    public NotificationSplashCallback(NotificationSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        // response.body() is turned into a string and passed to parseTips. Any exception is printed and
        // the loading error shown; the detail then does not open.
        try {
            activity.parseTips(response.body().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        t.printStackTrace();
        // A failed reply keeps the splash on screen, so it is shown; a cancel at destroy is not.
        if (!call.isCanceled()) Toast.makeText(activity, activity.getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
    }
}
