/*
 * Base popup layout that inflates a card container, gives it a white background, and tracks the
 * screen orientation so subclasses can react through orientationChanged.
 */
package com.zalviria.sdk.sdkless.views

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalviria.sdk.databinding.SdklessPopupBinding

open class PopupView(context: Context): ConstraintLayout(context) {

    lateinit var sdklessPopupBinding: SdklessPopupBinding

    /**
     * Last orientation seen, seeded from the context's configuration so the first change is
     * compared against the real starting value.
     */
    private var orientation: Int = 0

    init {
        sdklessPopupBinding = SdklessPopupBinding.inflate(LayoutInflater.from(context), this, true)
        sdklessPopupBinding.sdklessPopupContent.setCardBackgroundColor(Color.WHITE)
        orientation = context.resources.configuration.orientation
    }

    /**
     * No-op hook, called only when the orientation differs from the stored one.
     */
    open fun orientationChanged(orientation: Int) {}

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        newConfig?.let {
            // Configuration changes that keep the same orientation leave the stored value as is
            // and do not trigger the hook.
            if (it.orientation != orientation) {
                orientation = it.orientation
                orientationChanged(orientation)
            }
        }
    }
}
