package com.zalviria.sdk.template;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.R;
import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.presentation.IPresentable;
import com.zalviria.sdk.presentation.PresentationBoundsModel;
import com.zalviria.sdk.utils.AnimationUtils;
import com.zalviria.sdk.utils.ColorUtil;
import com.zalviria.sdk.utils.DeviceUtils;

/**
 * Shows a template with header, content and dual button bar
 */
public class TemplateView extends FrameLayout implements IPresentable {

    public static final int TEMPLATE_ID = 100;
    public static final int TEMPLATE_ACTION_BUTTON = 101;
    public static final int TEMPLATE_SECONDARY_BUTTON = 102;
    public static final int HEADER_ID = 103;
    public static final int BUTTONS_CONTAINER_ID = 104;
    public static final int HEADER_TEXTVIEW_ID = 105;

    private static final int CENTERED_CONTAINER_ID = 483921;
    private static final int MARGIN_LEFT = 20;
    private static final int MARGIN_RIGHT = 20;

    private static final int FULLSCREEN_ANIMATION_DURATION = 500;

    private static final float BUTTON_DISABLED_ALPHA = 0.15f;
    private static final int HEADER_SIZE = 48;
    private static final int HEADER_LANDSCAPE_SIZE = 35;

    private static final int BUTTON_BORDER_WIDTH = 4;
    private static final int DEFAULT_MARGIN = 8;

    private static final int BUTTON_HEIGHT = 40;
    private static final int BUTTON_MARGIN_BOTTOM = 20;
    private static final int BUTTON_TEXT_SIZE = 17;

    private RelativeLayout mainContainer;
    private RelativeLayout contentContainer;

    private ViewGroup header;
    private TextView headerTitle;
    private ButtonsContainer buttonsContainer;

    private Button btnAction;
    private Button btnSecondary;

    private ITemplateViewActions actions;
    private boolean singleButtonMode = false;
    private boolean buttonsVisible = true;
    private boolean actionButtonEnabled = true;
    private boolean secondaryButtonEnabled = true;

    private TemplateStyleModel templateStyleModel;

    private View contentView;
    private IResizable updateOrientationMobileCallback;

    private boolean fullScreenEnabled = false;

    public DeviceUtils deviceUtils;

    /**
     * Constructor TemplateView
     *
     * @param context the context
     */
    public TemplateView(Context context, TemplateStyleModel templateStyleModel, DeviceUtils deviceUtils) {
        super(context);

        this.deviceUtils = deviceUtils;
        this.templateStyleModel = templateStyleModel;

        setId(TEMPLATE_ID);

        // The views must exist before onResize, which reads the header, the buttons container and
        // the content container.
        createViews();

        onResize();
    }

    /**
     * Enables the buttons depending on their visibility, the single button mode
     * and their enabled flags.
     */
    private void activateButtonInteraction() {
        // The secondary button is only enabled outside single button mode. Both buttons are
        // disabled while the container is hidden, so a faded-out bar does not take clicks.
        boolean buttonPermitedShow1 = buttonsVisible && actionButtonEnabled;
        boolean buttonPermitedShow2 = buttonsVisible && !singleButtonMode && secondaryButtonEnabled;

        btnAction.setEnabled(buttonPermitedShow1);
        btnSecondary.setEnabled(buttonPermitedShow2);
    }

    /**
     * Centered layoutParams with side margins for phone in landscape
     *
     * @return layoutParams
     */
    private RelativeLayout.LayoutParams barContainerPhoneLandscapeLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        layoutParams.setMargins(IntExtensionKt.getPx(MARGIN_LEFT),
                0, IntExtensionKt.getPx(MARGIN_RIGHT), 0);

        // These rules point at siblings by id. They only hold while the header keeps HEADER_ID and
        // the buttons container keeps BUTTONS_CONTAINER_ID inside mainContainer.
        layoutParams.addRule(RelativeLayout.BELOW, HEADER_ID);
        layoutParams.addRule(RelativeLayout.ABOVE, BUTTONS_CONTAINER_ID);

