/*
 * Dialog listener whose OnClick finishes the home activity, closing the home screen when its exit
 * dialog button is tapped.
 */
package app.ads;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;

import developer.motape.NewHomeActivity;

public class NewHomeFinishListener implements TTFancyGifDialogListener {
    public final NewHomeActivity activity;

    public NewHomeFinishListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick() {
        activity.finish();
    }
}
