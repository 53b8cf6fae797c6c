package app.ads;

import android.content.Context;
import android.os.Bundle;

import developer.motape.MyApplication;

public abstract class BaseActivity extends d.b.k.j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.f.d.g_2.e(this);
        getSharedPreferences("notification", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before the framework attaches it, so this activity's
        // resources use the helper's locale.
        super.attachBaseContext(MyApplication.localeHelper.wrapContext(base));
    }
}
