package developer.motape.youTube_video;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.thumbnails.listener.ThumbnailValueListener;

import b.e.b.a.a.g.o_2;
import b.f.d.g_2;
import b.f.d.o.e_2;
import b.f.d.o.f_2;
import b.f.d.o.h_2;
import b.f.d.o.i_2;
import b.f.d.o.m_2;
import b.f.d.o.w.r0;
import b.f.d.o.w.v0;
import b.f.d.o.w.x;
import b.f.d.o.w.y0.k_2;
import b.f.d.o.w.y0.l_2;

import d.b.k.j_2;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.bean.YouTubeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class YoutubeThumbnailActivity extends j_2 {
    public String carName;
    public String firebaseUrl;
    public Toolbar toolbar;
    public ArrayList<YouTubeVideoBean> videoBeans = new ArrayList<>();
    public ProgressBar progressBar;
    public YouTubeVideoBean selectedVideo;
    public ListView thumbnailList;
    public f_2 databaseReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_thumbnail);
        thumbnailList = (ListView) findViewById(R.id.idLVThumnail);
        toolbar = (Toolbar) findViewById(R.id.toolbarVideo);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        o_2 fadingCircle = new o_2();
        progressBar.setIndeterminateDrawable(fadingCircle);
        progressBar.setVisibility(View.VISIBLE);
        // getExtras() must not be null: starting this screen without extras throws before anything
        // loads. The "carename" key must match the sender's spelling.
        firebaseUrl = getIntent().getExtras().getString("firebaseUrl");
        carName = getIntent().getExtras().getString("carename");
        toolbar.setTitle(carName);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        g_2 firebaseDatabase = g_2.b();
        firebaseDatabase.a();
        String databaseUrl = firebaseDatabase.c.c;
        // No database URL configured: build the default one from the project id
        if (databaseUrl == null) {
            firebaseDatabase.a();
            if (firebaseDatabase.c.g == null) {
                throw new e_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseDatabase.a();
            databaseUrl = builder.append(firebaseDatabase.c.g).append("-default-rtdb.firebaseio.com").toString();
        }
        h_2 mInstance;
        // Holding the class lock means concurrent callers resolve the same URL one at a time. A
        // URL that is empty, or still empty after the fallback, fails here.
        synchronized (h_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new e_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            d.a0.a.k(firebaseDatabase, "Provided FirebaseApp must not be null.");
            firebaseDatabase.a();
            i_2 component = firebaseDatabase.d_4.a(i_2.class);
            d.a0.a.k(component, "Firebase Database component is not present.");
            b.f.d.o.w.y0.f_2 parsedUrl = k_2.e(databaseUrl);
            // The URL must name the database root: any path segment, such as ".../videos", is
            // rejected instead of being ignored.
            if (!parsedUrl.b.isEmpty()) {
                throw new e_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            mInstance = component.a(parsedUrl.a);
        }
        String path = firebaseUrl;
        // Lazily create the repo backing this database instance
        synchronized (mInstance) {
            // The repo is created at most once per instance under its own lock. Later references
            // reuse mInstance.c.
            if (mInstance.c == null) {
                if (mInstance.a == null) {
                    throw null;
                }
                mInstance.c = x.a(mInstance.b, mInstance.a, mInstance);
            }
        }
        // firebaseUrl comes straight from the intent extra, so a missing extra fails here rather
        // than producing a reference to the root.
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        }
        l_2.b(path);
        b.f.d.o.w.j_2 referencePath = new b.f.d.o.w.j_2(path);
        databaseReference = new f_2(mInstance.c, referencePath);

        ThumbnailValueListener listener = new ThumbnailValueListener(this);
        r0 registration = new r0(databaseReference.a_5, listener,
                new b.f.d.o.w.z0.k_2(databaseReference.b_4, databaseReference.c));
        v0 registrationManager = v0.b;
        // Record the registration, also under the default query spec when it differs
        synchronized (registrationManager.a) {
            List<b.f.d.o.w.h_2> registrations = registrationManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            // A non-default query spec is also filed under the default spec of the same path, so
            // the registration can be found under either key.
            if (!registration.f.b()) {
                b.f.d.o.w.z0.k_2 defaultSpec = b.f.d.o.w.z0.k_2.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultSpec);
                List<b.f.d.o.w.h_2> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            // The registration must not already have a manager. b_4 is assigned exactly once,
            // inside the lock.
            k_2.d(!registration.a(), "");
            k_2.d(registration.b_4 == null, "");
            registration.b_4 = registrationManager;
        }
        // The listener is handed on only after it is recorded in the manager.
        databaseReference.a_5.m(new m_2(databaseReference, registration));
        // A tap anywhere on the toolbar, not only the back icon, closes the screen.
        toolbar.setOnClickListener(v -> finish());
    }



}
