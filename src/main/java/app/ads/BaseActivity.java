/*
 * Initializes Firebase in every onCreate and routes the base context through
 * MyApplication.localeHelper in attachBaseContext. Activities that extend it get both without
 * repeating the calls.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import developer.motape.MyApplication;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        getSharedPreferences("notification", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the wrapped context is in place before any
        // resources are looked up.
        super.attachBaseContext(MyApplication.localeHelper.wrapContext(base));
    }
}
