package app.ads;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;

import developer.motape.NewHomeActivity;

/**
 * The exit dialog's "no" button: OnClick() does nothing, so the user stays on the home screen.
 */
public class NewHomeStayListener implements TTFancyGifDialogListener {
    public final NewHomeActivity activity;

    public NewHomeStayListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick() {
    }
}
