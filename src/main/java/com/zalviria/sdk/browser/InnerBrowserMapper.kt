/*
 * Copies the recordAllViews flag and the eight dialog texts from the injected ResourceManager's
 * model into an existing InnerBrowserModel, changing it in place; url is left as it was.
 */
package com.zalviria.sdk.browser

import com.zalviria.sdk.json.ui.ResourceManager

import javax.inject.Inject

internal class InnerBrowserMapper {

    /**
     * Must be injected before fill runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var resourcesManager : ResourceManager

    fun fill(model : InnerBrowserModel) {
        with (resourcesManager.model) {
            model.recordAllViews = recordAllViews
            model.confirmQuitTitle = confirmQuitTitle
            model.confirmQuitMessage = confirmQuitMessage
            model.confirmQuitOk = confirmQuitOk
            model.confirmQuitCancel = confirmQuitCancel
            model.connectionLostTitle = connectionLostTitle
            model.connectionLostMessage = connectionLostMessage
            model.connectionLostRetry = connectionLostRetry
            model.connectionLostQuit = connectionLostQuit
        }
    }
}
