package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import developer.motape.SplashActivity;

/**
 * Holds the splash activity. On completion it only reads the task's result, the token.
 */
public class SplashTokenListener implements OnCompleteListener<String> {
    public final SplashActivity activity;

    public SplashTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        task.getResult();
    }
}
