/*
 * Declares read-only getters through which one settings source is queried: text for dialogs,
 * tooltips and the task bar, endpoint URLs, on/off switches, integer values, bitmaps for button
 * states, and JSON sections for larger blocks such as checklist, presentation and video settings.
 * It holds no state and requires no call order; every value comes from whichever class implements
 * it.
 */
package com.zalviria.sdk.json.ui;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * Interface for resource getter
 */
public interface IResource {

    /**
     * Endpoint getters return raw strings, not URI objects, so any caller that builds a URI from
     * one must handle a malformed or null value itself.
     */
    String getParticipantAPIUrl();

    /**
     * JSON sections come back as org.json JSONObject, a mutable type, so if an implementation
     * returns a shared instance, a caller that edits it changes what later callers see.
     */
    JSONObject getPermissions();

    boolean isReturnInterceptEnabled();

    String getReturnInterceptTitle();

    String getReturnInterceptText();

    String getReturnInterceptOk();

    String getReturnInterceptCancel();

    String getGeolocationAlertButtonAllow();

    String getGeolocationAlertButtonBlock();

    String getGeolocationAlertTitle();

    int getEnqueueSchedulerInterval();

    /**
     * Unlike the other is and has getters, this returns an int, so callers compare its value
     * instead of testing it as a flag.
     */
    int isTrackingEnabled();

    JSONObject getChecklistData();

    JSONObject getPresentationData();

    boolean isAutomaticTrackingEnabled();

    boolean getConfirmationMessageActive();

    String getConfirmMessageAbandon();

    String getConfirmMessageSuccess();

    String getConfirmMessageSingleButton();

    int getTaskbarMode();

    String getTaskbarTooltipTitle();

    String getTaskbarTooltipBullet1();

    String getTaskbarTooltipBullet2();

    String getTaskBarOkText();

    int getOkColor();

    int getSuccessColor();

    int getGiveUpColor();

    int getSuccessTxtColor();

    int getGiveUpTxtColor();
    
    String getTextReadMore();

    String getReadmoreUrl();

    Bitmap getTaskBarLogo();

    String getTaskBarTitle();

    String getTaskBarSuccessText();

    String getTaskBarGiveUpText();

    String getProfile();

    String getLang();

    String getUrlUserInformation();

    String getUrlPrivacyPolicy();

    String getUrlQuit();

    String getUrlRatio();

    String getUrlTrusteeLogo();

    String getUrlClickstreamEvents();

    String getUrlInforma();
    
    String getUrlClickstreamUrls();

    JSONObject getVideoConfiguration();

    JSONObject getUploadBarData();
    
    boolean hasInitialQuestionnaire();
    
    boolean hasFinalQuestionnaire();

    /**
     * Bitmaps come in normal and pressed pairs for the same control; the contract says nothing
     * about their size or whether either may be null.
     */
    Bitmap getChatHeadsNormal();

    Bitmap getChatHeadsPressed();

    Bitmap getHideTaskBarNormal();

    Bitmap getHideTaskBarPressed();

    Bitmap getImageClosePopupNormal();

    Bitmap getImageClosePopupPressed();

    int getTaskDescSize();

    int getTaskBarDescriptionTxtColor();

    int getTaskBarDescriptionBacgroundColor();

    int getCheckListActionButtonTextColor();

    int getCheckListActionButtonBgColor();

    int getCheckListActionButtonBorderColor();

    int getCheckListSecondaryButtonTextColor();

    int getCheckListSecondaryButtonBgColor();

    int getCheckListSecondaryButtonBorderColor();

    int getCheckListTextColor();

    int getCheckListNavigationHeaderTextColor();

    int getCheckListNavigationHeaderBgColor();

    String getConnectionLostTitle();

    String getConnectionLostMessage();

    String getConnectionLostRetry();

    String getConnectionLostQuit();

    String getConfirmQuitTitle();

    String getConfirmQuitMessage();

    String getConfirmQuitCancel();

    String getConfirmQuitOk();

    String getPostNotificationMessage();

    boolean getLocationBarActive();
    
    boolean getBrowserControls();
    
    boolean getRecordAllViews();
    
    int getAccentColor();

    boolean mustRecordTaskBar();

    String getHtmlIntercept();

    /**
     * Returned as a bare int; the contract fixes no unit or range for it.
     */
    int getPacketRetryPenalty();

}
