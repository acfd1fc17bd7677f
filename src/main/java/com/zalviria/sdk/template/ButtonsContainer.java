/*
 * Lays out a primary and a secondary button in a LinearLayout and keeps their order and spacing in
 * step with the orientation. The two-view constructor stores both buttons and calls updateOrder.
 * updateOrder removes all children, recomputes margins through updateMargins and adds the buttons
 * back. setOrientation reruns updateOrder only when the orientation actually changes, while
 * setUseSingleMode only touches margins and asks for a new layout.
 */
package com.zalviria.sdk.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalviria.sdk.extensions.IntExtensionKt;

public class ButtonsContainer extends LinearLayout {

    private static final String LOGTAG = ButtonsContainer.class.getSimpleName();

    /**
     * Index 0 is the primary button and index 1 the secondary; the XML constructors never assign
     * it.
     */
    private View[] buttons;
    private boolean singleMode = false;

    public ButtonsContainer(Context context, View primaryButton, View secondaryButton) {
        super(context);
        buttons = new View[]{primaryButton, secondaryButton};
        updateOrder();
    }

    public ButtonsContainer(Context context, AttributeSet set) {
        super(context, set);
    }

    public ButtonsContainer(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public void setOrientation(int orientation) {
        if (orientation != getOrientation()) {
            super.setOrientation(orientation);
            // buttons is still null while the superclass constructor runs, and it stays null after
            // the XML constructors.
            if (buttons != null) {
                updateOrder();
            }
        }
    }

    public void setUseSingleMode(boolean singleMode) {
        if (singleMode != this.singleMode) {
            this.singleMode = singleMode;
            // Margins are edited on the existing LayoutParams, so a new layout pass is needed
            // before they show.
            updateMargins();
            invalidate();
            requestLayout();
            forceLayout();
        }
    }

    public void updateMargins() {

        if (!singleMode) {

            if (getOrientation() == VERTICAL) {
                ((LayoutParams) buttons[0].getLayoutParams()).setMargins(0, 0, 0, 0);
                ((LayoutParams) buttons[1].getLayoutParams()).setMargins(0, IntExtensionKt.getPx(20), 0, 0);
            }

            // The secondary is added first, so it sits on the left with getPx(20) on its right,
            // and the primary sits on the right with getPx(20) on its left, which leaves twice
            // getPx(20) between them.
            if (getOrientation() == HORIZONTAL) {
                ((LayoutParams) buttons[0].getLayoutParams()).setMargins(IntExtensionKt.getPx(20), 0, 0, 0);
                ((LayoutParams) buttons[1].getLayoutParams()).setMargins(0, 0, IntExtensionKt.getPx(20), 0);
            }


        } else {
            ((LayoutParams) buttons[0].getLayoutParams()).setMargins(0, 0, 0, 0);
        }

    }

    public void updateOrder() {
        // Children are removed first because addView rejects a view that already has a parent.
        removeAllViews();

        updateMargins();

        // Vertical layouts show the primary button first, horizontal ones put it on the right
        if (getOrientation() == VERTICAL) {
            addView(buttons[0]);
            addView(buttons[1]);
        }

        if (getOrientation() == HORIZONTAL) {
            addView(buttons[1]);
            addView(buttons[0]);
        }

    }


}
