/*
 * Draws one anti-aliased stroked circle centered in its own bounds, with color, stroke width and
 * radius scale set through setters. Each setter stores its value, rebuilds the Paint and
 * invalidates, so the next draw uses all current values.
 */
package com.zalviria.sdk.checklist.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CheckMediaAudioViewCircle extends View {

    private int color = Color.RED;
    private float thickness = 1;
    private float scale = 1;
    private Paint paint;

    public CheckMediaAudioViewCircle(Context context) {
        super(context);
        generatePaint();
        invalidate();
    }

    private void generatePaint(){
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width  = getWidth();
        int height = getHeight();
        // Subtracting thickness keeps the stroke, which is centered on the path, inside the bounds
        // at scale 1; the scale then shrinks the radius. min/2 is integer division, so odd sizes
        // round down. Example: 300x200 px, thickness 6, scale 0.82 gives min 200, /2 = 100, -6 =
        // 94, *0.82 = 77.08.
        float radius = (java.lang.Math.min(width, height) / 2 - thickness) * scale;

        canvas.drawCircle(width / 2, height / 2, radius, paint);

    }

    public void setColor(int color){
        this.color = color;
        generatePaint();
        invalidate();
    }

    public void setScale(float scale){
        this.scale = scale;
        generatePaint();
        invalidate();
    }

    public void setThickness(float thickness){
        this.thickness = thickness;
        generatePaint();
        invalidate();
    }

}
