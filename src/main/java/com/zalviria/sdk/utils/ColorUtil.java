package com.zalviria.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * Colour parsing and derived colours and drawables.
 */
public class ColorUtil {

    private static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    private static final int[] STATE_DEFAULT = new int[]{};

    /**
     * Parses "rgb(r,g,b)" or "r,g,b". A value that does not parse gives opaque black.
     */
    public static int parseColor(String rgbString) {
        try {
            String[] parts = rgbString.replace("rgb(", "").replace(")", "").split(",");
            return Color.rgb(Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()));
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * The colour with the given alpha, from 0 (transparent) to 1 (opaque).
     */
    public static int transparently(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Each RGB component multiplied by factor; alpha is kept.
     */
    public static int darker(int color, float factor) {
        return Color.argb(Color.alpha(color),
                Math.max((int) (Color.red(color) * factor), 0),
                Math.max((int) (Color.green(color) * factor), 0),
                Math.max((int) (Color.blue(color) * factor), 0));
    }

    /**
     * A background of the colour that turns darker by factor while pressed.
     */
    public static Drawable generateDrawableStates(int color, float factor) {
        StateListDrawable states = new StateListDrawable();
        states.addState(STATE_PRESSED, new ColorDrawable(darker(color, factor)));
        states.addState(STATE_DEFAULT, new ColorDrawable(color));
        return states;
    }

    /**
     * Shows the pressed bitmap while pressed and the normal one otherwise.
     */
    public static Drawable generateDrawableStates(Context context, Bitmap normal, Bitmap pressed) {
        StateListDrawable states = new StateListDrawable();
        states.addState(STATE_PRESSED, new BitmapDrawable(context.getResources(), pressed));
        states.addState(STATE_DEFAULT, new BitmapDrawable(context.getResources(), normal));
        return states;
    }

    public static Drawable generateDrawableShapeWithColor(int color, Shape shape) {
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
