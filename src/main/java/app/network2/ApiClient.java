package app.network2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;

    // Builds the Retrofit client: OkHttp with body logging, Gson converter, platform call adapters.
    // The system property content.host, when set, replaces the scheme and host of baseUrl.
    public static Retrofit create(String baseUrl) {
        String host = System.getProperty("content.host");
        if (host != null) {
            baseUrl = baseUrl.replaceFirst("^[a-z]+://[^/]+", host);
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
        return retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                // Answers on the main thread, as Retrofit's Android platform does (off Dalvik it would not).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }
}
