/*
 * Holds the UI texts, colours, URLs, images and numeric settings read from one JSON resource
 * object, and serves them through the IResource getters. fill reads every key in one pass. Keys
 * read with getString, getInt or getJSONObject are required, and the rest have built-in fallbacks.
 * It then calls generateButtonBitmaps, which builds six button images from four decoded source
 * images and frees those sources. Callers must run fill before reading the getters; until fill
 * completes they return Java field defaults or the initial values set here, and isFull reports
 * whether fill reached its last line. A few settings can be changed afterwards through setters,
 * but a later fill overwrites them.
 */
package com.zalviria.sdk.json.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.utils.BitmapUtils;
import com.zalviria.sdk.utils.ColorUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder: every getter returns the field as stored by the latest fill or setter, with no
 * validation at read time.
 */
public class ResourcesModel implements IResource {

	private String mLang;
	private String mTxtGiveUp;
	private String mTxtSuccess;
	private String mTaskBarOk;
	private String mPostNotifMessage;
	private String mProfile;

	private String retryText;

	private boolean mBrowserControlsEnabled;

	//CONNECTION LOST
	private String mConnectivityTitle;
	private String mConnectivityMessage;
	private String mConnectivityRetry;
	private String mConnectivityQuit;

	//CONFIRM
	private String mQuitTitle;
	private String mQuitMessage;
	private String mQuitOk;
	private String mQuitCancel;

	//RETURN INTERCEPT
	private String mReturnInterceptTitle;
	private String mReturnInterceptText;
	private String mReturnInterceptOk;
	private String mReturnInterceptCancel;

	//TASKBAR_TOOLTIP
	private String mTaskbarTooltipTitle;
	private String mTaskbarTooltipBullet1;
	private String mTaskbarTooltipBullet2;
	private int mTaskbarMode;

	// GEOLOCATION ALERT
	private String geolocationAlertTitle;
	private String geolocationAlertButtonAllow;
	private String geolocationAlertButtonBlock;

	/**
	 * Initial value used until fill runs. fill falls back to the same 1000 when "esi" is absent,
	 * so the two defaults must be kept in step.
	 */
	private int enqueueSchedulerInterval = 1000;
	/**
	 * Initial value used until fill runs. fill falls back to the same 10000 when "prp" is absent.
	 */
	private int packetRetryPenalty = 10000;

	// CHECKLIST
	private int checkListNavigationHeaderBgColor = -1;
	private int checkListNavigationHeaderTextColor = -1;
	private int checkListTextColor = -1;
	private int checkListActionButtonTextColor = -1;
	private int checkListActionButtonBgColor = -1;
	private int checkListActionButtonBorderColor = -1;
	private int checkListSecondaryButtonTextColor = -1;
	private int checkListSecondaryButtonBgColor = -1;
	private int checkListSecondaryButtonBorderColor = -1;

	/**
	 * Each colour is stored as the int that ColorUtil.parseColor returns for the matching JSON
	 * string.
	 */
	private int mColorSkin;
	private int mBgcolorGiveUp;
	private int mColorGiveUp;
	private int mBgcolorSuccess;
	private int mColorSuccess;
	private int mColorDesc;
	private int mBgcolorDesc;
	private String mInterceptHtml;
	/**
	 * Questionnaire fields keep the raw ints from "iq" and "fq". The has-questionnaire getters
	 * treat any non-zero value, negatives included, as present.
	 */
	private int mInitialQuestionnaire;
	private int mFinalQuestionnaire;
	/**
	 * Raw ints from "te" and "ate", both defaulting to 1. They are read differently: one getter
	 * returns the raw number, the other tests for a positive value.
	 */
	private int mTrackingEnabled;
	private int mAutomaticTrackingEnabled;
	private JSONObject mVideoConf;
	private int mReturnIntercept;
	private String mTextReadMore;
	private String mReadmoreUrl;
	private boolean mMustRecordTaskBar;
	private int mTaskDescSize;
	private String mTaskBarTitle;
	private boolean mRecordAllViews;
	private JSONObject mPermissionConfig;
	private String mConfirmMessageAbandon;
	private String mConfirmMessageSuccess;
	private String mConfirmMessageSingleButton;
	private boolean showConfirmationMessage;

	//URLS
	private String mUrlQuit;
	private String mUrlTrustE;
	private String mUrlPrivacyPolicy;
	private String mUrlInforma;
	private String mUrlRatio;
	private String mUrlUserInfo;
	private String mUrlParticipantApi;
	private String urlClickstreamUrls;
	private String urlClickstreamEvents;

	//BITMAPS
	private JSONObject checklistData;
	/**
	 * Composite images built by generateButtonBitmaps. They stay null if any of the four source
	 * images was missing when it ran.
	 */
	private Bitmap mChatHeadsNormal;
	private Bitmap mChatHeadsPressed;
	private Bitmap mHideTaskBarNormal;
	private Bitmap mHideTaskBarPressed;
	private Bitmap imageClosePopup;
	private Bitmap imageClosePopupPressed;
	private Bitmap mTaskbarLogo;

	// ALTERED IMAGES
	private Bitmap mFletxaBitmap;
	private Bitmap mImgMinus;
	private Bitmap mImgBackground;
	private Bitmap mImgClose;

	private boolean mUseScreenRecorderV2;

