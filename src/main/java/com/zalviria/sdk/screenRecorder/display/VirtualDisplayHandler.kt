/*
 * Turns screen-capture commands into Handler messages, and then turns each message into an action
 * Intent sent to VirtualDisplayService with startService. The usual order is:
 * createMediaProjectionRequest shows the system consent screen, the returned data goes to
 * createMediaProjection, and createVirtualDisplay then supplies a Surface. After that,
 * detachSurfaceVirtualDisplay, stopVirtualDisplay and stop take the capture down. The public
 * methods run on the caller's thread and only queue messages. handleMessage runs later on this
 * Handler's looper, which is the looper of the thread that built the handler, and it does the
 * actual service calls. The two flags are set at call time, before the service has acted.
 */
package com.zalviria.sdk.screenRecorder.display

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Surface

class VirtualDisplayHandler(private val context: Context) : Handler() {
  /**
   * Set true by createMediaProjection and false by stop; isRunning reports it.
   */
  private var mStarted = false
  /**
   * Also set to false by the service's MediaProjection callback when the system ends the
   * projection.
   */
  var mediaProjectionRunning: Boolean = false

  /**
   * The consent result travels under MEDIA_PROJECTION_INTENT, and the service reads the audio flag
   * from inside this data intent.
   */
  private fun createMediaProjectionService(data: Intent) {
    val intent = Intent(context, VirtualDisplayService::class.java)
    intent.setAction(VirtualDisplayService.Companion.CREATE_MEDIA_PROJECTION_ACTION)
    val bundle = Bundle()
    bundle.putParcelable(VirtualDisplayService.Companion.MEDIA_PROJECTION_INTENT, data)
    intent.putExtras(bundle)
    context.startService(intent)
  }

  private fun createVirtualDisplayService(surface: Surface) {
    val intent = Intent(context, VirtualDisplayService::class.java)
    intent.setAction(VirtualDisplayService.Companion.CREATE_VIRTUAL_DISPLAY_ACTION)
    val bundle = Bundle()
    bundle.putParcelable(VirtualDisplayService.Companion.SURFACE_INTENT, surface)
    intent.putExtras(bundle)
    context.startService(intent)
  }

  private fun detachSurfaceVirtualDisplayService() {
    val intent = Intent(context, VirtualDisplayService::class.java)
    intent.setAction(VirtualDisplayService.Companion.DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION)
    context.startService(intent)
  }

  /**
   * This intent has no action, so it matches no branch in the service's onStartCommand; it only
   * starts the service.
   */
  private fun startForegroundService() {
    val intent = Intent(context, VirtualDisplayService::class.java)
    context.startService(intent)
  }

  private fun stopForegroundService() {
    val intent = Intent(context, VirtualDisplayService::class.java)
    intent.setAction(VirtualDisplayService.Companion.STOP_ACTION)
    context.startService(intent)
  }

  private fun stopVirtualDisplayService() {
    val intent = Intent(context, VirtualDisplayService::class.java)
    intent.setAction(VirtualDisplayService.Companion.STOP_VIRTUAL_DISPLAY_ACTION)
    context.startService(intent)
  }

  fun createMediaProjection(data: Intent) {

    // Set on the calling thread, before the queued message runs. Between this call and the
    // service's handling of the message, isRunning and this flag already read true.
    mediaProjectionRunning = true

    synchronized(this) {
      val msg = Message()
      msg.obj = data
      msg.what = MSG_CREATE_MEDIA_PROJECTION

      this.sendMessage(msg)
    }

    mStarted = true
  }

  /**
   * Shows the system consent screen. The activity gets the result under request code 1001 and
   * should pass the data on to createMediaProjection. From Android 14 the config limits capture to
   * the default display.
   */
  fun createMediaProjectionRequest(activity: Activity) {
    val manager =
        activity.getApplicationContext()
            .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    val intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          manager.createScreenCaptureIntent(
              MediaProjectionConfig.createConfigForDefaultDisplay(),
          )
        } else {
          manager.createScreenCaptureIntent()
        }
    activity.startActivityForResult(intent, 1001)
  }

  fun createVirtualDisplay(surface: Surface) {
    synchronized(this) {
      val msg = Message()
      msg.obj = surface
      msg.what = MSG_CREATE_VIRTUAL_DISPLAY
      this.sendMessage(msg)
    }
  }

  fun detachSurfaceVirtualDisplay() {
    synchronized(this) {
      this.sendEmptyMessage(MSG_DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION)
    }
  }

  /**
   * Each case posts exactly one intent to the service. A msg.obj of the wrong type
   * (ClassCastException) or an unknown what code (RuntimeException) is caught here and only
   * printed, so a bad message is dropped.
   */
  override fun handleMessage(msg: Message) {
    try {
      when (msg.what) {
        MSG_START -> startForegroundService()
        MSG_CREATE_MEDIA_PROJECTION -> createMediaProjectionService(msg.obj as Intent)
        MSG_CREATE_VIRTUAL_DISPLAY -> createVirtualDisplayService(msg.obj as Surface)
        MSG_STOP_VIRTUAL_DISPLAY_ACTION -> stopVirtualDisplayService()
        MSG_DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION -> detachSurfaceVirtualDisplayService()
        MSG_STOP -> stopForegroundService()
        else -> throw RuntimeException("🔴" + TAG + ": unknown message:what=" + msg.what)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun isRunning(): Boolean {
    return mStarted
  }

  /**
   * Unlike the other senders, this takes a pooled message and does not lock.
   */
  fun start() {
    this.sendMessage(this.obtainMessage(MSG_START))
  }

  /**
   * Both flags are cleared at once, and the STOP intent makes the service release the display and
   * projection and leave the foreground.
   */
  fun stop() {
    mStarted = false
    mediaProjectionRunning = false
    synchronized(this) {
      this.sendEmptyMessage(MSG_STOP)
    }
  }

  fun stopVirtualDisplay() {
    synchronized(this) {
      this.sendEmptyMessage(MSG_STOP_VIRTUAL_DISPLAY_ACTION)
    }
  }

  /**
   * The what codes 1 to 6 are private to this class, and handleMessage maps each one to one
   * service action.
   */
  companion object {
    private val TAG: String = "VirtualDisplayHandler"

    private val MSG_CREATE_MEDIA_PROJECTION: Int = 2
    private val MSG_CREATE_VIRTUAL_DISPLAY: Int = 3
    private val MSG_START: Int = 1
    private val MSG_STOP_VIRTUAL_DISPLAY_ACTION: Int = 4
    private val MSG_DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION: Int = 5
    private val MSG_STOP: Int = 6
  }
}
