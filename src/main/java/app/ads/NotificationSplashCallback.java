package app.ads;

import com.google.gson.JsonObject;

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
        // swallowed, so the activity is not told.
        try {
            String trimString = response.body().toString();
            activity.parseTips(trimString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        t.printStackTrace();
    }
}
