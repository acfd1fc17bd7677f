/*
 * Observable holder for MainActivity's display state. It starts at FIRST_LAUNCH_WITHOUT_STUDY, and
 * setState notifies BR.state so the bound layout refreshes.
 */
package com.zalviria.uzapp.main;

import com.zalviria.uzapp.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MainActivityModel extends BaseObservable {

    private STUDY_STATE state = STUDY_STATE.FIRST_LAUNCH_WITHOUT_STUDY;

    @Bindable
    public STUDY_STATE getState() {
        return state;
    }

    public void setState(STUDY_STATE state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    public enum STUDY_STATE {
        FIRST_LAUNCH_WITHOUT_STUDY, STUDY_STARTED, STUDY_ENDED
    }
}
