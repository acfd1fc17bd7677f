/*
 * A browser address bar that shows a shortened location while idle and the full URL while the user
 * edits, and switches an action button between refresh, stop and clear. Focus changes and page
 * updates from updateState drive a private four-value state that combines editing with loading.
 * Every state change rewrites a data-bound LocationBarModel and re-applies it to the inflated
 * layout. User actions are forwarded to a LocationBarExecuteListener, which may be unset, so each
 * call checks for null first. The injected device helper decides the tablet behavior of the action
 * button.
 */
package com.zalviria.uzapp.browser.view.locationbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.databinding.LocationBarBinding;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

/**
 * Location bar implementation.
 */
public class LocationBar extends RelativeLayout {

    //-------------------------------------
    // Attributes
    //-------------------------------------

    private LocationBarBinding binding;
    /**
     * Views are taken from the inflated layout in the constructor; setState uses urlActionButton
     * and progressBar, so those lookups must come first.
     */
    private EditText urlField;
    private ImageButton urlActionButton;
    private ImageButton moreButton;
    private LocationBarModel model;
    private ProgressBar progressBar;
    private LocationBarExecuteListener executorListener;
    /**
     * The source for editing and loading; setState copies the model's two flags from it.
     */
    private State barState;
    /**
     * Package-visible so the members injector can assign it.
     */
    @Inject
    DeviceUtils mDeviceUtils;

    //-------------------------------------
    // Methods
    //-------------------------------------

    public LocationBar(Context context) {
        this(context, null);
    }

