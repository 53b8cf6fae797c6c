// Stand-in for com.github.ybq.android.spinkit.sprite.Sprite (SpinKit): not served. Base of the
// sprite styles: a drawable painting its shape in one colour, still rather than animated.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class Sprite extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Sprite() {
        paint.setColor(Color.DKGRAY);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
