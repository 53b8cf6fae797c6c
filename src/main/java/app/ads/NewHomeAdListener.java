package app.ads;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;

import developer.motape.NewHomeActivity;

/**
 * Callback whose OnClick() has no effect when invoked.
 */
public class NewHomeAdListener implements TTFancyGifDialogListener {
    public final NewHomeActivity activity;

    public NewHomeAdListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick() {
    }
}
