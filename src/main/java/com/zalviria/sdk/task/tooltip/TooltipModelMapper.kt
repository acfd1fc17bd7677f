/*
 * Copies the tooltip title, two bullet lines, accent color and chat-head image from
 * ResourceManager's model, plus the status bar height from DeviceUtils, into a caller-owned
 * TooltipModel.
 */
package com.zalviria.sdk.task.tooltip

import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.utils.DeviceUtils

import javax.inject.Inject

class TooltipModelMapper {

    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var resourceManager: ResourceManager

    fun fill(model: TooltipModel) {
        resourceManager.model.apply {
            model.apply {
                title = taskbarTooltipTitle ?: DEFAULT_TITLE
                // Both bullets are always added, so the view always renders two bullet lines.
                bulletList =
                    arrayListOf(taskbarTooltipBullet1, taskbarTooltipBullet2)
                bulletAccentColor = accentColor
                chatHeadsImage = chatHeadsNormal
                statusBarHeight = deviceUtils.statusBarHeight
            }
        }
    }

}
