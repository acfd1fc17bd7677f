package com.zalviria.sdk.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import java.io.IOException
import java.net.URL

/**
 * Draws an android.graphics.Movie frame by frame, scaled to fit the measure specs and centered.
 */
internal class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Flag for paused animation
     */
    @Volatile
    var isPaused = false

    /**
     * Current animation time
     */
    private var currentAnimationTime = 0

    /**
     * Gif visibility
     */
    private var isVisible = true

    /**
     * Determines whether is the Gif pausable or not
     */
    var isPausable: Boolean = false
        set(value) {
            field = value
            // false also removes any other click listener set on this view.
            if (value) {
                setOnClickListener {
                    if (isPlaying)
                        pause()
                    else play()
                }
            } else {
                setOnClickListener(null)
            }
        }

    /**
     * For opening stream from URL
     */
    private var gifUrl: String? = null
    /**
     * Drawable resource id
     */
    private var movieResourceId = -1
    /**
     * Actual Movie object
     */
    private var movie: Movie? = null
    /**
     * Start time of the animation
     */
    private var movieStart: Long = 0
    /**
     * Scale for every frame
     */
    private var movieScale = 0f
    /**
     * Left bound for Gif
     */
    private var movieLeft = 0f
    /**
     * Top bound for Gif
     */
    private var movieTop = 0f
    /**
     * Measured movie frame heigth
     */
    private var movieMeasuredMovieHeight = 0
    /**
     * Measured movie frame width
     */
    private var movieMeasuredMovieWidth = 0

    /**
     * Is GifView currently playing
     */
    val isPlaying: Boolean get() = !isPaused

    /**
     * Get gif resource id
     */
    /**
     * Initialize GifView by entering the resource id
     */
    var gifResource: Int
        get() = movieResourceId
        set(value) {
            movieResourceId = value
            // Decodes synchronously on the calling thread. requestLayout lets onMeasure size the
            // view to the new movie.
            movie = resources.openRawResource(movieResourceId).use { Movie.decodeStream(it) }
            requestLayout()
        }
    /**
     * Get gif resource url
     */
    /**
     * Initialize GifView by entering the gif url
     */
    var gifUrlResource: String?
        get() = gifUrl
        set(value) {
            gifUrl = value
            gifUrl?.let {
                // Network reading runs on its own thread. Only requestLayout is posted to the main
                // looper.
                Thread {
                    try {
                        movie = URL(gifUrl).openStream().use { stream -> Movie.decodeStream(stream) }
                    } catch (e: IOException) {
                        return@Thread
                    }
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).post { requestLayout() }
                }.start()
            }
        }

    /**
     * Draw movie frame for current animation time
     */
    private fun drawMovieFrame(canvas: Canvas) {
        // The canvas is scaled, so offsets are divided by movieScale. A left offset of 30 at scale
        // 0.5 becomes 60 in scaled space, which lands at 30 on screen.
        with(movie!!){
            setTime(currentAnimationTime)
            canvas.save()
            canvas.scale(movieScale, movieScale)
            draw(canvas, movieLeft / movieScale, movieTop / movieScale)
            canvas.restore()
        }

    }
    /**
     * Invalidates view only if visible
     * @see isVisible
     */
    private fun invalidateView() {
        if (isVisible) {
            postInvalidateOnAnimation()
        }
    }

    private fun setViewAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        /* HW acceleration has to be turned off to draw
         * Movie on Canvas.
         */
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        if (movieResourceId != -1) {
            movie = Movie.decodeStream(resources.openRawResource(movieResourceId))
        } else if (gifUrl != null) {
            Thread {
                movie = Movie.decodeStream(URL(gifUrl).openStream())
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper).post { requestLayout() }
            }.start()
        }
    }

    /**
     * Calculate current animation time
     */
    private fun updateAnimationTime() {
        val now = SystemClock.uptimeMillis()
        // The first drawn frame fixes the start time.
        if (movieStart == 0L) {
            movieStart = now
        }
        val dur = movie!!.duration()
        // Modulo loops the animation. A zero duration uses 1000 ms so the modulo never divides by
        // zero. Elapsed 2500 with duration 1000 shows frame 500.
        currentAnimationTime = ((now - movieStart) % if (dur == 0) DEFAULT_MOVIE_VIEW_DURATION else dur).toInt()
    }

    /**
     * Pauses gif animation
     *
     * Has no effect if the animation is already paused
     */
    fun pause() {
        if (!isPaused) {
            isPaused = true
            // One redraw shows the paused frame. onDraw then stops scheduling further frames.
            invalidate()
        }
    }

    /**
     * Plays gif animation
     *
     * Has no effect if the animation is already playing
     */
    fun play() {
        if (isPaused) {
            isPaused = false
            // Shifts the start back so playback resumes at the paused frame. Paused at 400 and
            // resumed at 10000 gives a start of 9600.
            movieStart = SystemClock.uptimeMillis() - currentAnimationTime
            invalidate()
        }
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        // When hidden, invalidateView schedules nothing, so the frame loop stops. Becoming visible
        // restarts it.
        isVisible = screenState == View.SCREEN_STATE_ON
        invalidateView()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        isVisible = visibility == View.VISIBLE
        invalidateView()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        isVisible = visibility == View.VISIBLE
        invalidateView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (movie != null) {
            val movieWidth: Int = movie!!.width()
            val movieHeight: Int = movie!!.height()

            /*
             * Calculate horizontal scaling
             */
            var scaleH = 1f
            val measureModeWidth = MeasureSpec.getMode(widthMeasureSpec)
            // Ratio of movie size to available size per axis. The larger ratio decides the scale,
            // so the frame fits both. A 200x100 movie in 400x400 gives ratios 0.5 and 0.25, scale
            // 2, size 400x200. UNSPECIFIED keeps ratio 1. A spec size of 0 makes the ratio
            // infinite and the scale 0.
            if (measureModeWidth != MeasureSpec.UNSPECIFIED) {
                val maximumWidth = MeasureSpec.getSize(widthMeasureSpec)
                scaleH = movieWidth.toFloat() / maximumWidth.toFloat()
            }
            /*
             * calculate vertical scaling
             */
            var scaleW = 1f
            val measureModeHeight = MeasureSpec.getMode(heightMeasureSpec)
            if (measureModeHeight != MeasureSpec.UNSPECIFIED) {
                val maximumHeight = MeasureSpec.getSize(heightMeasureSpec)
                scaleW = movieHeight.toFloat() / maximumHeight.toFloat()
            }

            /*
             * calculate overall scale
             */
            movieScale = 1f / Math.max(scaleH, scaleW)
            movieMeasuredMovieWidth = (movieWidth * movieScale).toInt()
            movieMeasuredMovieHeight = (movieHeight * movieScale).toInt()
            setMeasuredDimension(movieMeasuredMovieWidth, movieMeasuredMovieHeight)
        } else {
            setMeasuredDimension(suggestedMinimumWidth, suggestedMinimumHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Centers the scaled frame when the view ends up larger than its measured size.
        movieLeft = (width - movieMeasuredMovieWidth) / 2f
        movieTop = (height - movieMeasuredMovieHeight) / 2f
        isVisible = visibility == View.VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        if (movie != null) {
            // Only the playing branch schedules the next frame.
            if (!isPaused) {
                updateAnimationTime()
                drawMovieFrame(canvas)
                invalidateView()
            } else {
                drawMovieFrame(canvas)
            }
        }
    }

    companion object {
        /**
         * Default duration in MS
         * @see updateAnimationTime
         */
        private const val DEFAULT_MOVIE_VIEW_DURATION = 1000
    }

    init {
        setViewAttributes(context, attrs, defStyle)
    }
}
