/*
 * Draws a countdown ring: setProgress stores both values and calls invalidate, and onDraw paints a
 * grey circle, a green arc for progress out of max, and max minus progress centred inside.
 */
package com.fentavan.yebeteseb_cheweta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc shows progress of max, with the seconds left in its middle. */
public class CircleCountDownView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int progress, max;

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 200 px wide view gets a 20 px stroke, and insetting the oval by it keeps the stroke
        // inside the view.
        float stroke = getWidth() / 10f;
        RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(Color.parseColor("#38a403"));
        // An angle of -90 starts the arc at the top; progress 5 of 20 sweeps 90 degrees clockwise.
        canvas.drawArc(ring, -90, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 3f);
        // The baseline sits 0.35 text sizes below the centre, which centres the digits vertically.
        canvas.drawText(String.valueOf(max - progress), getWidth() / 2f,
                (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
