/*
 * Builds a transparent vertical layout that holds one fixed-size image showing either the normal
 * or the pressed bitmap from the model. It starts showing the normal bitmap at alpha 0, so it
 * stays unseen until something raises its alpha. Callers swap the bitmap through changeState.
 */
package com.zalviria.sdk.chatheads

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalviria.sdk.extensions.px

class ChatHeadsView(context: Context, var model: ChatHeadsModel) : LinearLayout(context) {

    companion object {
        const val SIZE_DP = 60
    }

    /**
     * This first ImageView is replaced in init, so the image that gets added is the second one.
     */
    private var imageViewChatHeads: ImageView = ImageView(context)

    init {
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val layoutChatHeads = LayoutParams(SIZE_DP.px, SIZE_DP.px)

        setBackgroundColor(Color.TRANSPARENT)
        orientation = LinearLayout.VERTICAL
        setLayoutParams(layoutParams)

        imageViewChatHeads = ImageView(context)
        imageViewChatHeads.setLayoutParams(layoutChatHeads)

        changeState(false)
        // Alpha is set after changeState, so the bitmap is already in place when the view becomes
        // visible.
        alpha = 0f
        addView(imageViewChatHeads)
    }

    fun changeState(pressed:Boolean) {
        when(pressed) {
            true -> imageViewChatHeads.setImageBitmap(model.chatHeadsPressed)
            false -> imageViewChatHeads.setImageBitmap(model.chatHeadsNormal)
        }
    }

}
