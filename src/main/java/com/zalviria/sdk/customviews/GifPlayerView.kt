/*
 * Shows a GIF with a play/pause icon in the bottom-end corner, and toggles playback on each tap.
 * On API 28 and up, the GIF is decoded off the main thread into an AnimatedImageDrawable, which
 * becomes this view's background. Below that, a child GifView plays it. Loading waits for the
 * first pre-draw so the decode can target the measured size. setPlaying keeps the icon, the fade
 * timer and the animation in step.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.OneShotPreDrawListener
import com.zalviria.sdk.R
import com.zalviria.sdk.extensions.px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class GifPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * -1 means no GIF; setGifDrawable does nothing for it.
     */
    private var gifResourceId: Int = -1
    private var gifView: GifView? = null
    private val playImage = ImageView(context)
    private val hideControlsHandler = Handler(Looper.getMainLooper())
    /**
     * Fades the icon out over 300 ms. setPlaying posts this 5000 ms after playback starts.
     */
    private val hideControlsRunnable: Runnable = Runnable {
        playImage.animate().alpha(0f).setDuration(300)
    }

    @JvmField
    internal var playing: Boolean = false

    init {
        val attrArray =
            context.obtainStyledAttributes(attrs, R.styleable.GifPlayerView, 0, 0)
        gifResourceId = attrArray.getResourceId(R.styleable.GifPlayerView_gif, -1)
        playing = attrArray.getBoolean(R.styleable.GifPlayerView_playing, false)
        attrArray.recycle()

        playImage.apply {
            elevation = 10f
            setBackgroundColor(Color.TRANSPARENT)
            alpha = 0.8f
            setPadding(0, 0, 0, 0)
        }
        val playImageSize = 40.px
        val layoutParams = LayoutParams(playImageSize, playImageSize).apply {
            addRule(ALIGN_PARENT_END)
            addRule(ALIGN_PARENT_BOTTOM)
            marginEnd = 0
            bottomMargin = 0
        }

        addView(playImage, layoutParams)

        // Restores the icon's alpha first, so a faded icon reappears with each tap.
        setOnClickListener {
            playImage.alpha = 0.8f
            setPlaying(!playing)
        }
        // ImageDecoder and AnimatedImageDrawable exist only from API 28 (P), so older devices get
        // a GifView child that fills the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            gifView = GifView(context, attrs)
            addView(gifView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Runs once, just before the first draw, when measuredWidth is known. The lambda reads
        // gifResourceId at that moment, so an id set earlier is still used.
        OneShotPreDrawListener.add(this) { setGifDrawable(gifResourceId) }
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        playImage.setImageResource(
            if (playing) R.drawable.button_pause else R.drawable.button_play
        )
        // Clears any pending fade so each play starts a fresh 5-second countdown. When pausing,
        // the icon stays visible.
        hideControlsHandler.removeCallbacksAndMessages(null)
        if (playing) {
            hideControlsHandler.postDelayed(hideControlsRunnable, 5000)
        }
        // If the background is not yet an AnimatedImageDrawable (the decode is still running), the
        // safe cast yields null and nothing starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (if (playing)
                background as? AnimatedImageDrawable
            else
                background as? AnimatedImageDrawable)?.let {
                if (playing) it.start() else it.stop()
            }
        } else {
            if (playing) gifView?.play() else gifView?.pause()
        }
    }

    fun setGifDrawable(resId: Int) {
        gifResourceId = resId
        // Calls made while measuredWidth is 0 only record the id.
        if (resId != -1 && measuredWidth != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                GlobalScope.launch(Dispatchers.Default) {
                    val source: ImageDecoder.Source =
                        ImageDecoder.createSource(resources, gifResourceId)
                    // The target size scales the decoded frames to the view's measured size.
                    val drawable: Drawable =
                        ImageDecoder.decodeDrawable(source) { decoder: ImageDecoder, _: ImageDecoder.ImageInfo, _: ImageDecoder.Source ->
                            decoder.setTargetSize(measuredWidth, measuredHeight)
                        }
                    // The background has to be set on the main thread. setPlaying then reapplies
                    // the stored state, so the animation starts if playing was already true.
                    GlobalScope.launch(Dispatchers.Main) {
                        background = drawable
                        setPlaying(playing)
                    }
                }
            } else {
                // The gifResource setter decodes the resource on this thread and requests a new
                // layout.
                gifView?.gifResource = resId
                setPlaying(playing)
            }
        }
    }

}