    public LocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        // Injection runs before anything reads mDeviceUtils, which setState does through
        // shouldShowRefresh.
        DaggerFactory.getAppComponent().inject(this);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.location_bar, this, true);
        model = new LocationBarModel();
        binding.setModel(model);

        this.urlField           = findViewById(R.id.url_field);
        this.urlActionButton    = findViewById(R.id.url_action_button);
        this.moreButton         = findViewById(R.id.more_button);
        this.progressBar        = findViewById(R.id.progress_bar);

        urlField.setOnFocusChangeListener(onUrlFocusChange);
        urlField.setOnEditorActionListener(onUrlChange);
        urlField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits made while the field is focused are reported, so text set while it is
                // unfocused stays silent; the full URL written on gaining focus is reported too.
                if (urlField.hasFocus() && executorListener != null) {
                    executorListener.isEditing();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setState(State.READY);

    }

    public void setExecutorListener(LocationBarExecuteListener executorListener) {
        this.executorListener = executorListener;
    }

    public void setBrowserControls(boolean bc) {
        model.setBc(bc);
        applyModel(model);
    }

    /**
     * Refresh shows when idle, or when editing on a tablet; every other state shows close.
     */
    private void setState (State state) {
        this.barState = state;

        if (shouldShowRefresh()) {
            this.urlActionButton.setImageResource(R.drawable.ic_refresh);
        } else {
            this.urlActionButton.setImageResource(R.drawable.ic_close);
        }

        this.progressBar.setVisibility(isLoading()?VISIBLE:INVISIBLE);

        model.setIsEditing(isEditing());
        model.setIsLoading(isLoading());

        applyModel(model);
    }

    public void updateState (String url, int numPages, boolean isLoading, double progress, boolean canGoForward, boolean canGoBack){

        // Progress arrives as a fraction, so 0.456 becomes 46.
        int progressPercent = (int) Math.round(progress*100);

        model.setNumPages(numPages);
        model.setUrl(url);
        model.setIsLoading(isLoading);
        model.setProgress(progressPercent);
        model.setCanGoForward(canGoForward);
        model.setCanGoBack(canGoBack);

        // The bar's loading state follows the percentage, not the isLoading argument; when it
        // flips, setState overwrites the model's isLoading flag with the state's value.
        changeLoadingState(progressPercent < 100);

        applyModel(model);

        // The field is left alone while the user types, so page updates don't wipe the input.
        if (!isEditing()) {
            setLocationToUrlField(model.getUrl());
        }

    }

    /**
     * Setting the model and handler again makes the binding re-read every getter.
     */
    private void applyModel (LocationBarModel model) {
        binding.setModel(model);
        binding.setHandler(this);
    }

    //---------------------------------
    // Listeners
    //---------------------------------

    public void cleanLocationBar(View v) {
        urlField.setText("");
    }

    /**
     * In the refresh state it reloads. Otherwise, on a tablet or when not editing, it stops
     * loading; on a phone while editing, it empties the field.
     */
    public void actionButtonClick(View v) {
        if (shouldShowRefresh()) {
            if (this.executorListener != null) {
                this.executorListener.reload();
            }
        } else {

            if (mDeviceUtils.isTablet() || !isEditing()) {
                if (this.executorListener != null) {
                    this.executorListener.stop();
                }
            } else {
                cleanLocationBar(v);
            }

        }
    }

    public void pageChangeButtonClick(View v) {
        if (this.executorListener != null) {
            this.executorListener.showPages();
        }
    }

    public void clearFocusFromUrlField () {
        urlField.clearFocus();
        // Hiding the keyboard needs the field's window token, so the field must be attached.
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(urlField.getWindowToken(), 0);
    }

    private OnFocusChangeListener onUrlFocusChange = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Gaining focus adds editing to the current loading state and shows the full URL to
            // edit; losing it removes editing and shows the shortened form.
            if (hasFocus) {

                if (barState == State.READY) {
                    setState(State.EDITING);
                } else  if (barState == State.LOADING) {
                    setState(State.LOADING_AND_EDITING);
                }

                urlField.setText(model.getUrl());

            } else {

                if (barState == State.EDITING) {
                    setState(State.READY);
                } else if (barState == State.LOADING_AND_EDITING){
                    setState(State.LOADING);
                }

                setLocationToUrlField(model.getUrl());

            }

        }
    };

    public void optionsButtonClick(View v) {
        // A new popup is built on each tap, with the forward item enabled from the model's
        // canGoForward.
        OverflowMenu menu = new OverflowMenu(this.getContext(), R.layout.menu);
        menu.setListenerAndState(false, model.canGoForward(), new OverflowMenu.MenuListener() {

            @Override
            public void goForw() {
                forwardButtonClick(v);
            }
        });
        menu.show(moreButton);

    }

    public void forwardButtonClick(View v) {
        if (this.executorListener != null) {
            this.executorListener.goForward();
        }
    }

    public void backButtonClick(View v) {
        if (this.executorListener != null) {
            this.executorListener.goBack();
        }
    }

    private final TextView.OnEditorActionListener onUrlChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

            boolean result = false;
            // Accepts the keyboard's Done or Go action and a hardware Enter key.
            boolean isHandledDone = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO;
            boolean isKeyEventEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

            if(isHandledDone || isKeyEventEnter){

                // With a key event only ACTION_DOWN navigates, so the matching key-up cannot
                // submit twice, though it is still consumed. Clearing focus afterwards fires the
                // focus listener, which leaves editing and shortens the shown URL.
                if (executorListener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String location = urlField.getText().toString();
                    model.setUrl(location);
                    executorListener.goToLocation(location);
                    clearFocusFromUrlField();
                }
                result = true;
            }

            return result;
        }
    };

    //---------------------------------
    // Utils
    //---------------------------------

    public void showLocationBar(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    private void setLocationToUrlField (String url) {

        try {

            if (url == null) {
                url = "";
            }

            URI uri = new URI(url);
            String protocol = uri.getScheme();
            String domain = uri.getHost();

            if (protocol != null && domain != null) {
                urlField.setText(protocol + "://" + domain);
            } else {
                throw new URISyntaxException("Invalid location", "null protocol or domain");
            }


        } catch (URISyntaxException e) {
           urlField.setText(url);
        }

    }

    private boolean shouldShowRefresh(){
        return (barState == State.READY || (barState == State.EDITING && mDeviceUtils.isTablet()));
    }

    private boolean isEditing(){
        return (this.barState == State.EDITING || this.barState == State.LOADING_AND_EDITING);
    }

    private boolean isLoading(){
        return (this.barState == State.LOADING || this.barState == State.LOADING_AND_EDITING);
    }

    /**
     * Changes state only on a real transition and keeps the editing half of the state as it is.
     */
    private void changeLoadingState(boolean loading) {
        if (loading && !isLoading()) {
            setStateToLoading();
        } else if (!loading && isLoading()){
            setStateToNotLoading();
        }
    }

    private void setStateToNotLoading(){
        if (this.barState == State.LOADING) {
            setState(State.READY);
        } else if (this.barState == State.LOADING_AND_EDITING) {
            setState(State.EDITING);
        }
    }

    private void setStateToLoading(){
        if (this.barState == State.READY) {
            setState(State.LOADING);
        } else if (this.barState == State.EDITING){
            setState(State.LOADING_AND_EDITING);
        }
    }

    //-------------------------------------
    // Inner classes
    //-------------------------------------
    private enum State {

        /**
         * READY and EDITING are not loading; LOADING_AND_EDITING holds both, so focus and page
         * loads can change independently.
         */
        READY,
        EDITING,
        LOADING,
        LOADING_AND_EDITING;

    }

}