	private JSONObject presentationData;
	private JSONObject uploadBarData;
	/**
	 * Public field. fill sets it only when "scr_rec_sdkless_android" is true and resets it to null
	 * on every other fill.
	 */
	public JSONObject sdkLessData;

    /**
     * Raw "lcb" value. getLocationBarActive reports true only for positive values.
     */
    private int locationBar;


	/**
	 * Set to true as fill's last statement, so it stays false if a required key makes fill throw
	 * part-way through.
	 */
	private boolean full = false;

	private void generateButtonBitmaps() {
		// Runs only when all four sources are present. Because the sources are nulled afterwards,
		// a second call without a new fill does nothing and leaves the earlier composites in
		// place.
		if (mImgMinus != null && mImgBackground != null && mFletxaBitmap != null && mImgClose != null) {
			// the background flipped vertically is used for the pressed state

			Matrix matrix = new Matrix();
			// Scaling y by -1 mirrors the image top to bottom, while x stays at 1.0 so nothing
			// changes across the width.
			matrix.preScale(1.0f, -1.0f);

			// Creates a new bitmap of the same size through the flip matrix. The filter flag
			// smooths sampling.
			Bitmap flippedBackgroundBitmap = Bitmap.createBitmap(mImgBackground, 0, 0, mImgBackground.getWidth(), mImgBackground.getHeight(), matrix, true);

			// Each button pairs one overlay with the plain background for its normal state and the
			// flipped background for its pressed state, so only the background differs between the
			// two states.
			mChatHeadsNormal = BitmapUtils.combineBitmaps(mImgBackground, mFletxaBitmap);
			mChatHeadsPressed = BitmapUtils.combineBitmaps(flippedBackgroundBitmap, mFletxaBitmap);

			mHideTaskBarNormal = BitmapUtils.combineBitmaps(mImgBackground, mImgMinus);
			mHideTaskBarPressed = BitmapUtils.combineBitmaps(flippedBackgroundBitmap, mImgMinus);

			imageClosePopup = BitmapUtils.combineBitmaps(mImgBackground, mImgClose);
			imageClosePopupPressed = BitmapUtils.combineBitmaps(flippedBackgroundBitmap, mImgClose);

			// The flipped copy is recycled only after all three pressed images have been composed
			// from it. Moving this line earlier would hand recycled pixels to combineBitmaps.
			flippedBackgroundBitmap.recycle();

			// Sources are recycled and nulled so their pixel memory is released and no later code
			// can read a recycled bitmap through these fields.
			mImgBackground.recycle();
			mImgBackground = null;

			mImgMinus.recycle();
			mImgMinus = null;

			mFletxaBitmap.recycle();
			mFletxaBitmap = null;

			mImgClose.recycle();
			mImgClose = null;

		}
	}

