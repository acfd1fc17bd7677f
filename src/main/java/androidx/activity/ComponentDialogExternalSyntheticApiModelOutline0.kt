/*
 * Gathers single Android framework calls behind static helpers: casts of untyped values,
 * constructor calls and one getter. No helper keeps state, so they can be called in any order.
 * Overloads share the name m and differ by parameter types; the casts all take Any?, so they need
 * distinct names.
 */
package androidx.activity

import android.content.ClipData
import android.graphics.ImageDecoder
import android.hardware.camera2.params.MultiResolutionStreamInfo
import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.ContentInfo
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object `ComponentDialog$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(o: Any?): ImageDecoder.OnHeaderDecodedListener? {
        // Null passes through as null, but a non-null value of another type throws
        // ClassCastException; m_2 and m_3 behave the same way.
        return o as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    fun m(paint: TextPaint?): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(paint)
    }

    @JvmStatic
    fun m(i: Int, i2: Int, str: String?): MultiResolutionStreamInfo {
        return MultiResolutionStreamInfo(i, i2, str)
    }

    @JvmStatic
    fun m_2(o: Any?): OutcomeReceiver<*, *>? {
        return o as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    fun m(clipData: ClipData?, i: Int): ContentInfo.Builder {
        return ContentInfo.Builder(clipData, i)
    }

    @JvmStatic
    fun m(contentInfo: ContentInfo?): ContentInfo.Builder {
        return ContentInfo.Builder(contentInfo)
    }

    @JvmStatic
    fun m(): InspectionCompanion.UninitializedPropertyMapException {
        // Only creates the exception with no message; it is not thrown here.
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun m_3(o: Any?): OnBackInvokedCallback? {
        return o as OnBackInvokedCallback?
    }

    @JvmStatic
    fun m(dialog: ComponentDialog): OnBackInvokedDispatcher {
        // Returns the dialog's dispatcher, where back callbacks such as those cast by m_3 are
        // registered.
        return dialog.getOnBackInvokedDispatcher()
    }

    /**
     * Has an empty body, so calling it has no effect, like m$1.
     */
    @JvmStatic
    fun m_4() {
    }

    @JvmStatic
    fun `m$1`() {
    }
}
