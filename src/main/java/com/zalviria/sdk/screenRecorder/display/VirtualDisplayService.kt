/*
 * A started Service that owns one MediaProjection and at most one VirtualDisplay, driven by the
 * action of each intent that reaches onStartCommand. CREATE_MEDIA_PROJECTION first puts the
 * service in the foreground with a notification and then builds the projection from the consent
 * result. CREATE_VIRTUAL_DISPLAY makes the display on its first call and only swaps the output
 * Surface after that. DETACH clears the surface, STOP_VIRTUAL_DISPLAY releases the display, and
 * STOP tears everything down and ends the service. A projection stop triggered by the system is
 * reported to the handler's flag and to the state machine through the callback.
 */
package com.zalviria.sdk.screenRecorder.display

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.view.Surface
import androidx.core.app.NotificationCompat
import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class VirtualDisplayService : Service() {
  private var mMediaProjection: MediaProjection? = null
  private var mVirtualDisplay: VirtualDisplay? = null
  private var mSurfaceHandler: Handler? = null

  /**
   * Runs when the projection ends outside destroyMediaProjection. It clears the handler's
   * mediaProjectionRunning, found through the study manager, and sends MediaProjectionStopped to
   * the state machine; each step is skipped when the component is null.
   */
  private val mMediaProjectionCallback: MediaProjection.Callback =
      object : MediaProjection.Callback() {
        override fun onStop() {
          val component = CoordinatorInit.component
          val studyManager = component?.getStudyManager()
          val virtualDisplayHandler =
              if (component != null && studyManager != null) {
                studyManager.virtualDisplayHandler
              } else {
                null
              }
          virtualDisplayHandler?.mediaProjectionRunning = false
          CoordinatorInit.component?.getStateMachine()?.doAction(ActionIdentifier.MediaProjectionStopped)
        }
      }
  /**
   * Set only by registerListener and cleared by stop; while it is null, the request and log calls
   * do nothing.
   */
  private var listener: VirtualDisplayServiceListener? = null

  interface VirtualDisplayServiceListener {
    fun requestMediaProjection()

    fun logError(error: Exception)
  }

  /**
   * Returned by onBind; stop sets it to null, so binds after a stop receive null.
   */
  private var mBinder: LocalBinder? = LocalBinder(this)

  /**
   * start must come first: on recent Android versions getMediaProjection requires a running
   * foreground service of the media projection type. The result code is always passed as
   * RESULT_OK, so data must come from an accepted consent request.
   */
  private fun createMediaProjection(data: Intent, isAudioEnabled: Boolean) {
    start(isAudioEnabled)
    mMediaProjection =
        (getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager)
            .getMediaProjection(Activity.RESULT_OK, data)
    if (mMediaProjection != null) {
      // Registered so that the callback above fires when the system stops the projection;
      // destroyMediaProjection unregisters it.
      mMediaProjection!!.registerCallback(mMediaProjectionCallback, null)
    }
  }

  private fun createVirtualDisplay(surface: Surface) {
    // With no projection the surface is dropped, and the listener is asked to get a new consent.
    if (mMediaProjection == null) {
      listener?.requestMediaProjection()
      return
    }

    if (null == mVirtualDisplay) {
      // Each new display gets its own HandlerThread for its callbacks; stopVirtualDisplay quits
      // that looper.
      val thread = HandlerThread(SCREEN_NAME)
      thread.start()
      mSurfaceHandler = Handler(thread.getLooper())
      try {
        // A fixed 736 by 736 display at VIRTUAL_DISPLAY_DPI that renders into the given surface.
        mVirtualDisplay =
            mMediaProjection?.createVirtualDisplay(
                SCREEN_NAME,
                736,
                736,
                VIRTUAL_DISPLAY_DPI,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface,
                null,
                mSurfaceHandler)
      } catch (e: Exception) {
        // The listener is asked for a new projection, and then logError rethrows. The throw
        // reaches the catch in onStartCommand, and the HandlerThread started above stays in
        // mSurfaceHandler.
        listener?.requestMediaProjection()
        logError(e)
      }
    } else {
      // An existing display is reused: only its output surface changes, and its size and thread
      // stay the same.
      mVirtualDisplay?.surface = surface
    }
  }

  private fun destroyMediaProjection() {
    // The display is released before the projection. The callback is unregistered before stop, so
    // this stop does not run onStop above.
    stopVirtualDisplay()
    mMediaProjection?.unregisterCallback(mMediaProjectionCallback)
    mMediaProjection?.stop()
    mMediaProjection = null
  }

  private fun detachSurfaceVirtualDisplay() {
    // The display stays alive with no output, so a later CREATE_VIRTUAL_DISPLAY only attaches a
    // new surface.
    mVirtualDisplay?.surface = null
  }

  /**
   * Scans this app's tasks. The last task whose base intent targets this package wins, and its
   * flags are replaced with NEW_TASK. An empty Intent is returned if no task matches.
   */
  private fun getPreviousIntent(): Intent {
    val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
    val appTasks = activityManager.appTasks
    var previousIntent: Intent? = null

    if (!appTasks.isEmpty()) {
      for (task in appTasks) {
        val topActivity = task.taskInfo.baseIntent.component
        if (topActivity?.packageName == getApplicationContext().getPackageName()) {
          previousIntent = task.taskInfo.baseIntent
          previousIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
      }
    }

    return previousIntent ?: Intent()
  }

  /**
   * Forwards the error to the listener and then always throws, so no code after a logError call
   * runs; in onStartCommand the throw is caught.
   */
  private fun logError(e: Exception) {
    listener?.logError(e)

    throw RuntimeException(e)
  }

  private fun start(isAudioEnabled: Boolean) {
    createNotificationChannel()
    val notificationBuilder =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Foreground Service")
            .setContentText("Recording Service")
            .setWhen(System.currentTimeMillis())

    // Tapping the notification goes back to the app task found by getPreviousIntent.
    val previousIntent = getPreviousIntent()

    val stackBuilder = TaskStackBuilder.create(this)
    stackBuilder.addNextIntent(previousIntent)

    // From Android 12 a PendingIntent must declare its mutability, so IMMUTABLE is used there, and
    // UPDATE_CURRENT is used below it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      notificationBuilder.setContentIntent(
          stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE))
    } else {
      notificationBuilder.setContentIntent(
          stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    // Notification id 1 in every branch. From Android 11 the microphone type is added when audio
    // is enabled, Android 10 declares only the projection type, and older versions declare no
    // type.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        var serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        if (isAudioEnabled) {
          serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        }

        if (serviceType != 0) {
          this.startForeground(1, notificationBuilder.build(), serviceType)
        }
      } else {
        startForeground(1, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
      }
    } else {
      startForeground(1, notificationBuilder.build())
    }
  }

  /**
   * The binder and listener are dropped first, so the teardown below calls no listener. Then the
   * projection and display are destroyed, the foreground notification is removed, and the service
   * stops.
   */
  private fun stop() {
    mBinder = null
    listener = null
    destroyMediaProjection()
    stopForeground(true)
    stopSelf()
  }

  private fun stopVirtualDisplay() {
    if (mVirtualDisplay != null) {
      mVirtualDisplay!!.release()
    }
    mVirtualDisplay = null
    // Quits the display's HandlerThread. Setting both fields to null makes the next
    // createVirtualDisplay build a fresh display and thread.
    if (mSurfaceHandler != null && mSurfaceHandler!!.looper != null) {
      mSurfaceHandler!!.looper.quit()
    }
    mSurfaceHandler = null
  }

  override fun onBind(intent: Intent?): IBinder? {
    return mBinder
  }

  /**
   * Releases a projection that is still held, for example after stopSelf in onTaskRemoved.
   */
  override fun onDestroy() {
    if (null != mMediaProjection) {
      destroyMediaProjection()
    }

    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A null intent arrives when the system restarts the sticky service; there is nothing to do
    // then.
    if (intent == null) {
      return START_STICKY
    }

    try {
      // An intent with no action or an unknown action, such as the handler's plain start intent,
      // matches no branch and does nothing.
      when (intent.action) {
        CREATE_MEDIA_PROJECTION_ACTION -> {
          val projectionIntent: Intent? = intent.getParcelableExtra(MEDIA_PROJECTION_INTENT)
          // The audio flag comes from the consent data intent itself and defaults to true when the
          // extra is absent.
          val audioEnabled = projectionIntent?.getBooleanExtra(IS_AUDIO_ENABLED_INTENT, true) ?: true
          if (projectionIntent != null) {
            createMediaProjection(projectionIntent, audioEnabled)
          } else {
            logError(Exception("🔴VirtualDisplayService: MEDIA_PROJECTION_INTENT is null"))
          }
        }
        CREATE_VIRTUAL_DISPLAY_ACTION -> {
          val surface: Surface? = intent.getParcelableExtra(SURFACE_INTENT)
          if (surface != null) {
            createVirtualDisplay(surface)
          } else {
            logError(Exception("🔴VirtualDisplayService: RESOLUTION_INTENT is null"))
          }
        }

        STOP_ACTION -> stop()
        DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION -> detachSurfaceVirtualDisplay()
        STOP_VIRTUAL_DISPLAY_ACTION -> stopVirtualDisplay()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return START_STICKY
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    // When the user removes the app's task, the study is finalized and the service stops;
    // onDestroy then releases any projection.
    CoordinatorInit.component?.getStateMachine()?.coordinator?.finalizeStudy(true)
    stopSelf()
  }

  fun registerListener(listener: VirtualDisplayServiceListener) {
    this.listener = listener
  }

  private fun createNotificationChannel() {
    // Notification channels exist only from Android 8. The channel is created before each
    // foreground start, and creating an existing channel with the same id changes nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val serviceChannel =
        NotificationChannel(
            CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_LOW)

    val manager = getSystemService(NotificationManager::class.java)
    manager.createNotificationChannel(serviceChannel)
  }

  /**
   * The action and extra keys here are shared with VirtualDisplayHandler, which builds the intents
   * these keys read.
   */
  companion object {
    const val MEDIA_PROJECTION_OBTAINED: String = "MEDIA_PROJECTION_OBTAINED"
    const val MEDIA_PROJECTION_INTENT: String = "MEDIA_PROJECTION_INTENT"
    const val CREATE_MEDIA_PROJECTION_ACTION: String = "CREATE_MEDIA_PROJECTION_ACTION"
    const val DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION: String =
        "DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION"
    const val CREATE_VIRTUAL_DISPLAY_ACTION: String = "CREATE_VIRTUAL_DISPLAY_ACTION"
    const val STOP_VIRTUAL_DISPLAY_ACTION: String = "STOP_VIRTUAL_DISPLAY_ACTION"
    const val STOP_ACTION: String = "STOP_ACTION"
    const val SURFACE_INTENT: String = "SURFACE_INTENT"
    const val TAG: String = "VirtualDisplayManager"
    const val IS_AUDIO_ENABLED_INTENT: String = "IS_AUDIO_ENABLED"
    private const val SCREEN_NAME = "UZVideoRecorder"
    const val VIRTUAL_DISPLAY_DPI = 150
    private const val CHANNEL_ID = "ForegroundServiceChannel"
  }
}