	public void fill(JSONObject res) throws JSONException {
		// getString, getInt and getJSONObject throw JSONException when a key is missing. A throw
		// leaves the fields assigned so far in place, skips generateButtonBitmaps and leaves full
		// false.
		mBgcolorGiveUp = ColorUtil.parseColor(res.getString("bgcolor_give_up"));
		mBgcolorSuccess = ColorUtil.parseColor(res.getString("bgcolor_success"));
		mColorSkin = ColorUtil.parseColor(res.getString("color_skin"));
		mLang = res.getString("lang");
		mTxtGiveUp = res.getString("txt_give_up");
		mTxtSuccess = res.getString("txt_success");
		mColorGiveUp = ColorUtil.parseColor(res.getString("color_give_up"));
		mColorSuccess = ColorUtil.parseColor(res.getString("color_success"));
		mColorDesc = ColorUtil.parseColor(res.getString("color_desc"));
		// Among the colours, only bgcolor_desc has a fallback: the string "rgb(255,255,255)",
		// which is parsed like any value from the JSON.
		mBgcolorDesc = ColorUtil.parseColor(res.optString("bgcolor_desc", "rgb(255,255,255)"));
		mInterceptHtml = res.getString("html");
		// Each image is a Base64 string. When the key is absent, optString substitutes the
		// built-in constant, and the same constant is also passed as tryToDecodeBase64's second
		// argument.
		mFletxaBitmap = BitmapUtils.tryToDecodeBase64(res.optString("img_arrow", DEFAULT_ARROW),
				DEFAULT_ARROW);
		mInitialQuestionnaire = res.getInt("iq");
		mFinalQuestionnaire = res.getInt("fq");
		mImgMinus = BitmapUtils.tryToDecodeBase64(res.optString("img_minus", DEFAULT_MINUS),
				DEFAULT_MINUS);
		mImgClose = BitmapUtils.tryToDecodeBase64(res.optString("close_img", DEFAULT_CLOSE_IMG),
				DEFAULT_CLOSE_IMG);
		mImgBackground = BitmapUtils.tryToDecodeBase64(res.optString("img_bg", DEFAULT_BG),
				DEFAULT_BG);
		mTaskBarOk = res.getString("txt_ok");
		mPostNotifMessage = res.getString("txt_pnm");
		mProfile = res.getString("pf");

		//GET CONNECTION LOST MESSAGES
		mConnectivityTitle = res.optString("txt_cl_t", "Connectivity Lost");
		mConnectivityMessage = res.optString("txt_cl_m", "Do you want to retry or exit the study?");
		mConnectivityRetry = res.optString("txt_cl_r", "Retry");
		mConnectivityQuit = res.optString("txt_cl_q", "Exit study");


		//GET QUIT MESSAGES
		mQuitTitle = DEFAULY_QUIT_TITLE;
		mQuitMessage = res.getString("txt_c_m");
		mQuitOk = res.getString("txt_c_o");
		mQuitCancel = res.getString("txt_c_c");

		//GET ALL URLS
		mUrlQuit = res.getString("url_q");
		mUrlUserInfo = res.getString("url_ui");
		mUrlInforma = res.getString("url_i");
		mUrlRatio = res.getString("url_r");
		mUrlPrivacyPolicy = res.getString("url_pp");
		mUrlTrustE = res.getString("url_te");

		// Passing null as the fallback makes getParticipantAPIUrl return null when "url_papi" is
		// absent. The two clickstream URLs below use the one-argument optString, which returns an
		// empty string instead.
		mUrlParticipantApi = res.optString("url_papi", null);
		urlClickstreamUrls = res.optString("url_cs_urls");
		urlClickstreamEvents = res.optString("url_cs_ev");

		//GET TASKBAR_TOOLTIP
		mTaskbarTooltipTitle = res.getString("txt_tt_title");
		mTaskbarTooltipBullet1 = res.getString("txt_tt_bl1");
		mTaskbarTooltipBullet2 = res.getString("txt_tt_bl2");

		//TRACKING IS ENABLED?
		mTrackingEnabled = res.optInt("te", 1);
		mAutomaticTrackingEnabled = res.optInt("ate", 1);


		//VIDEO CONFIGURATION
		mVideoConf = res.getJSONObject("v");

		//RETURN INTERCEPT
		mReturnIntercept = res.optInt("ri", 1);
		mReturnInterceptTitle = res
				.optString("cm_title", "Would you like to finish the study you started earlier?");
		mReturnInterceptText = res
				.optString("cm_txt", "It will take you only few minutes to answer the final questionnaire.");
		mReturnInterceptOk = res
				.optString("cm_ok", "Continue");
		mReturnInterceptCancel = res
				.optString("cm_cancel", "Exit Study");
		retryText = res.optString("retry_text", "Oops, something went wrong. Please, try again.");

		mTextReadMore = res.optString("txt_rm", "");
		mReadmoreUrl = res.optString("url_rm", "");

		// The int flag becomes a boolean through > 0. For example, t_rec of 1 or 5 gives true,
		// while 0 or -1 gives false. When absent it defaults to 1, so the flag is true.
		mMustRecordTaskBar = res.optInt("t_rec", 1) > 0;

		mTaskDescSize = res.optInt("td_size", 15);
		mTaskBarTitle = res.optString("txt_tb_title", "Task Instructions");

		// rec_all_v defaults to 0, so recording all views stays off unless a positive value is
		// sent.
		mRecordAllViews = res.optInt("rec_all_v", 0) > 0;

		// optJSONObject returns null when the key is absent or not an object, so getPermissions
		// may return null.
		mPermissionConfig = res.optJSONObject("permissions");

		mConfirmMessageAbandon = res.optString("txt_cm_ko", "");
		mConfirmMessageSuccess = res.optString("txt_cm_ok", "");
		mConfirmMessageSingleButton = res.optString("txt_cm_sb", "");

		// Same int-to-boolean rule: "bc" defaults to 1, so controls are on, while "scm" defaults
		// to 0, so the confirmation message is off.
		mBrowserControlsEnabled = res.optInt("bc", 1) > 0;
		showConfirmationMessage = res.optInt("scm", 0) > 0;

		locationBar = res.optInt("lcb", 0);

		// The logo has no built-in default. An empty or absent value leaves mTaskbarLogo null;
		// otherwise null is passed as tryToDecodeBase64's second argument.
		String taskBarLogo = res.optString("img_tb_logo", "");

		// Reset before decoding so that a previous fill's logo does not survive when the new
		// resource has none.
		mTaskbarLogo = null;
		if (taskBarLogo != null && !taskBarLogo.isEmpty()) {
			mTaskbarLogo = BitmapUtils.tryToDecodeBase64(taskBarLogo, null);
		}
		mTaskbarMode = res.optInt("tbm", 0);

		//GEOLOCATION ALERT
		geolocationAlertTitle = res.optString("gl_t",
				"Allow %1$s to access this device's location");
		geolocationAlertButtonAllow = res.optString("gl_ok",
				"Allow");
		geolocationAlertButtonBlock = res.optString("gl_ko",
				"Block");

		// These lines overwrite any value set earlier through setEnqueueSchedulerInterval or
		// setPacketRetryPenalty, so setter overrides must be applied after fill.
		enqueueSchedulerInterval = res.optInt("esi", 1000);
		packetRetryPenalty = res.optInt("prp", 10000);

		// Must follow all four image decodes above. Called earlier, it would find null sources and
		// skip building the composites.
		generateButtonBitmaps();

		// When "check" is absent, checklistData and the checklist colours are not assigned here,
		// so on a first fill they keep null and -1.
		JSONObject checklist = res.optJSONObject("check");
		if (checklist != null) {
			checklistData = checklist;
			// checklist style
			JSONObject style = checklist.optJSONObject("style");
			// Within a style object every colour key is optional. A missing key passes the empty
			// string to ColorUtil.parseColor rather than keeping -1.
			if (style != null) {
				checkListNavigationHeaderBgColor = ColorUtil
						.parseColor(style.optString("bgcolor_nh", ""));
				checkListNavigationHeaderTextColor = ColorUtil
						.parseColor(style.optString("color_nh", ""));
				checkListTextColor = ColorUtil
						.parseColor(style.optString("color_tit", ""));
				checkListActionButtonTextColor = ColorUtil
						.parseColor(style.optString("color_abt", ""));
				checkListActionButtonBgColor = ColorUtil
						.parseColor(style.optString("bgcolor_ab", ""));
				checkListActionButtonBorderColor = ColorUtil
						.parseColor(style.optString("color_abb", ""));
				checkListSecondaryButtonTextColor = ColorUtil
						.parseColor(style.optString("color_sbt", ""));
				checkListSecondaryButtonBgColor = ColorUtil
						.parseColor(style.optString("bgcolor_sb", ""));
				checkListSecondaryButtonBorderColor = ColorUtil
						.parseColor(style.optString("color_sbb", ""));
			}
		}

		// Both may be null, since optJSONObject returns null for absent keys.
		presentationData = res.optJSONObject("presentation");
		uploadBarData = res.optJSONObject("upload");

		// optBoolean without a fallback gives false when the key is absent. setUseScreenRecorderV2
		// can change the value afterwards.
		mUseScreenRecorderV2 = res.optBoolean("scr_rec_v2_android");

		// The "sdkless" object is required only when this flag is true. In that case a missing key
		// throws and fill ends before full is set.
		if (res.optBoolean("scr_rec_sdkless_android", false)) {
			sdkLessData = res.getJSONObject("sdkless");
		} else {
			sdkLessData = null;
		}

		full = true;
	}

