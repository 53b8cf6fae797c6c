// Stand-in for com.github.ybq.android.spinkit.style.Wave (SpinKit): not served. Five upright bars
// of stepped heights across the bounds.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Bars keep fixed heights, tallest centred; SpinKit's Wave stretches each bar in turn.
 */
public class Wave extends Sprite {
    private static final float[] HEIGHTS = {0.4f, 0.7f, 1f, 0.7f, 0.4f};

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float barWidth = bounds.width() / (HEIGHTS.length * 2f - 1);
        for (int i = 0; i < HEIGHTS.length; i++) {
            float left = bounds.left + i * 2 * barWidth;
            float inset = bounds.height() * (1 - HEIGHTS[i]) / 2;
            canvas.drawRect(left, bounds.top + inset, left + barWidth, bounds.bottom - inset, paint);
        }
    }
}
