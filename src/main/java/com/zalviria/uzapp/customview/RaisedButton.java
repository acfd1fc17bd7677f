package com.zalviria.uzapp.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button of the bottom task bar. Its colour comes from the study, set through
 * changeColorTargetButton.
 */
public class RaisedButton extends Button {

    public RaisedButton(Context context) {
        super(context);
    }

    public RaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaisedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tints the button's background with the given colour, keeping its shape and pressed state.
     */
    public void changeColorTargetButton(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