	/**
	 * Returns the colour parsed from "color_skin".
	 */
	@Override
	public int getAccentColor() {
		return mColorSkin;
	}

	@Override
	public boolean getBrowserControls() {
		return mBrowserControlsEnabled;
	}

	@Override
	public Bitmap getChatHeadsNormal() {
		return mChatHeadsNormal;
	}

	@Override
	public Bitmap getChatHeadsPressed() {
		return mChatHeadsPressed;
	}

	@Override
	public int getCheckListActionButtonBgColor() {
		return checkListActionButtonBgColor;
	}

	@Override
	public int getCheckListActionButtonBorderColor() {
		return checkListActionButtonBorderColor;
	}

	@Override
	public int getCheckListActionButtonTextColor() {
		return checkListActionButtonTextColor;
	}

	@Override
	public int getCheckListNavigationHeaderBgColor() {
		return checkListNavigationHeaderBgColor;
	}

	@Override
	public int getCheckListNavigationHeaderTextColor() {
		return checkListNavigationHeaderTextColor;
	}

	@Override
	public int getCheckListSecondaryButtonBgColor() {
		return checkListSecondaryButtonBgColor;
	}

	@Override
	public int getCheckListSecondaryButtonBorderColor() {
		return checkListSecondaryButtonBorderColor;
	}

	@Override
	public int getCheckListSecondaryButtonTextColor() {
		return checkListSecondaryButtonTextColor;
	}

	@Override
	public int getCheckListTextColor() {
		return checkListTextColor;
	}

	@Override
	public JSONObject getChecklistData() {
		return checklistData;
	}

	@Override
	public String getConfirmMessageAbandon() {
		return mConfirmMessageAbandon;
	}

	@Override
	public String getConfirmMessageSingleButton() {
		return mConfirmMessageSingleButton;
	}

	@Override
	public String getConfirmMessageSuccess() {
		return mConfirmMessageSuccess;
	}

	@Override
	public String getConfirmQuitCancel() {
		return mQuitCancel;
	}

	@Override
	public String getConfirmQuitMessage() {
		return mQuitMessage;
	}

	@Override
	public String getConfirmQuitOk() {
		return mQuitOk;
	}

	@Override
	public String getConfirmQuitTitle() {
		return mQuitTitle;
	}

	@Override
	public boolean getConfirmationMessageActive() {
		return showConfirmationMessage;
	}

	@Override
	public String getConnectionLostMessage() {
		return mConnectivityMessage;
	}

	@Override
	public String getConnectionLostQuit() {
		return mConnectivityQuit;
	}

	@Override
	public String getConnectionLostRetry() {
		return mConnectivityRetry;
	}

	@Override
	public String getConnectionLostTitle() {
		return mConnectivityTitle;
	}

	@Override
	public int getEnqueueSchedulerInterval() {
		return enqueueSchedulerInterval;
	}

	@Override
	public String getGeolocationAlertButtonAllow() {
		return geolocationAlertButtonAllow;
	}

	@Override
	public String getGeolocationAlertButtonBlock() {
		return geolocationAlertButtonBlock;
	}

	/**
	 * The default title contains Java Formatter's %1$s placeholder, so whoever displays it must
	 * format it with one argument.
	 */
	@Override
	public String getGeolocationAlertTitle() {
		return geolocationAlertTitle;
	}

	/**
	 * Background colour from "bgcolor_give_up"; the matching text colour comes from
	 * getGiveUpTxtColor.
	 */
	@Override
	public int getGiveUpColor() {
		return mBgcolorGiveUp;
	}

