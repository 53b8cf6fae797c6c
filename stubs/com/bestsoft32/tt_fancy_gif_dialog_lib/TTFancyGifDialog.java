// Stand-in for com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialog (TTFancyGifDialog): not
// served. Its Builder shows a dialog with a title, a message, the given image and up to two
// coloured buttons; a button calls its listener and closes the dialog.
package com.bestsoft32.tt_fancy_gif_dialog_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * build() shows the AlertDialog at once and returns it, so each call opens a new dialog. The
 * button colours are set only after show(), because an AlertDialog's buttons exist only once it
 * has been created.
 */
public class TTFancyGifDialog {

    private TTFancyGifDialog() {
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveBtnText;
        private String negativeBtnText;
        private String positiveBtnBackground;
        private String negativeBtnBackground;
        private int gifResource;
        private boolean cancellable;
        private TTFancyGifDialogListener positiveListener;
        private TTFancyGifDialogListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        // A colour such as "#FFD300".
        public Builder setPositiveBtnBackground(String positiveBtnBackground) {
            this.positiveBtnBackground = positiveBtnBackground;
            return this;
        }

        public Builder setNegativeBtnBackground(String negativeBtnBackground) {
            this.negativeBtnBackground = negativeBtnBackground;
            return this;
        }

        public Builder setGifResource(int gifResource) {
            this.gifResource = gifResource;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder OnPositiveClicked(TTFancyGifDialogListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder OnNegativeClicked(TTFancyGifDialogListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        // Shows the dialog. A button appears only when its text is set.
        public AlertDialog build() {
            // A plain ImageView draws a GIF resource as one still frame rather than animating it.
            // A resource id of 0 leaves the view empty.
            ImageView gif = new ImageView(activity);
            if (gifResource != 0) {
                gif.setImageResource(gifResource);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(gif)
                    .setCancelable(cancellable);
            if (positiveBtnText != null) {
                builder.setPositiveButton(positiveBtnText, (dialog, which) -> {
                    if (positiveListener != null) {
                        positiveListener.OnClick();
                    }
                });
            }
            if (negativeBtnText != null) {
                builder.setNegativeButton(negativeBtnText, (dialog, which) -> {
                    if (negativeListener != null) {
                        negativeListener.OnClick();
                    }
                });
            }
            AlertDialog dialog = builder.show();
            if (positiveBtnBackground != null && positiveBtnText != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(Color.parseColor(positiveBtnBackground));
            }
            if (negativeBtnBackground != null && negativeBtnText != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(Color.parseColor(negativeBtnBackground));
            }
            return dialog;
        }
    }
}