        return layoutParams;
    }

    /**
     * Centered layoutParams with side margins for phone in portrait
     *
     * @return layoutParams
     */
    private RelativeLayout.LayoutParams barContainerPhonePortraitLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        layoutParams.setMargins(IntExtensionKt.getPx(MARGIN_LEFT),
                0, IntExtensionKt.getPx(MARGIN_RIGHT), 0);

        layoutParams.addRule(RelativeLayout.BELOW, HEADER_ID);
        layoutParams.addRule(RelativeLayout.ABOVE, BUTTONS_CONTAINER_ID);

        return layoutParams;
    }

    /**
     * Centered layoutParams with a fixed size for tablet
     *
     * @return layoutParams
     */
    private RelativeLayout.LayoutParams barContainerTabletLayout() {
        final int WIDTH_BAR_CONTAINER_TABLET = 650;

        // This is a square of the same size on both axes with no BELOW/ABOVE rules. On tablet the
        // content is only centered and is not fitted between the header and the buttons.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(IntExtensionKt.getPx(WIDTH_BAR_CONTAINER_TABLET),
                IntExtensionKt.getPx(WIDTH_BAR_CONTAINER_TABLET));

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);

        return layoutParams;
    }

    /**
     * Creates a color state list using a faded color for the disabled state
     *
     * @param textColor color for the enabled state
     * @return the color state list
     */
    private ColorStateList crateStatesColor(int textColor) {
        // ColorStateList takes the first matching entry. The enabled entry has to stay before the
        // negated one.
        int[][] buttonStates = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] buttonColors = new int[]{
                textColor,
                ColorUtil.transparently(textColor, BUTTON_DISABLED_ALPHA)
        };

        return new ColorStateList(buttonStates, buttonColors);
    }

    /**
     * Creates a button with specific styles and layoutParams
     *
     * @param layoutParams layout params for the button
     * @return the created button
     */
    private Button createActionButton(LinearLayout.LayoutParams layoutParams) {
        final int PADDING = 8;

        GradientDrawable drawableEnabled = createGradientDrawable(templateStyleModel.getCheckListActionButtonBgColor(),
                templateStyleModel.getCheckListActionButtonBorderColor());
        GradientDrawable drawablePressed = createGradientDrawable(ColorUtil.darker(templateStyleModel.getCheckListActionButtonBgColor(), 0.8f),
                templateStyleModel.getCheckListActionButtonBorderColor());
        GradientDrawable drawableDisabled = createGradientDrawable(ColorUtil.transparently(templateStyleModel.getCheckListActionButtonBgColor(), BUTTON_DISABLED_ALPHA),
                ColorUtil.transparently(templateStyleModel.getCheckListActionButtonBorderColor(), BUTTON_DISABLED_ALPHA));

        // This also stores the button in btnAction. activateButtonInteraction and the setters use
        // that field, so this method must run before any of them.
        btnAction = new Button(getContext(), null,
                android.R.attr.buttonBarButtonStyle);
        btnAction.setTextSize(BUTTON_TEXT_SIZE);
        btnAction.setLayoutParams(layoutParams);

        btnAction.setTextColor(crateStatesColor(templateStyleModel.getCheckListActionButtonTextColor()));

        btnAction.setBackground(createStateDrawable(drawableEnabled, drawablePressed, drawableDisabled));

        btnAction.setAllCaps(false);

        btnAction.setId(TEMPLATE_ACTION_BUTTON);
        // Only the vertical padding is replaced. The horizontal padding comes from
        // buttonBarButtonStyle.
        btnAction.setPadding(btnAction.getPaddingLeft(),
                IntExtensionKt.getPx(PADDING),
                btnAction.getPaddingRight(),
                IntExtensionKt.getPx(PADDING));

        btnAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback may be set yet, so clicks before setActionsCallback are ignored.
                if (actions != null) {
                    actions.actionButtonPressed();
                }
            }
        });

        return btnAction;
    }

    /**
     * Creates the container with the buttons
     *
     * @return View
     */
    private ButtonsContainer createButtonsContainer(ViewGroup contentContainer) {
        int height = IntExtensionKt.getPx(BUTTON_HEIGHT);

        // Both buttons get weight 1, so they split the width equally when the container is
        // horizontal.
        Button secondaryButton = createSecondaryButton(new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height,
                1));
        Button actionButton = createActionButton(new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height,
                1));

        buttonsContainer = new ButtonsContainer(getContext(), actionButton, secondaryButton);

        buttonsContainer.setId(BUTTONS_CONTAINER_ID);

        RelativeLayout.LayoutParams layoutParams;

        //If screen size is a tablet
        if (isTablet()) {
            buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);

            final int BUTTONS_CONTAINER_WIDTH_TABLET = 400;
            layoutParams = new RelativeLayout.LayoutParams(
                    IntExtensionKt.getPx(BUTTONS_CONTAINER_WIDTH_TABLET),
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // This refers to the content container's id. The container must already have
            // CENTERED_CONTAINER_ID, which createContentContainer sets before this runs.
            layoutParams.addRule(RelativeLayout.BELOW, contentContainer.getId());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            buttonsContainer.setOrientation(LinearLayout.VERTICAL);

            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(IntExtensionKt.getPx(MARGIN_LEFT), 0,
                    IntExtensionKt.getPx(MARGIN_RIGHT), IntExtensionKt.getPx(BUTTON_MARGIN_BOTTOM));
        }

        buttonsContainer.setLayoutParams(layoutParams);
        // The bar starts fully transparent. It only shows once its alpha is raised, for example by
        // setShowButtonContainer or the fullscreen transition.
        buttonsContainer.setAlpha(0f);

        return buttonsContainer;
    }

    private RelativeLayout createContentContainer() {
        RelativeLayout contentContainer = new RelativeLayout(getContext());
        contentContainer.setId(CENTERED_CONTAINER_ID);
        return contentContainer;
    }

    private GradientDrawable createGradientDrawable(int bgColor, int borderColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        // setStroke takes raw pixels, so the border width does not go through getPx like the other
        // sizes.
        gradientDrawable.setStroke(BUTTON_BORDER_WIDTH, borderColor);

        return gradientDrawable;
    }

    /**
     * Create the top bar with the centered title.
     *
     * @return the header view
     */
    private ViewGroup createHeader() {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setId(HEADER_ID);
        layout.setBackgroundColor(templateStyleModel.getCheckListNavigationHeaderBgColor());

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        IntExtensionKt.getPx(HEADER_SIZE));

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.setLayoutParams(layoutParams);

        headerTitle = new TextView(getContext());
        headerTitle.setTextColor(templateStyleModel.getCheckListNavigationHeaderTextColor());
        headerTitle.setTextSize(BUTTON_TEXT_SIZE);
        // setTextAppearance applies whatever the style defines, which may override the size and
        // color set just above.
        headerTitle.setTextAppearance(R.style.UZDefaultFont);
        // Bold is applied after the text appearance, so the style's typeface cannot replace it.
        headerTitle.setTypeface(headerTitle.getTypeface(), Typeface.BOLD);
        headerTitle.setGravity(Gravity.CENTER);
        headerTitle.setId(HEADER_TEXTVIEW_ID);
        layout.addView(headerTitle);

        return layout;
    }

    /**
     * Creates a button with specific styles and layoutParams
     *
     * @param layoutParams layout params for the button
     * @return the created button
     */
    private Button createSecondaryButton(LinearLayout.LayoutParams layoutParams) {
        final int PADDING = 8;

        GradientDrawable drawableEnabled = createGradientDrawable(templateStyleModel.getCheckListSecondaryButtonBgColor(),
                templateStyleModel.getCheckListSecondaryButtonBorderColor());
        GradientDrawable drawablePressed = createGradientDrawable(ColorUtil.darker(templateStyleModel.getCheckListSecondaryButtonBgColor(), 0.8f),
                templateStyleModel.getCheckListSecondaryButtonBorderColor());
        GradientDrawable drawableDisabled = createGradientDrawable(ColorUtil.transparently(templateStyleModel.getCheckListSecondaryButtonBgColor(), BUTTON_DISABLED_ALPHA),
                templateStyleModel.getCheckListSecondaryButtonBorderColor());

        btnSecondary = new Button(getContext(), null,
                android.R.attr.buttonBarButtonStyle);
        btnSecondary.setTextSize(BUTTON_TEXT_SIZE);
        btnSecondary.setTextColor(crateStatesColor(templateStyleModel.getCheckListSecondaryButtonTextColor()));
        btnSecondary.setLayoutParams(layoutParams);
        btnSecondary.setBackground(createStateDrawable(drawableEnabled, drawablePressed, drawableDisabled));
        btnSecondary.setId(TEMPLATE_SECONDARY_BUTTON);
        btnSecondary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actions != null) {
                    actions.secondaryButtonPressed();
                }
            }
        });

        btnSecondary.setAllCaps(false);
        btnSecondary.setPadding(btnSecondary.getPaddingLeft(),
                IntExtensionKt.getPx(PADDING),
                btnSecondary.getPaddingRight(),
                IntExtensionKt.getPx(PADDING));

        return btnSecondary;
    }

    private StateListDrawable createStateDrawable(Drawable drawableEnabled, Drawable drawablePressed,
                                                  Drawable drawableDisabled) {

        StateListDrawable drawable = new StateListDrawable();

        // StateListDrawable picks the first matching state set. Pressed must come before enabled,
        // or an enabled pressed button would never darken. The wildcard last catches the disabled
        // state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        drawable.addState(new int[]{android.R.attr.state_enabled}, drawableEnabled);
        drawable.addState(StateSet.WILD_CARD, drawableDisabled);

        return drawable;
    }

    /**
     * Create the main container with the content container, the header and the buttons
     */
    private void createViews() {
        mainContainer = new RelativeLayout(getContext());
        mainContainer.setBackgroundColor(Color.WHITE);

        contentContainer = createContentContainer();
        RelativeLayout.LayoutParams contentLayoutParams = getContentContainerLayoutParams();

        contentContainer.setLayoutParams(contentLayoutParams);

        // Children added later draw on top. Content first keeps the header and the buttons above
        // it.
        mainContainer.addView(contentContainer);

        header = createHeader();
        mainContainer.addView(header);

        // This runs after the content container exists, because the tablet layout reads its id.
        buttonsContainer = createButtonsContainer(contentContainer);
        mainContainer.addView(buttonsContainer);

        addView(mainContainer,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Depending on the orientation and screen size, we calculate the best layoutparams
     * for the container
     *
     * @return layoutparams to apply to the View container
     */
    private RelativeLayout.LayoutParams getContentContainerLayoutParams() {
        RelativeLayout.LayoutParams containerLayout;
        // Fullscreen wins over device type and orientation. The content then fills mainContainer
        // with no margins and no BELOW/ABOVE rules.
        if (fullScreenEnabled) {
            containerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            containerLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (isTablet()) {
            //The white content container has a specific fixed rule position for tablets
            containerLayout = barContainerTabletLayout();
        } else if (deviceUtils.isPortrait()) {
            // Portrait and landscape phone params are identical. The difference between
            // orientations comes from updateOrientationMobile changing the header height and the
            // button orientation.
            containerLayout = barContainerPhonePortraitLayout();
        } else {
            containerLayout = barContainerPhoneLandscapeLayout();
        }

        return containerLayout;
    }

    /**
     * Execute running on the UI thread if the content is on top of an activity,
     * otherwise the code is executed in the place where the call has been requested.
     *
     * @param runnable the function code to be executed
     * @return Was it actually run on the UI thread
     */
    private boolean runOnUIThread(Runnable runnable) {
        Context context = getContext();
        // Activity.runOnUiThread runs at once when already on the UI thread and posts otherwise.
        // Without an Activity the runnable runs on the caller's thread.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
            return true;
        } else {
            runnable.run();
            return false;
        }
    }

    /**
     * Update the buttons orientation, the header height and the content container layout
     * <p/>
     * If it is a landscape orientation, the buttons are placed side by side
     * and the header height is reduced to release more space for the content
     */
    private void updateOrientationMobile() {
        if (deviceUtils.isPortrait()) {
            buttonsContainer.setOrientation(LinearLayout.VERTICAL);
            // Portrait always stacks the buttons and turns off single mode here. onResize then
            // recomputes single mode after this call.
            buttonsContainer.setUseSingleMode(false);

            // The header height is changed in place. It takes effect on the layout pass that the
            // setLayoutParams call below requests.
            header.getLayoutParams().height = IntExtensionKt.getPx(HEADER_SIZE);
        } else {
            buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);
            header.getLayoutParams().height = IntExtensionKt.getPx(HEADER_LANDSCAPE_SIZE);
        }

        // Nothing touches the content container layout in fullscreen here, since
        // getContentContainerLayoutParams keeps returning the fullscreen params.
        contentContainer.setLayoutParams(getContentContainerLayoutParams());

        if (updateOrientationMobileCallback != null) {
            updateOrientationMobileCallback.onResize();
        }
    }

    /**
     * Defines if the template should be fullScreen, only the main view will be shown
     *
     * @param enabled      true if we want to enable fullscreen, otherwise false
     * @param hasAnimation true if the change has to be animated
     */
    public void enableFullScreen(boolean enabled, boolean hasAnimation) {
        boolean oldValue = fullScreenEnabled;
        // Fullscreen is only possible for IFullscreenable content. Otherwise the request is
        // ignored and the flag ends up false.
        fullScreenEnabled = enabled && (contentView instanceof IFullscreenable);

        if (contentView instanceof IFullscreenable) {
            ((IFullscreenable) contentView).onFullScreenStart(fullScreenEnabled);

            if (fullScreenEnabled) {
                RelativeLayout.LayoutParams containerLayout = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
                // Dropping these rules lets the container grow over the space of the header and
                // the buttons during the transition.
                containerLayout.removeRule(RelativeLayout.BELOW);
                containerLayout.removeRule(RelativeLayout.ABOVE);
            }
        }

        // The content is drawn above the header and the buttons while they fade.
        contentContainer.bringToFront();

        //Buttons and header only appears when its not fullScreen
        final float alphaValueFull = fullScreenEnabled ? 0 : 1;
        final int visibilityValueFull = fullScreenEnabled ? View.GONE : View.VISIBLE;

        if (hasAnimation && oldValue != fullScreenEnabled) {

            // Each bar is made visible, with an alpha that matches its current state. The fade
            // then starts from what is on screen: 0 if it was gone, 1 if it was shown.
            buttonsContainer.setAlpha(buttonsContainer.getVisibility() == View.GONE ? 0f : 1f);
            buttonsContainer.setVisibility(View.VISIBLE);

            header.setAlpha(header.getVisibility() != View.GONE ? 1 : 0);
            header.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams containerLayout;
            if (fullScreenEnabled) {
                containerLayout = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
            } else {
                containerLayout = getContentContainerLayoutParams();
            }

            // Measured sizes are 0 before the first layout pass, so the intermediate sizes only
            // make sense once the view has been laid out.
            final int mainWidth = mainContainer.getMeasuredWidth();
            final int mainHeight = mainContainer.getMeasuredHeight();

            // Example: with a 1080x1920 mainContainer and phone params with MATCH_PARENT and 60 px
            // side margins each, targetWidth is 1080 - 120 = 960 and targetHeight is 1920. The
            // width then animates over initialWidth = 120 and the height over initialHeight = 0.
            final int whiteHeight = containerLayout.height == RelativeLayout.LayoutParams.MATCH_PARENT ? mainHeight : containerLayout.height;

            final int whiteWidth = containerLayout.width == RelativeLayout.LayoutParams.MATCH_PARENT ? mainWidth : containerLayout.width;
            final int marginWidth = containerLayout.leftMargin + containerLayout.rightMargin;
            final int targetWidth = whiteWidth - marginWidth;

            final int marginHeight = containerLayout.bottomMargin + containerLayout.topMargin;
            final int targetHeight = whiteHeight - marginHeight;

            final int initialHeight = mainHeight - targetHeight;
            final int initialWidth = mainWidth - targetWidth;

            // When entering fullscreen, lp and containerLayout are the same object. The margins
            // above have to be read before they are zeroed here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);

            Animation animation = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {

                    // The last frame swaps in the real params, rules included, and only then hides
                    // the bars or raises them. onFullScreenEnd fires once the final layout is set.
                    if (interpolatedTime == 1) {
                        contentContainer.setLayoutParams(getContentContainerLayoutParams());

                        if (fullScreenEnabled) {
                            header.setVisibility(View.GONE);
                            buttonsContainer.setVisibility(View.GONE);
                        } else {
                            // Changing this properties we are changing the Z axis
                            header.bringToFront();
                            buttonsContainer.bringToFront();
                        }

                        if (contentView instanceof IFullscreenable) {
                            ((IFullscreenable) contentView).onFullScreenEnd(fullScreenEnabled);
                        }
                    } else {
                        // Grows towards full size when entering fullscreen, shrinks otherwise
                        float progress = fullScreenEnabled ? interpolatedTime : 1 - interpolatedTime;

                        // Example: tablet target 1300x1300 in a 1536x2048 container gives initial
                        // 236x748. At progress 0.5 that is 1418x1674. Entering goes from target to
                        // full size, leaving goes back. fullScreenEnabled is read per frame, so a
                        // later call changes a running animation.
                        int height = targetHeight + (int) (initialHeight * progress);
                        int width = targetWidth + (int) (initialWidth * progress);

                        contentContainer.getLayoutParams().height = height;
                        contentContainer.getLayoutParams().width = width;
                        contentContainer.requestLayout();

                        if (contentView instanceof IFullscreenable) {
                            ((IFullscreenable) contentView).onPartialSizeChange(height, width, progress);
                        }
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            animation.setDuration(FULLSCREEN_ANIMATION_DURATION);
            contentContainer.startAnimation(animation);

            buttonsContainer.animate().setDuration(FULLSCREEN_ANIMATION_DURATION).alpha(alphaValueFull);
            header.animate().setDuration(FULLSCREEN_ANIMATION_DURATION).alpha(alphaValueFull);

        } else {
            // This also covers a requested animation when the fullscreen state does not actually
            // change.
            contentContainer.setLayoutParams(getContentContainerLayoutParams());
            buttonsContainer.setVisibility(visibilityValueFull);
            header.setVisibility(visibilityValueFull);

            if (contentView instanceof IFullscreenable) {
                ((IFullscreenable) contentView).onFullScreenEnd(fullScreenEnabled);
            }
        }
    }


    /**
     * No internal insets need to be adjusted
     */
    @Override
    public void adjustInternalInsets(PresentationBoundsModel model) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Check if the current device is tablet base on the screen size.
     *
     * @return True if the current device is tablet.
     */
    public boolean isTablet() {
        return deviceUtils.isTablet();
    }

    /**
     * The container has been resized
     */
    public void onResize() {
        // Tablets keep a fixed layout and never rearrange on orientation changes.
        if (!deviceUtils.isTablet()) {
            updateOrientationMobile();
        }

        if (contentView instanceof IResizable) {
            ((IResizable) contentView).onResize();
        }

        // Single mode is only applied on tablet or in landscape. setSingleButtonMode sets it
        // directly, and that holds until the next onResize.
        boolean useSingleMode = (deviceUtils.isTablet() || !deviceUtils.isPortrait()) && singleButtonMode;

        buttonsContainer.setUseSingleMode(useSingleMode);
    }

    /**
     * The container is being rotated
     */
    @Override
    public void onRotate() {
        onResize();
    }

    /**
     * Defines if the action button is enabled or disabled
     *
     * @param enabled true if we want the action button enabled, otherwise it will be disabled
     */
    public void setActionButtonEnabled(final boolean enabled) {
        this.actionButtonEnabled = enabled;
        // The flag is stored on the caller's thread. Only the view update goes to the UI thread.
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                activateButtonInteraction();
            }
        });
    }

    /**
     * Set the text for the action button
     *
     * @param text text to be shown on the button
     */
    public void setActionButtonText(final String text) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                btnAction.setText(text);
            }
        });
    }

    /**
     * Set a callback to actions().
     *
     * @param actions implementation of ITemplateViewActions
     */
    public void setActionsCallback(ITemplateViewActions actions) {
        this.actions = actions;
    }

    /**
     * Configure the title for the navigation; header
     *
     * @param text the text to be shown as title
     */
    public void setNavigationTitle(final String text) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                headerTitle.setText(text);
            }
        });
    }

    /**
     * Defines if the secondary button is enabled or disabled
     *
     * @param enabled true if we want the secondary button enabled, otherwise it will be disabled
     */
    public void setSecondaryButtonEnabled(final boolean enabled) {
        this.secondaryButtonEnabled = enabled;
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                activateButtonInteraction();
            }
        });
    }

    /**
     * Set the text for the secondary button
     *
     * @param text text to be shown on the button
     */
    public void setSecondaryButtonText(final String text) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                btnSecondary.setText(text);
            }
        });
    }

    /**
     * Defines if the secondary button is visible. When hidden it takes no space in the layout.
     *
     * @param show true if we want to show the secondary button, otherwise it is hidden
     */
    public void setSecondaryButtonVisible(final boolean show) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                btnSecondary.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Show or hide the button container
     *
     * @param show    true to show the button container, false to hide it
     * @param animate Do we have to add some animation to the change
     */
    public void setShowButtonContainer(final boolean show, final boolean animate) {
        buttonsVisible = show;

        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                activateButtonInteraction();

                FadeViewHelper buttonsFadeHelper = new FadeViewHelper(buttonsContainer, animate);

                if (show) {
                    buttonsFadeHelper.show();
                } else {
                    buttonsFadeHelper.hide();
                }

                buttonsFadeHelper.animate();
            }
        });
    }

    /**
     * Sets if only the action button must be displayed.
     *
     * @param singleButtonMode true if we want only the action button to be shown with the secondary being hidden
     * @param full             true if the change has to be animated
     */
    public void setSingleButtonMode(final boolean singleButtonMode, final boolean full) {
        this.singleButtonMode = singleButtonMode;

        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                activateButtonInteraction();
                // The container is told about single mode here without the tablet or landscape
                // check that onResize applies.
                buttonsContainer.setUseSingleMode(singleButtonMode);

                FadeViewHelper fvhActionButton = new FadeViewHelper(btnAction, full);
                FadeViewHelper fvhSecondaryButton = new FadeViewHelper(btnSecondary, full);

                if (singleButtonMode) {
                    fvhActionButton.show();
                    fvhSecondaryButton.hide();
                    btnSecondary.setVisibility(View.GONE);
                } else {
                    fvhActionButton.show();
                    fvhSecondaryButton.show();
                    btnSecondary.setVisibility(View.VISIBLE);
                }

                fvhActionButton.animate();
                fvhSecondaryButton.animate();
            }
        });
    }

    /**
     * Set a callback to update orientation is mobile
     *
     * @param updateOrientationMobileCallback implementation of IResizable
     */
    public void setUpdateOrientationMobileCallback(IResizable updateOrientationMobileCallback) {
        this.updateOrientationMobileCallback = updateOrientationMobileCallback;
    }

    /**
     * Set the content view inside the template
     *
     * @param newContent view to be set
     * @param animate    indicates to do an alpha animation or not
     */
    public void setViewContent(final View newContent, final boolean animate) {
        final View oldContent = this.contentView;
        // contentView changes before the runnable runs. Inside it, enableFullScreen already sees
        // newContent, so its fullscreen callbacks reach the new content if that is
        // IFullscreenable.
        this.contentView = newContent;

        runOnUIThread(new Runnable() {
            @Override
            public void run() {

                //Disable full screen if a fulscreenable is active
                if (oldContent instanceof IFullscreenable) {
                    // This only runs when the old content could have been fullscreen. It returns
                    // the layout to the normal params before the swap.
                    enableFullScreen(false, false);
                }

                //Change the view with no animation
                if (!animate) {
                    // Unlike the animated branch, newContent must not be null and must have no
                    // parent here, because addView throws in both cases. The LayoutParams cast
                    // holds because RelativeLayout creates or converts the params when the child
                    // is added.
                    contentContainer.removeView(oldContent);
                    contentContainer.addView(newContent);
                    ((RelativeLayout.LayoutParams) newContent.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
                } else {

                    //Remove the actual content animating the alpha value to 0
                    //when the animation finish it also removes from the tree hierarchy
                    if (oldContent != null) {
                        // The old view is removed on both end and cancel, so an interrupted fade
                        // still takes it out of the hierarchy.
                        oldContent.animate()
                                .alpha(0f)
                                .setListener(new AnimationUtils.SimpleAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        contentContainer.removeView(oldContent);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        contentContainer.removeView(oldContent);
                                    }
                                });
                    }

                    //Apply alpha and add to the tree hierarchy
                    if (newContent != null) {
                        // The new view is detached from any previous parent, then faded in at the
                        // same time as the old one fades out. Its listener is cleared because a
                        // view animator keeps its listener. A remove listener left from when this
                        // view was old content would otherwise take it out again.
                        newContent.setAlpha(0f);
                        ViewGroup parent = (ViewGroup) newContent.getParent();
                        if (parent != null) {
                            parent.removeView(newContent);
                        }
                        contentContainer.addView(newContent);
                        ((RelativeLayout.LayoutParams) newContent.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

                        //Appear as soon as possible
                        newContent.animate()
                                .alpha(1)
                                .setListener(null);
                    }
                }

            }
        });
    }
}