	@Override
	public int getGiveUpTxtColor() {
		return mColorGiveUp;
	}

	@Override
	public Bitmap getHideTaskBarNormal() {
		return mHideTaskBarNormal;
	}

	@Override
	public Bitmap getHideTaskBarPressed() {
		return mHideTaskBarPressed;
	}

	@Override
	public String getHtmlIntercept() {
		return mInterceptHtml;
	}

	@Override
	public Bitmap getImageClosePopupNormal() {
		return imageClosePopup;
	}

	@Override
	public Bitmap getImageClosePopupPressed() {
		return imageClosePopupPressed;
	}

	@Override
	public String getLang() {
		return mLang;
	}

	/**
	 * True only when "lcb" was positive. For example, 1 gives true, and 0, the default, gives
	 * false.
	 */
	@Override
	public boolean getLocationBarActive() {
		return locationBar > 0;
	}

	/**
	 * Returns the same success background colour as getSuccessColor.
	 */
	@Override
	public int getOkColor() {
		return mBgcolorSuccess;
	}

	@Override
	public int getPacketRetryPenalty() {
		return packetRetryPenalty;
	}

	@Override
	public String getParticipantAPIUrl() {
		return mUrlParticipantApi;
	}

	@Override
	public JSONObject getPermissions() {
		return mPermissionConfig;
	}

	@Override
	public String getPostNotificationMessage() {
		return mPostNotifMessage;
	}

	@Override
	public JSONObject getPresentationData() {
		return presentationData;
	}

	@Override
	public String getProfile() {
		return mProfile;
	}

	@Override
	public String getReadmoreUrl() {
		return mReadmoreUrl;
	}

	@Override
	public boolean getRecordAllViews() {
		return mRecordAllViews;
	}

	public String getRetryText() {
		return retryText;
	}

	@Override
	public String getReturnInterceptCancel() {
		return mReturnInterceptCancel;
	}

	@Override
	public String getReturnInterceptOk() {
		return mReturnInterceptOk;
	}

	@Override
	public String getReturnInterceptText() {
		return mReturnInterceptText;
	}

	@Override
	public String getReturnInterceptTitle() {
		return mReturnInterceptTitle;
	}

	/**
	 * Scans checklistData's "list" array for the first entry whose "name" equals the INSTALL_APP
	 * check name and returns that entry's android.install_app_url. It returns null when no entry
	 * matches. Any exception is swallowed and also yields null, for example null checklistData
	 * before a checklist was loaded, or a missing "list" or "android" key.
	 */
	public String getSDKLessInstallAppUrl() {
		try {
			JSONArray checks = checklistData.getJSONArray("list");

			for (int i = 0; i < checks.length(); i++) {
				JSONObject check = checks.getJSONObject(i);
				// getString throws when an entry lacks "name". That throw ends the whole search
				// through the catch below rather than skipping only that entry.
				if (check.getString("name").equals(CheckListTypes.INSTALL_APP.getCheckName())) {
					JSONObject android = check.getJSONObject("android");
					// The method returns from the first matching entry even when its URL is
					// missing. isNull is true for both an absent key and an explicit JSON null, so
					// either case gives null instead of an exception.
					return !android.isNull("install_app_url") ? android.getString("install_app_url") : null;
				}
			}
		} catch (Exception ignored) {
		}

		return null;
	}

	/**
	 * Background colour from "bgcolor_success"; getOkColor returns the same field.
	 */
	@Override
	public int getSuccessColor() {
		return mBgcolorSuccess;
	}

	@Override
	public int getSuccessTxtColor() {
		return mColorSuccess;
	}

	@Override
	public int getTaskBarDescriptionBacgroundColor() {
		return mBgcolorDesc;
	}

	@Override
	public int getTaskBarDescriptionTxtColor() {
		return mColorDesc;
	}

	@Override
	public String getTaskBarGiveUpText() {
		return mTxtGiveUp;
	}

	@Override
	public Bitmap getTaskBarLogo() {
		return mTaskbarLogo;
	}

	@Override
	public String getTaskBarOkText() {
		return mTaskBarOk;
	}

	@Override
	public String getTaskBarSuccessText() {
		return mTxtSuccess;
	}

	@Override
	public String getTaskBarTitle() {
		return mTaskBarTitle;
	}

	@Override
	public int getTaskDescSize() {
		return mTaskDescSize;
	}

	@Override
	public int getTaskbarMode() {
		return mTaskbarMode;
	}

	@Override
	public String getTaskbarTooltipBullet1() {
		return mTaskbarTooltipBullet1;
	}

	@Override
	public String getTaskbarTooltipBullet2() {
		return mTaskbarTooltipBullet2;
	}

	@Override
	public String getTaskbarTooltipTitle() {
		return mTaskbarTooltipTitle;
	}

	@Override
	public String getTextReadMore() {
		return mTextReadMore;
	}

	@Override
	public JSONObject getUploadBarData() {
		return uploadBarData;
	}

	@Override
	public String getUrlClickstreamEvents() {
		return urlClickstreamEvents;
	}

	@Override
	public String getUrlClickstreamUrls() {
		return urlClickstreamUrls;
	}

	@Override
	public String getUrlInforma() {
		return mUrlInforma;
	}

	@Override
	public String getUrlPrivacyPolicy() {
		return mUrlPrivacyPolicy;
	}

