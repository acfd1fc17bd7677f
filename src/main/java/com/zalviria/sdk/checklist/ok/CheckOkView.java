/*
 * Builds the ok check screen in code: a vertical, centered, white LinearLayout with an image above
 * a bold title. The constructor does all the work in one pass. It reads the text and the image
 * string from CheckOkModel and the text color from TemplateStyleModel, so later changes to either
 * model are not reflected. The view and both children get fixed ids so they can be found with
 * findViewById.
 */
package com.zalviria.sdk.checklist.ok;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.utils.BitmapUtils;

/**
 * View of the ok check: an image with a title below it.
 * @see CheckOk
 */
public class CheckOkView extends LinearLayout {

    /**
     * Id of the ok view
     */
    public static final int CHECKOK_VIEW_ID = 200;

    /**
     * Id of the image
     */
    public static final int IMAGE_ID = 201;

    /**
     * Id of the title
     */
    public static final int TITLE_ID = 202;

    /**
     * MARGIN, IMAGE_WIDTH and IMAGE_HEIGHT go through IntExtensionKt.getPx before use.
     * TITLE_TEXT_SIZE is passed straight to setTextSize, which reads a bare number in sp.
     */
    private static final int MARGIN = 20;
    private static final int IMAGE_WIDTH = 74;
    private static final int IMAGE_HEIGHT = 74;
    private static final int TITLE_TEXT_SIZE = 18;

    private TextView title;
    private ImageView image;

    private Bitmap bitmap;

    /**
     * Model configuration.
     */
    private CheckOkModel checkOkModel;

    /**
     * StyleModel
     */
    private TemplateStyleModel templateStyleModel;

    /**
     * Configures the view
     *
     * @param context
     * @param checkOkModel
     * @param templateStyleModel
     */
    public CheckOkView(Context context, CheckOkModel checkOkModel, TemplateStyleModel templateStyleModel) {
        super(context);
        this.checkOkModel = checkOkModel;
        this.templateStyleModel = templateStyleModel;
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(Color.WHITE);

        this.title = new TextView(context);
        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Image and title get the same top and bottom margin, so the gap between them is both
        // margins added: getPx(20) + getPx(20).
        textLayout.setMargins(0, IntExtensionKt.getPx(MARGIN), 0, IntExtensionKt.getPx(MARGIN));
        this.title.setLayoutParams(textLayout);
        this.title.setTextSize(TITLE_TEXT_SIZE);
        this.title.setText(this.checkOkModel.getText());
        // Passing the current typeface keeps its family and only adds bold.
        this.title.setTypeface(this.title.getTypeface(), Typeface.BOLD);
        this.title.setGravity(Gravity.CENTER_HORIZONTAL);
        this.title.setTextColor(this.templateStyleModel.getCheckListTextColor());

        this.bitmap = BitmapUtils.tryToDecodeBase64(this.checkOkModel.getOkImage(), checkOkModel.getOkImage());

        this.image = new ImageView(context);
        LinearLayout.LayoutParams imageLayout = new LinearLayout.LayoutParams(
                IntExtensionKt.getPx(IMAGE_WIDTH),
                IntExtensionKt.getPx(IMAGE_HEIGHT)
        );
        imageLayout.gravity = Gravity.CENTER_HORIZONTAL;
        imageLayout.setMargins(0, IntExtensionKt.getPx(MARGIN), 0, IntExtensionKt.getPx(MARGIN));

        this.image.setLayoutParams(imageLayout);
        // The image is drawn at half opacity.
        this.image.setAlpha(0.5f);
        // FIT_CENTER scales the decoded bitmap to fit inside the fixed image box while keeping its
        // aspect ratio.
        this.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.image.setImageBitmap(this.bitmap);

        this.image.setId(IMAGE_ID);
        this.title.setId(TITLE_ID);
        this.setId(CHECKOK_VIEW_ID);

        // The add order sets the vertical order: image on top, title below.
        this.addView(this.image);
        this.addView(this.title);
    }

    /**
     * Gets view.
     *
     * @return view
     */
    public LinearLayout getView() {
        // Returns this same instance; no separate view is built.
        return this;
    }
}
