/*
 * Fills an UploadBarModel with the colours and texts that the upload bar screens show. Its two
 * fields are set by member injection, so fill must not run before injection; otherwise the
 * lateinit fields throw on first access. Colours and most texts come from resourcesManager's
 * uploadBarData under short keys, and the constants in UploadBarMapperKt are the fallbacks. The
 * three lost-data texts come instead from app string resources that are looked up by name at
 * runtime.
 */
package com.zalviria.sdk.uploadbar

import android.annotation.SuppressLint
import android.content.Context
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.utils.ColorUtil
import javax.inject.Inject

/**
 * Lint flags getIdentifier as a discouraged API; this suppression covers its use in
 * stringFromResource.
 */
@SuppressLint("DiscouragedApi")
class UploadBarMapper {
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var resourcesManager: ResourceManager

    /**
     * Resolves a string resource by its name in the app's own package. getIdentifier returns 0
     * when no such resource exists, so the method returns null and the caller's default applies.
     */
    private fun stringFromResource(stringId: String): String? {
        var ret: String?
        appContext.resources.getIdentifier(stringId, "string", appContext.packageName).also {
            ret = if (it != 0) {
                appContext.getString(it)
            } else {
                null
            }
        }
        return ret
    }

    /**
     * Overwrites every text and colour field of the model on each call, so calling it again
     * refreshes the model from the current resource data.
     */
    fun fill(model: UploadBarModel) {

        // The elvis fallbacks below act only on null. A default is used when uploadBarData is
        // null, or when optString itself yields null.
        val jsonObj = resourcesManager.model.uploadBarData

        // Each colour is a string parsed by ColorUtil. A missing uploadBarData falls back to an
        // rgb(...) default, for example "rgb(0,121,229)" for the uploading bar.
        model.uploadingColor = ColorUtil.parseColor(jsonObj?.optString("color_ub") ?: DEFAULT_UPLOADING_COLOR)
        model.borderColor = ColorUtil.parseColor(jsonObj?.optString("color_bb") ?: DEFAULT_BORDER_COLOR)
        model.successBarColor = ColorUtil.parseColor(jsonObj?.optString("color_sb") ?: DEFAULT_SUCCESS_BAR_COLOR)
        model.errorBarColor = ColorUtil.parseColor(jsonObj?.optString("color_eb") ?: DEFAULT_ERROR_BAR_COLOR)

        model.uploadingHeader = jsonObj?.optString("txt_uh") ?: DEFAULT_UPLOADING_HEADER
        model.uploadingTitle = jsonObj?.optString("txt_ut") ?: DEFAULT_UPLOADING_TITLE
        model.uploadingSubtitle = jsonObj?.optString("txt_us") ?: DEFAULT_UPLOADING_SUBTITLE

        model.successHeader = jsonObj?.optString("txt_sh") ?: DEFAULT_SUCCESS_HEADER
        model.successTitle = jsonObj?.optString("txt_st") ?: DEFAULT_SUCCESS_TITLE

        model.errorHeader = jsonObj?.optString("txt_eh") ?: DEFAULT_ERROR_HEADER
        model.errorTitle = jsonObj?.optString("txt_et") ?: DEFAULT_ERROR_TITLE
        model.errorSubtitle = jsonObj?.optString("txt_es") ?: DEFAULT_ERROR_SUBTITLE
        model.errorPrimaryButton = jsonObj?.optString("txt_epb") ?: DEFAULT_ERROR_PRIMARY_BUTTON
        model.errorSecondaryButton = jsonObj?.optString("txt_esb") ?: DEFAULT_ERROR_SECONDARY_BUTTON

        model.errorAlertTitle = jsonObj?.optString("txt_eat") ?: DEFAULT_ERROR_ALERT_TITLE
        model.errorAlertMessage = jsonObj?.optString("txt_eam") ?: DEFAULT_ERROR_ALERT_MESSAGE
        model.errorAlertPrimaryButton = jsonObj?.optString("txt_eapb") ?: DEFAULT_ERROR_ALERT_PRIMARY_BUTTON
        model.errorAlertSecondaryButton = jsonObj?.optString("txt_easb") ?: DEFAULT_ERROR_ALERT_SECONDARY_BUTTON

        model.abortHeader = jsonObj?.optString("txt_ah") ?: DEFAULT_ABORT_HEADER
        model.abortTitle = jsonObj?.optString("txt_at") ?: DEFAULT_ABORT_TITLE
        model.abortPrimaryButton = jsonObj?.optString("txt_apb") ?: DEFAULT_ABORT_PRIMARY_BUTTON_TEXT

        // These texts ignore uploadBarData entirely. Each is read from a named string resource,
        // then from the hard-coded default.
        model.lostDataHeader = stringFromResource(LOST_DATA_HEADER_KEY) ?: DEFAULT_LOST_DATA_HEADER
        model.lostDataTitle = stringFromResource(LOST_DATA_TEXT_KEY) ?: DEFAULT_LOST_DATA_TITLE
        model.lostDataButton = stringFromResource(LOST_DATA_BUTTON_KEY) ?: DEFAULT_LOST_DATA_BUTTON
    }
}
