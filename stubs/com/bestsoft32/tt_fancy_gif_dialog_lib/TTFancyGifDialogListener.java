// Stand-in for com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener (TTFancyGifDialog):
// not served. Called when a dialog button is tapped.
package com.bestsoft32.tt_fancy_gif_dialog_lib;

public interface TTFancyGifDialogListener {
    void OnClick();
}