	@Override
	public String getUrlQuit() {
		return mUrlQuit;
	}

	@Override
	public String getUrlRatio() {
		return mUrlRatio;
	}

	@Override
	public String getUrlTrusteeLogo() {
		return mUrlTrustE;
	}

	@Override
	public String getUrlUserInformation() {
		return mUrlUserInfo;
	}

	@Override
	public JSONObject getVideoConfiguration() {
		return mVideoConf;
	}

	/**
	 * Any non-zero "fq" counts, so -1 gives true just as 1 does.
	 */
	@Override
	public boolean hasFinalQuestionnaire() {
		return mFinalQuestionnaire != 0;
	}

	@Override
	public boolean hasInitialQuestionnaire() {
		return mInitialQuestionnaire != 0;
	}

	/**
	 * Only positive values count, so an "ate" of 0 or any negative number turns this off.
	 */
	@Override
	public boolean isAutomaticTrackingEnabled() {
		return mAutomaticTrackingEnabled > 0;
	}

	/**
	 * Lets callers check that fill completed before relying on the getters.
	 */
	public boolean isFull() {
		return full;
	}

	@Override
	public boolean isReturnInterceptEnabled() {
		return mReturnIntercept > 0;
	}

	/**
	 * Returns the raw int rather than a boolean, unlike the automatic-tracking getter.
	 */
	@Override
	public int isTrackingEnabled() {
		return mTrackingEnabled;
	}

	public boolean isUseScreenRecorderV2() {
		return mUseScreenRecorderV2;
	}

	@Override
	public boolean mustRecordTaskBar() {
		return mMustRecordTaskBar;
	}

	/**
	 * Overrides the value from fill until the next fill call, which replaces it with "esi" or
	 * 1000.
	 */
	public void setEnqueueSchedulerInterval(int interval) {
		enqueueSchedulerInterval = interval;
	}

	/**
	 * Overrides the value from fill until the next fill call, which replaces it with "prp" or
	 * 10000.
	 */
	public void setPacketRetryPenalty(int retryPenalty) {
		packetRetryPenalty = retryPenalty;
	}

	/**
	 * Overrides the "scr_rec_v2_android" value until the next fill reads it again.
	 */
	public void setUseScreenRecorderV2(boolean use) {
		mUseScreenRecorderV2 = use;
	}

	/**
	 * The default images are instance constants initialised during construction, so they exist
	 * whenever fill runs. Each one is used when the JSON lacks the matching image key.
	 */
	private final String DEFAULT_ARROW = "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAACvlBMVEX////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////cK7LkAAAA6XRSTlMAAQIDBAUGBwgJCgsMDQ4PEBESFBUWFxgZGhscHR4fICEiIyQlJicoKSssLS4vMDEzNDU2Nzg6Ozw9Pj9AQUNERkhJSktMTU5PUFFSU1ZXWFpbXF1eX2BhYmNkZWZoaWprbG1ub3BxcnN1dnd4ent8fX5/gYKDhIWGiImLjI2Oj5GSk5SVlpeZmpucnZ6foKGio6Slpqeoqaqsra6vsLGys7S1tre4ubq7vL6/wMHCw8TFxsfIycrLzM3P0NHS09TV1tfY2drb3N3e3+Dh4uTl5ufo6err7O3u7/Dx8vP09fb3+Pn6+/z9/sQUza8AAAWASURBVHgB7MGBAAAAAICg/akXqQIAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgNm797amyziO484tOUCKFAIjEAk1BMRDCClqRKAdENLMDMvkEDMtm5RFlNo57IBYggZamCARiU1IWs2KmGiW7KCpzB02xub3WbQ/ewL7eM3r834Ir+v+Y7u/v+t734pyNOlEgLXcduHFVDKAyjeJ6DXJhMBomyXQwAuJpIBpi3dwSwIxUNoirjPPxJEDpS3i7d0QSxCUtoi7s3w6SVDaIo6Ox2Dnm9oi9sMlkWRBaYtc/6KYLjBtkSsHV1AGph3w/nKhkjgobZFrjdl3kAelHfDenUMfmLbI6JtZFIJpiwy/MYdGMG0RY91sKsG0ZWJkWxqdUNoi/t9qUxSkAmkHGqhJohVMW0S3GedNbZn4YWM8vVDaIu6u9TEUQ2mLODrL+Xcepi1i7yyeQjWUtojzm4JouqG0RTwtK8Iph9IWcTWtVNAOpS1y5bMHYN7UFjE1LuLvE5i2iHXPfBUFUdoi5l1ZShqitEVG6jImUxGlLXJ251wywrRFDNs5TsNpi/9nTSopUdoi3tMaNTFR2iITg7UzyInSFvEbKpMIitIOdLb6XpLCtEV+3U5vnHbAu24mWWHaIsZXZykoi9IW/0XtHCVtQdqBLr7E+xOctsiwNpPnG6Yt8nt9joLCKG2R4YbFJP5fuaMS1M435IaQhkqlDGKqSXkmCW43R/beHzLard91B7PjAx4Jen+9nxUi82Kb3A5deiczLBS0TXJ7ZNmzaDK1cVnfW0ptYOZPllIbmOVAnpLauMaa88OojcuxryCC2rjG9j0YRW1c1uaiKGrjsrQ+HE1tXJcPrb6T2rhshx+PpDauG+2ro6mNy/l1cSy1cbmOPBJLbVzjR8siqY3L07k+jNq4nL1rI6iNy/Nj2TRqAzu5Jo7awLrXxVMb183uijhq4xr/viKR2ricfZtSqI3Lfaoymdq4JnQ1SQpqw/L3V6mpDfRuozYwI7WB6alN7VsftalNbWrzNwm1/V9RG5Wvf4ua2pi8p6rUvCfB5O57nneAoBwnK0DW1Pb0bEzA2FLb3/U055KoTjwxAwRL7d5Sfk8Cm0WWTsWYUtvRU87vAEG5v12nwnhS29O+BnSuqe1qK4nBWFLbfqRoOkaS2ra2kiiMI7XHDj0agVGk9uWWVdEYQ2qbDj4UhRGktqWpEGRN7esfrYzE6FHb3rgsHGNH7WufL+FeKVDm/bncmQZq9OM8kBq1zXvzQWbUNr21QMEdxZj+2Z0REm/ut5zoCmYdpz0S9C68Oy9E9m8rg9ukJUHfLW98eyHIiu8mnKtfTGTQmyBD9ahzTW3DrmwCg7T/2IF6O4va57fdh7Gmtm/k5XSQNbWHtCkKymK0f9EmkxWkrd86i6ggbf1mkDW1ffrnEgmK0fYOVN1NToz2uK4mgZgYbd9PNSmkBGnrt6YTEqRt2DGbjCBto3buZCpitEd3ZihpiNG2NGSCrKl96cMFKvphtK2NucQDads/LSAdSNt1oCCMchhtZ3t+FN0w2rZjhVOohtG2HytV0Qyj7Ty+dirFMNrjPU/F0Quj7e/bpKYWSFtXmUArjLbPUH2PglQQbe85TSqdQNp/vpJGJZD20GvpNAJp//16BoVA2v82ZNMHpH31g3kq8mC0rfvng4a71LY2L6MMSPtqUyFdQNpjrUXhZMFo24+uiiEKRtvVUQaypra358lpBMFoO/s33EUOjLbnzLPxxABp66oSSAEozyQyWJ1ECEjLbxhrZ5IBVE51Godg/7UHByQAAAAAgv6/bkegvgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAEE4Jl3synExRAAAAAElFTkSuQmCC";

