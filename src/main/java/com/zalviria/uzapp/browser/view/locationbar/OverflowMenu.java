/*
 * A drop-down popup holding a forward button; tapping the button calls the listener and closes the
 * popup. The caller builds it, sets the listener and enabled state, then calls show with an anchor
 * view.
 */
package com.zalviria.uzapp.browser.view.locationbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.zalviria.uzapp.R;

public class OverflowMenu extends  PopupWindow {

    private View mContentView;
    private MenuListener listener;
    private ImageButton btnForw;

    public interface MenuListener {
        void goForw();
    }


    /**
     * Measures the content at its natural size so it can be right-aligned with the anchor: anchor
     * width 120 and content width 300 give an offset of −180, so the popup extends leftward.
     */
    public void show(View anchor) {
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int posX = anchor.getMeasuredWidth() - mContentView.getMeasuredWidth();
        showAsDropDown(anchor, posX, 0);
    }

    public OverflowMenu(Context context, int layoutRes){
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = inflater.inflate(layoutRes, null);
        setContentView(mContentView);

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        this.btnForw    = mContentView.findViewById(R.id.menu_item_forward);

        // The listener stays null until setListenerAndState runs, so it must be set before the
        // popup is shown.
        btnForw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goForw();
                dismiss();
            }
        });

        // A background drawable, here fully transparent, together with outside touches lets a tap
        // outside close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    public void setListenerAndState(boolean enabled, MenuListener listener) {
        setListenerAndState(false, enabled, listener);
    }


    public void setListenerAndState(boolean btnForwApplicable, boolean enabled, MenuListener listener) {
        btnForw.setEnabled(enabled);
        this.listener = listener;
    }


    public View getView() {
        return mContentView;
    }
}
