/*
 * Holds the colors for the checklist screens as int values. Each field starts from a default
 * parsed from an rgb() string. The constructor then replaces each overridable default with the
 * value from a ResourcesModel, unless that value is -1. The getters expose the resolved colors,
 * and nothing changes them after construction.
 */
package com.zalviria.sdk.template;

import com.zalviria.sdk.json.ui.ResourcesModel;
import com.zalviria.sdk.utils.ColorUtil;

public class TemplateStyleModel {

    /**
     * Field initializers run before the constructor body, so these parsed defaults are already in
     * place when the constructor's conditionals fall back to the current field value.
     */
    private int checkListNavigationHeaderBgColor = ColorUtil.parseColor("rgb(0,65,98)");
    private int checkListNavigationHeaderTextColor = ColorUtil.parseColor("rgb(255,255,255)");

    private int checkListTextColor = ColorUtil.parseColor("rgb(11,17,40)");

    private int checkListActionButtonTextColor = ColorUtil.parseColor("rgb(255,255,255)");
    private int checkListActionButtonBgColor = ColorUtil.parseColor("rgb(23,152,123)");
    private int checkListActionButtonBorderColor = ColorUtil.parseColor("rgb(23,152,123)");

    private int checkListSecondaryButtonTextColor = ColorUtil.parseColor("rgb(74,74,74)");
    private int checkListSecondaryButtonBgColor = ColorUtil.parseColor("rgb(242,246,249)");
    private int checkListSecondaryButtonBorderColor = ColorUtil.parseColor("rgb(158,173,187)");


    public TemplateStyleModel(ResourcesModel resourceModel) {

        // With a null model the body is skipped entirely and every color keeps its rgb() default.
        if (resourceModel!=null) {

            // A value of -1 from the resources keeps the default color
            checkListNavigationHeaderBgColor = (resourceModel.getCheckListNavigationHeaderBgColor() == -1) ? checkListNavigationHeaderBgColor : resourceModel.getCheckListNavigationHeaderBgColor();
            checkListNavigationHeaderTextColor = (resourceModel.getCheckListNavigationHeaderTextColor() == -1) ? checkListNavigationHeaderTextColor : resourceModel.getCheckListNavigationHeaderTextColor();

            // Each resource getter is called twice, once for the -1 test and once for the value,
            // so it must return the same result both times for the override to match the test.
            checkListActionButtonTextColor = (resourceModel.getCheckListActionButtonTextColor() == -1) ? checkListActionButtonTextColor : resourceModel.getCheckListActionButtonTextColor();
            checkListActionButtonBgColor = (resourceModel.getCheckListActionButtonBgColor() == -1) ? checkListActionButtonBgColor : resourceModel.getCheckListActionButtonBgColor();
            checkListActionButtonBorderColor = (resourceModel.getCheckListActionButtonBorderColor() == -1) ? checkListActionButtonBorderColor : resourceModel.getCheckListActionButtonBorderColor();

            checkListSecondaryButtonTextColor = (resourceModel.getCheckListSecondaryButtonTextColor() == -1) ? checkListSecondaryButtonTextColor : resourceModel.getCheckListSecondaryButtonTextColor();
            checkListSecondaryButtonBgColor = (resourceModel.getCheckListSecondaryButtonBgColor() == -1) ? checkListSecondaryButtonBgColor : resourceModel.getCheckListSecondaryButtonBgColor();
            checkListSecondaryButtonBorderColor = (resourceModel.getCheckListSecondaryButtonBorderColor() == -1) ? checkListSecondaryButtonBorderColor : resourceModel.getCheckListSecondaryButtonBorderColor();
        }
    }

    /**
     * Returns the color chosen at construction: the resource value, or the default when the model
     * was null or supplied -1.
     */
    public int getCheckListActionButtonBgColor() {
        return checkListActionButtonBgColor;
    }

    public int getCheckListActionButtonBorderColor() {
        return checkListActionButtonBorderColor;
    }

    public int getCheckListActionButtonTextColor() {
        return checkListActionButtonTextColor;
    }

    public int getCheckListNavigationHeaderBgColor() {
        return checkListNavigationHeaderBgColor;
    }

    public int getCheckListNavigationHeaderTextColor() {
        return checkListNavigationHeaderTextColor;
    }

    public int getCheckListSecondaryButtonBgColor() {
        return checkListSecondaryButtonBgColor;
    }

    public int getCheckListSecondaryButtonBorderColor() {
        return checkListSecondaryButtonBorderColor;
    }

    public int getCheckListSecondaryButtonTextColor() {
        return checkListSecondaryButtonTextColor;
    }

    /**
     * The constructor assigns no override here, so this always returns the value parsed in the
     * field initializer, whatever the resource model holds.
     */
    public int getCheckListTextColor() {
        return checkListTextColor;
    }
}