	private final String DEFAULT_MINUS = "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAAABlBMVEX///////9VfPVsAAAAAXRSTlMAQObYZgAAANpJREFUeNrt0sEJADAIBEFj/z1rEUFJYKaAeywXAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADAW843o9tqYDMdbpHaaquN2mqjttpqo7baqK02aqutNmqrjdpqq43aaqO22qitttqorTZqq602aquN2mqjttpqo7baqK02aqutNmoDAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAMCNBvV6AWIMSwthAAAAAElFTkSuQmCC";

	private final String DEFAULT_BG = "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAABUFBMVEUBUKYBUaYBUacHQoT///8BUKYHQoQBUacHQoQBUKYHQoQBUKYBUaYHQoQBUKYBUacHQoQHQ4UHQ4UBUKYHQoQBUKYHQoQBUKYBUaYHQoQHQoQBUacBUKYHQoQHQ4UBUKYHQ4UBUKYHQoQBUKYHQoQBUKYHQoQBUKYBUKYHQ4UBUacHQoQBUKYBUacBUKYHQoQBUKYBUaYHQoQHQ4UBUaYHQoQBUacBUKYHQ4UHQoQBT6IBT6MBT6QBUKQBUKUBUKYBUaYBUacCTZ0CTZ4CTZ8CTp8CTqACTqECTqICT6IDSpcDSpgDS5gDS5kDS5oDTJoDTJsDTJwDTJ0ESJEESJIESJMESZMESZQESZUESpYESpcFRYwFRowFRo0FRo4FR44FR48FR5AFR5EFSJEGQ4YGQ4cGRIcGRIgGRIkGRYkGRYoGRYsGRYwHQoQHQ4UHQ4bI+XPXAAAAOnRSTlMAAAAAAAMDBQUGBhAQEExMTExNV1dYWICAgIGRkpKSk5OUlJaWra3ExcXGx+jo6enq6urq6+z4+fn6YsARQgAAA2BJREFUeAHt0NdzVHUcB9Cv7t0ggQUUCQURpaAU2BUMxd577733ov//m2SuO+NLHjKb32eum3P+hFN3zu3af/zC5evPsp2uX75wfP+ubq7u6O098sgztPHokb3z7d6hS0+3w6VD/9kenxbS2OnxfHt81kZzZ8f/bp90EfBgv33QRMTBje09V0REXNnTVR32EHK4q90zDSGz3bXPQsy+uk9CzMl6SELMwzWTEDOrGxJibpSDINu2bbO4eoqc5d62bRvbtrFtG9u2bWPbNrZtU0+SM4Rt29i2jW3b1BPkDGHbNrZtY9s29Tg5Q962jW3b2LZtG9u2sW2beoycepWcdtvYtm0b27axbZt6hZx6mZytbmPbNrZt28a2bWzbpl4iZzm2bWPbtm1s28a2bepFchbfxrZt6gVyNtvGtm1s26aez2E5tm1j27ZtbNvGtm3quRyGsG0b27axbZt6L4fkNvVuDu22sW3bNrZtY9s29U4O7baxbds2tm1j2zb1dg71Vg5D2LaNbdvYtk29mUO7bWzbto1t29i2Tb2Rg23btrH9/1Kv52Dbtm0WV6/lYNu2bRZXn+Vg27ZtFlef5tBuG9u2bWPbNrZtU5/kYNu2bWzbxrbtnaY+zqHdNrZt28a2bWzbpj7KwbZt2yyuPszBtm3bLK4+yKHdNrZt28a2bWzbpt7Pob7PYQjbtrFtG9u2qe9yqG9zaLeNbdu2sW0b27apb3Jot41t27axbRvbtqmvc0huU1/lYNu2bWzbZgjb1JfktNvGtm3b2LaNbdvUF+TYtm0b27YZwjb1OTn1BznJbep3cmzbto1t29i2bZvl2KZ+I8e2bdvYto1t27ZZjm3qV3KS29Qv5LTbxrZt29i2jW3b1M/k2LZtG9u2sW3bNrZtM+Rt6idybNu2jW3bDGGb+pGczbaxbRvbtqkfyNlsG9u2sW2b+psc27ZtY9s2tnfaNvUXObZt28a2bba6jW3b2LZN3XQQc7OuSYi5VuclxJyv+yXEPFB3S4i5p1bX/yTj6mqNjmoIOdrVaDL1EHF1cnt7dK+IiLVuY3t0ykTAqa7fXjnnorlzK/327e4zNho7s9L12xvWpkIamq51Xb/dmxxbl9LI+rFJN9+eu+vAiYvTW2621a3pxRMHVru5fwDmYWzqEFBmMgAAAABJRU5ErkJggg==";

