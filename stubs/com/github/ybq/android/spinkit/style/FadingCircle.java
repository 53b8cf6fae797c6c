// Stand-in for com.github.ybq.android.spinkit.style.FadingCircle (SpinKit): not served. Twelve
// dots round a circle, each fainter than the one before.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Dots fade clockwise from full alpha at the top to a twelfth, still; SpinKit animates them.
 */
public class FadingCircle extends Sprite {
    private static final int DOTS = 12;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dotRadius = radius / 6;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha(alpha * (DOTS - i) / DOTS);
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.sin(angle) * (radius - dotRadius),
                    bounds.exactCenterY() - (float) Math.cos(angle) * (radius - dotRadius), dotRadius, paint);
        }
        paint.setAlpha(alpha);
    }
}