	private final String DEFAULT_CLOSE_IMG = "iVBORw0KGgoAAAANSUhEUgAAAgYAAAIGCAMAAAAY4beSAAAAA3NCSVQICAjb4U/gAAAACXBIWXMAAA3XAAAN1wFCKJt4AAAAGXRFWHRTb2Z0d2FyZQB3d3cuaW5rc2NhcGUub3Jnm+48GgAAADlQTFRFAAAA////////////////////////////////////////////////////////////////////////Cjo1bwAAABJ0Uk5TAAUTFUNFwMLExsfIycv3+fv8khH6RQAABK9JREFUeNrt3AlS2zAAhlECSQt0Ifj+hy1lKMOSxVrnD33vAPZM9CV2bElXVwAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAX8fmy52Icte3uzkn2n679mnHVnC/7Kd0sP293Osgt4JlSgdPFSw6SK5gRgfPFegguoLxHbxUoIPoCkZ38FqBDqIrGNvBmwp0EF3ByA7eVaCD6ArGdfChAh1EVzCqg08V6CC6gjEdHKhAB9EVjOjgYAU6iK6gfwdHKtBBdAW9OzhagQ6iK+jbwYkKdBBdQc8OTlagg+gK+nVwpgIdRFfQq4OzFegguoI+HayoQAfRFfToYFUFOoiuoL2DlRXoILqC1g5WV6CD6AraOiioQAfRFbR0UFSBDqIrqO+gsAIdRFdQ20FxBTqIrqCug4oKdBBdQU0HVRXoILqC8g4qK9BBdAWlHVRXoIPoCso6aKhAB9EVlHTQVIEOoitY30FjBTqIrmBtB80V6GCczfdlmdJBhwqW5da+OINsH6Z00KWC/c54XXQHKtCBCnSgAh2oQAcq0IEKdKACHahABx8HTAU6UIEOVKADFejg38CpQAcq0MHfwVOBDvY7FehgWR4fVKCDLlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5U8J93sO9RwaMKZCADFwUXBRXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UsCw6UEGPrUz2OlDBftfpMMbjoivoeCAuuAIdqGDAwbjQCnSgAh2oQAcqmHBQLqwCHahAByrQgQp0oAIdqEAHKtCBCgJOQngFOgi3uZs0PF06uNsYsTFufk36knbo4OeN8YrtYO1PdXMHKgjuYP0Fu7EDFQR3UHLb1tSBCoI7KLt5b+hABcEdlP6Fq+5ABcEdlP+Rr+xABcEd1DzOqepABcEd1D3Uq+hABcEd1D7aLe5ABcEd1D/gL+xABcEdtLzmKepABcEdtL3sK+hABcEdtL7yXd2BCoI7aH/xv7IDFQR30GP6x6oOVBDcQZ9JQCs6UEFwB72mgp3tQAXBHfSbEHimAxUEd9BzWujJDlQQ3EHfycEnOlBBcAe9p4gf7UAFwR30XyhwpAMVBHcwYrnIwQ5UENzBmEVDBzpQQXAHo5aOfepABcEdjFtA+KEDFQR3MHIZ6bsOVBDcwdjFxG86UEFwB6OXlL92oILgDsZvLPDSgQqCO5ixvcRzByoI7mDOJiNPHagguIMfk7aa2d6qINjmy50IAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAGCCP7g+ozRGmjWuAAAAAElFTkSuQmCC";

	/**
	 * fill assigns this to the quit title on every call, whatever the JSON holds.
	 */
	private final String DEFAULY_QUIT_TITLE = "Confirm";

	private final int TASKBAR_BOTTOM = 0;
}
