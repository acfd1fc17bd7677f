/*
 * Implements a MediaController that builds its own control bar in code and drives a
 * MediaPlayerControl from it. The bar holds a play/pause image, a seek bar, a remaining-time label
 * and a fullscreen image. It is shown and hidden by fading its alpha, so it stays in the layout
 * the whole time. show() fades it to 0.8 and re-arms a main-looper check that fades it out after
 * four seconds while playback runs. getControlsView() must run before show(), hide(), isShowing(),
 * onCompletion() or the listeners, because it creates mRoot and the child views and wires them
 * through initControllerView(). Progress uses a 0–1000 scale and is refreshed each second by a
 * runnable that reposts itself only while playing and not dragging, while fullscreen state is kept
 * here and passed on to an IFullscreenCallback.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.utils.BitmapUtils;

import java.util.Formatter;
import java.util.Locale;

public class UZMediaController extends MediaController {

  /**
   * Delay in milliseconds between show() and the next automatic fade-out check.
   */
  private static final int TIMEOUT_HIDE_CONTROLS = 4000;
  /**
   * Duration in milliseconds of the alpha animation, used for both fade-in and fade-out.
   */
  private static final int FADE_IN_INTERVAL = 300;
  /**
   * Passed through IntExtensionKt.getPx to size the square buttons and the width of the
   * remaining-time label.
   */
  private static final int IMAGE_SIZE = 50;
  private static final int CONTROLS_MARGIN = 10;
  /**
   * Period in milliseconds at which updateTimeTask reposts itself while playback runs.
   */
  private static final int updateSeekDuration = 1000;

  private CheckTutorialModel model;
  private Context mContext;
  private IFullscreenCallback callback;

  /**
   * Created at construction on the main looper, unlike task, so show() and release() can post to
   * or cancel it at any time.
   */
  private Handler taskVisibility = new Handler(Looper.getMainLooper());
  private Handler task;
  private Runnable updateTimeTask;

  private MediaController.MediaPlayerControl mPlayer;

  private LinearLayout mRoot;
  private ImageView mPauseButton;
  private ImageView mFullscreenButton;
  private ProgressBar mProgress;
  private TextView mEndTime;
  private boolean mDragging;

  private boolean isFullScreen;

  /**
   * Set by onCompletion(); the next pause/play press runs it once instead of toggling the player.
   */
  private Runnable secondTimePlayRunnable;

  Bitmap playBitmap;
  Bitmap pauseBitmap;
  Bitmap fullScreenInBitmap;
  Bitmap fullScreenOutBitmap;

  StringBuilder mFormatBuilder;
  Formatter mFormatter;

  /**
   * Fades the bar only while playing, so a paused player keeps its controls visible. It reposts
   * itself every time it runs, so once show() starts it, it keeps checking every four seconds
   * until release() removes it.
   */
  private Runnable updateControlsVisibility = new Runnable() {
    @Override public void run() {
      if (mPlayer != null && mPlayer.isPlaying()) {
        hide();
      }
      taskVisibility.postDelayed(updateControlsVisibility, TIMEOUT_HIDE_CONTROLS);
    }
  };

  private View.OnClickListener mPauseListener = new View.OnClickListener() {
    public void onClick(View v) {
      doPauseResume();
      show();
    }
  };

  private View.OnClickListener mFullscreenListener = new View.OnClickListener() {
    public void onClick(View v) {
      toggleFullscreen();
      show();
    }
  };

  /**
   * The state field records whether playback was running when a drag began, so onStopTrackingTouch
   * restarts the player only in that case.
   */
  private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
    Boolean state = false;

    @Override public void onProgressChanged(SeekBar bar, int progress,
        boolean fromuser) {
      if (mPlayer == null) {
        return;
      }

      if (!fromuser) {
        // We're not interested in programmatically generated changes to
        // the progress bar's position.
        return;
      }

      long duration = mPlayer.getDuration();
      // Progress is per-mille of the duration and is computed in long to avoid int overflow:
      // duration 120000 ms at progress 250 gives 120000 * 250 / 1000 = 30000 ms.
      long newposition = (duration * progress) / 1000L;
      // Keeps the seek target at least one second before the end: progress 1000 on 120000 ms seeks
      // to 119000 rather than 120000.
      newposition = Math.min(duration - 1000, newposition);
      mPlayer.seekTo((int) newposition);

      setProgress();
    }

    // Cancels any running fade and forces the bar visible so it cannot vanish mid-drag. Setting
    // mDragging stops setProgress and updatePausePlay from moving the thumb or changing the icon
    // while the user drags.
    @Override public void onStartTrackingTouch(SeekBar bar) {
      mRoot.clearAnimation();
      mRoot.setAlpha(0.8f);
      mDragging = true;
      state = mPlayer.isPlaying();
      mPlayer.pause();
    }

    // mDragging must be cleared before setProgress, or the bar and time label would not catch up.
    // show() restarts the hide timer and reposts updateTimeTask, whose loop stopped while the
    // player was paused.
    @Override public void onStopTrackingTouch(SeekBar bar) {
      mDragging = false;
      setProgress();
      if (state) {
        mPlayer.start();
        updatePausePlay();
      }
      show();
    }
  };

  /**
   * Private. The public constructor chains here with useFastForward set to true.
   */
  private UZMediaController(Context context, boolean useFastForward) {
    super(context, useFastForward);
  }

  /**
   * model must be non-null. Its four images are decoded once here and reused by getControlsView,
   * updatePausePlay and updateFullScreen. Each call passes the model's value together with an
   * inline encoded image string to BitmapUtils.tryToDecodeBase64.
   */
  public UZMediaController(Context context, IFullscreenCallback callback,
      CheckTutorialModel model) {
    this(context, true);
    this.callback = callback;
    this.mContext = context;
    isFullScreen = false;
    this.model = model;
    playBitmap = BitmapUtils.tryToDecodeBase64(model.getPlayImg(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAABFCAYAAAD95j54AAAAAXNSR0IArs4c6QAABTpJREFUeAHtm3toHEUcx3OPpKeJJliUYlBJQIlSERUFDShq3iT+oUYKlhoFo6AoimnaBu2BFotWrVpQKZX4jG0qSRvyPmkrRuojEB8hrU2TgkFU1IvvmFwSP3PNhL1jve7t7d4+roHJzM7sTubz/f3mN7OTu6ys0z+ZqYBHYldXV6+IRCI7uV65uLj4cigU6pdtbs2X4cvLyyuAVgKHPB5P0+Dg4Ihb4b0SDNBzZHkpLyMfLisre7OiouKCuDZXXC7Dq9HgCaJ93cLCwrd4xlaEyFe7z6l1CeEVUAGEaOb6OCI8Ul9fn6Noc2xRK7wEFMFwezgcHsML7qS8HDPkDU7Kk4WXbMUUdhMLDpNukJVOy/XCRzmx/LXEg0NMhX2IUJJR8BIWEW4lfYMIr9XU1KyS9XbPU7K8Eg54H+n+2dnZY8SDzXhCrrLdjmXD4BVweZSDTIdxBGhkZfAp2mxVNANeAq5CgNenp6e/RoQ6WWmn3Ez4KCdT4VJE2E88OFhVVXVNRsFLWES4kRenTxGhDU8okvVW5qZbPg7OgwhrSEcIii9UVlbGv0/E3W7uZbrhozTAi+3xo/Pz88fxgqaGhoaAuZjqvVsCrxhKAfHg2ampqaNMh7WIktbtstXwUocLAX8bAYZJt8hKs3O7wEvOKxEhRDzoJV0uK83K7QYvOas4XBnBC96ora0tlJVG53aFz8IDvKR7ZmZmjiHCFs4Yz84YeAXoGYiwiT3COFPhocbGxmxFW0pF21o+ngoBzqXulcnJyVH2B7fHt+u5dgy8hEOEi9kf7MULPmGPcL2s15M7Dl4BeR17hCHiwQecIVyiqNdcdDJ8FBJPuI0zhFFE2IEnnKeZnBsdD78E60eEB/EEERRb6urqztQiglvgJetZFJ4WyyNecG8wGEzIl7BR9ui0HC84Hy/YNTQ09CUiVP/f+F0JL2ERYTUi9BAPPmR5vErWy9zV8BISEW5mefyCePAOK8NFst4vCxmQi9flu+bm5u5AhBeLi4ufzCT4qH3xghUUNkxMTEQywu1VvHqRurGMg+dVeZh0E588eS9j3B7gE7h8y8DAQBtlYXnX7PBUPPtkFaBh0uN+v79EWFuCi1bXWh7If+HbkZOTs6W7uzt8UorY326EFy7d5vP5Wvr6+k7E4sZeuQ3+gNfrbWJeD8diql+5Ah4XHyWYNTOnu9Ux1WsdvdQB/T3pvoKCgiuSBRdyONXyfwD9XCAQeL6rq+tvdbueutZp8BGQdjKvg8zrn06Nl/gOJ8F3slZvIIIfTYykvdX28Lj3YYJZE3P6Y+1Y2u60LTzQ46SNuPdebSjJ32XHaP8zc/rhoqKiy8wEF1LZyfL/YOntzOutvb29vydvx+SfsBwe4AWG/RbQTwA9lTyC/icshQe8nz34eiL4V/oR9D9pCTzQI6T1zOlB/UNP/cm0BjyAv8PSd5eWll5tNbiQLl2W/w3wZwoLC19qbW2d6e9XfpUndQvq7cFUeIBnGdireXl5T3V0dPyid5BmPWcaPOB7OEXZyCnKhFmDT7Vfw+GB/kgcKODan6U6OLOfNwwe6CMMtpnv4e03e9BG9W9EtP8R8Ac4UFjtJHAhoG7LA/wXaVt+fv629vb2P42yRjr7SRoe4HleMXdlZ2dv7unp+SGdgzX6byUFD3jX0kHhmNEDsaI/rfCfAy6+VHzIikGa9TcTwgM8SdrEsrWbPPr/LbMGYkW/y9Eedx6XAwD0V9bqx4jgJezB33cjuGCN+XA/H94RXwFZmZub+25nZ+e0FON07kIF/gNgMMuQScW06gAAAABJRU5ErkJggg==");
    pauseBitmap = BitmapUtils.tryToDecodeBase64(this.model.getPauseImg(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAATtJREFUaAXtm7ENgzAURG0LZYrsQpWCNTJY1qBIxS6ZIrJE/CVEwRXxtyyK42iA0+f4d4+WOE3TPef8CiGM67reyrnLEWP8FqNlGIbnPM+fGtMzdkkWtgR99Axr4czPfLcya/KGM3ZJZZOxapv2IY+/Z7ZlozH1JnvcwuPvmT2+p+be/I3wpQ4FZsctwiJM1oA+aTKgEEeEoRIyQYTJgEIcEYZKyAQRJgMKcUQYKiETRJgMKMQRYaiETBBhMqAQR4ShEjJBhMmAQhwRhkrIBBEmAwpxRBgqIRNEmAwoxBFhqIRMEGEyoBBHhKESMkGEyYBCHBGGSsgEESYDCnFEGCohE0SYDCjEuR7h7YcqaKKX4PH3zLbsZ/5GeGl52PGMx98z61hhH12S/SpXkr97t2t+5mv+++v+XJyxyw8EDFtv7gaXeAAAAABJRU5ErkJggg==");
    fullScreenInBitmap = BitmapUtils.tryToDecodeBase64(this.model.getFullscreenInImg(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAAA/CAYAAABXXxDfAAAAAXNSR0IArs4c6QAABeZJREFUaAXtmmtoHFUUgLu78VHij0R8III1m1TE1hdi/ySKbbPJJmmaVJuKWkwqiI9CoH/sLyEIgiBCUSg0gtD6+pGatFKbd6wIQQ34ABFFk6CY+KAaY01Dkk3W74Sd7SbZ6d7Nnt25oR0Y5s6dO+ee75xznzPr1l0+Lk0L+GzGDoVCB9GvkbNAQc//kNFeVFT0Ymtr65zIy1MQmhUR5eXl+6LR6CvKwg+Ojo6eR+ZLItevLFxT3HZNYY4sDBp20tbC+3y+Lx0lla9XO/KshS8tLX0dA3Q7imbjai18S0tLJC8vrw4DnM4GuMi0Fl6U6+zsnCkoKNhF8pTcax9WwwtsW1vbbGFh4SMkT15y8I4BgsFgA02gQ9MA1nvegZWJCZ3gHu7VImDNwIsRBgcHb+KyWdIax5qBZ8Z3y8LCwhmgizXARcaagA+Hw7fS3j9B36AWuMixdm7vQFZUVBRFIpGPud/g5GldrfZ8VVVVMXNx8bg6uBjQWs+znN04NzcnHr9ZFM3GYaXnq6urbwP2DKcxuN/vf4F+4Ug6RrLO87Tx2/H4AOEuw5rpcaCnp+cQ7/iImHleet7kRas8Txu/Q4azdMDxeHNfX98hgcXzUdL7Sb6xpuDx+OZYr36jieKUiQK+H4+vAMUAzTxbNMjFZFnhecbxu/C2hPoNF1M24VkULz8H+OGEvCVJnh2gzGtLMrkh7ycnL+AkvLrSRu8h1Pup/zpDHaKUewbvtqYqPzIy0lNcXOwH+AHKcvH9xtk0PDx8Vt71dPdW2jih/ikevzYVyKKyPt8Cyj+NV98yKe+UqaysLMHAG9gcGWKP4F8n39Penl79WRRJB/wpwI86ypteu7u7JdTj4e6852mbp1N6F0WmHWXcrnhbhq/G1YC7yZR8T+GB+RywWs7zbkoKOM3iyd7e3nfcyqw231N4URqofiJgB5BTSSAi5D9B5/ZekmcZZ3na4SVqzzj/IB4+zZkfy49glMeIjuOJ5TTT1sALFBsWZXj6QwwgHxb24vF2TVjrZTU0NFzD0GQ0AmQKk1XPM4EpRcFmPHkML36UqbLa72cNnjYcYmIhO63rpcfmuo/O7W1tgEzkZWV6S9iGHfCYcjLFrCspKfmZqeU3mSis+a46PKFeTZjLx4X419CYwhJlOzHArxjgK02I1cpShSfUa1GkHfirXBTy8WwnX1/GWXRk6xO0S9Urs9XaPKFeNz8/30YVV6ysZmkOTUAWKCWM4aNLn+T2TmWGx/j8sCm44OH9qfz8/PjqKrfIF2pbXNXV1NQEZ2dnXyU7iGInysrKXpbv4xeKuacI9d10bu9TwnSFKD8GVXd0dPRiLjU3T3xMKgITExPfUZ3smDrHCdrlHuevJSdz+RXwRwGXBYcp+DmmrGHCfXC5LC/u/ZOTkxupOBFc9Kjnr6XjGOZKN6UI9ceJElmSGoHTxiXMK2wBFy5/IBBYL4nlh/TKRMQH7Las6LkZzvYCc4wypqPFP3g8xCzvs+X1eHmfqsPbwTZTR6IBCPVGFD5qCo6RJjhD7KZ84SVosrpThiyQVRjgZFNTU/34+LiE+pucqYy2WBfQf4vHAfd8TF8VvLwEbOXY2NgQ103cms4NpDcvB/xrkWHjYeRBURxw+SPCFPwsO6XbWMhYCy5MKcNeCqVzEOp/cm7v6ur6Np33vChr7HlD5f7A41sZzqwHFx5Nz/9O57aVjwLfGxrK82IqnifMx/H4Q3h8zYCL5VXgkVNHG//Bc1emqYAKPCPB4fr6+oI06/a8uAo8FPdPTU31sTos9JwoDQW04GUecN/MzEx/rrad02B0LaoGH6vhXpa4A7W1tabf2l0Vy8UDbXiJgLunp6cHWAxdnwuATOpQh48pcyeLoVPsBmnOIzLhTPquHyXlNw/1gwjYwl/SW9QFKwpkUub/hUnKgqLMuCja/7n4jYWJAB8Qptmvk89J2zT1w6BH2LlJ698ZzfpNZMWXqOzQyJJVTtOtqaTy8XaUqe6PzPiGkha4nGmHBf4HnDQB+K0Tf/wAAAAASUVORK5CYII=");
    fullScreenOutBitmap = BitmapUtils.tryToDecodeBase64(this.model.getFullscreenOutImg(),
        "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAA19JREFUaAXd2j2LE0EYB3B3EwiXRLzOwtYrrNVGFESSqBBDSgux8ETsFT/E4QdQwUZs7EIImOTgEBQt7rRVuGtF7E6SGAIh8f/ETJgku8/ubDa3MzOw7Pvs/ObZyU5m1zllWapWq5u9Xu8NWFupVOpBs9n8IhMdecX0ZcJ2u902HJenlo7rurfa7fZnYbMG7IEVxjm0FWAGu4Q2Hjxts7vj8fiS0PnMO+l0+qbRYAXspA4cx/nh+tSG9ptVsVPQYWIRLhQKZ1CIHdT6Ncy/bmxsPK3X67/D1HRE7H4+ny8lGeGXwD1C27uA6V6/3/9ULpfPBYFXwdZqtePEwIjsHRkH9PnBYPCBQ6+KpeslBgYwK4NpmUNHwaJSD+g2psiKayUGFgVYnHuho2JzuVxRxtK1kvzRGi9i5XVE5yiTyVzHsxNd416Y5+zsdIqsF5YOSM+O0mxBRBrt+hjLQZ0KufT7wM7dxvJObcFUSELLhQ1ankbWF0vna9eGg1B++7nbWD7HCnBYLMGNB6tgjQerYo0GR8EaDUbhN4fDYY4QKsnYNiye01zf26sijAUTJgraaHAUtPFgVbQVYBldqVTO0rpfsgZMQGrTGDl57oel7YmB8RwdcAVbYd9F7tzEwCjUHlewqPsQ5Y/cuUmCHyLK7+OKNPL5C+g7TM84MDviQUOpyOgFMqig5pbGoLiMvfZNcXt4wbXdarV+eR2z7m1BEd4B9G4cWIIgnwym26PR6PW6YX75s2BEhAbJ15FurCPTMHmyYETjW5hMVI+hSKueE9fxLDibzT5BlI/iupgO+bBgetdDQ6U2oVkwRaTRaPy0CR0Itg0dCmwTOjTYFrQSmND0rgezP7RsYlICS2/x2H8kOldEaLCEVXmxpZ09FNgWLNV+INgmbCDYNiwLjoJFF/RA926o5y0dFUufGejeDV0Cr4KlD0h073vPgVfFUhuhpDN6Bo4L+5/Mo9HOacAtkTQBx40VEibSdXHMSc/ddWEFhND4cPQqovoW03dsf4Uhnsdi/0nPnWKxWEcB5r575AqBQvt+9MWdp8s+uqW3whbGdCw5XSC2Me8EoW3AknHy5qFUKl3B4HgT66e94LZgZ2Ba8EPbhJ0De6Ftwy6BBRq/2vTu5xB94/uL3xvTMSanf14fHxJosqhNAAAAAElFTkSuQmCC");
  }

  /**
   * When onCompletion has stored a runnable, a press runs it and clears it, without toggling the
   * player or refreshing the icon. Otherwise it toggles playback and updates the icon. mPlayer
   * must already be set.
   */
  private void doPauseResume() {
    if (secondTimePlayRunnable != null) {
      secondTimePlayRunnable.run();
      secondTimePlayRunnable = null;
    } else {
      if (mPlayer.isPlaying()) {
        mPlayer.pause();
      } else {
        mPlayer.start();
      }
      updatePausePlay();
    }
  }

  /**
   * Runs after getControlsView has built the views. Setting max to 1000 matches the per-mille
   * scale used in setProgress and the seek listener. The Formatter writes into mFormatBuilder,
   * which stringForTime clears on each call. updateTimeTask stops reposting itself once playback
   * pauses or a drag starts, and updateProgressBar restarts it.
   */
  private void initControllerView() {
    if (mPauseButton != null) {
      mPauseButton.requestFocus();
      mPauseButton.setOnClickListener(mPauseListener);
    }

    if (mFullscreenButton != null) {
      mFullscreenButton.requestFocus();
      mFullscreenButton.setOnClickListener(mFullscreenListener);
    }

    if (mProgress != null) {
      if (mProgress instanceof SeekBar) {
        SeekBar seeker = (SeekBar) mProgress;
        seeker.setOnSeekBarChangeListener(mSeekListener);
      }
      mProgress.setMax(1000);
    }

    mFormatBuilder = new StringBuilder();
    mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    task = new Handler(Looper.getMainLooper());

    updateTimeTask = new Runnable() {
      @Override public void run() {
        if (!mDragging && mPlayer.isPlaying()) {
          setProgress();
          task.postDelayed(updateTimeTask, updateSeekDuration);
        }
      }
    };
  }

  /**
   * Returns the current position in ms, or 0 with no player. For example, position 45000 of 180000
   * sets progress 1000 * 45000 / 180000 = 250 and the label to the remaining 135000 ms, shown as
   * 02:15. The buffer percentage is multiplied by 10 to fit the same scale, so 40% becomes 400.
   * With a duration of 0 or less, the primary progress and the label are left unchanged.
   */
  private int setProgress() {
    if (mPlayer == null) {
      return 0;
    }

    int position = mPlayer.getCurrentPosition();
    int duration = mPlayer.getDuration();

    int remain = duration - position;

    if (mProgress != null) {
      if (!mDragging) {
        if (duration > 0) {
          long pos = 1000L * position / duration;
          mProgress.setProgress((int) pos);
        }
        int percent = mPlayer.getBufferPercentage();
        mProgress.setSecondaryProgress(percent * 10);
      }
    }

    if (mEndTime != null && duration > 0) {
      mEndTime.setText(stringForTime(remain));
    }

    return position;
  }

  /**
   * Any partial second is dropped. For example, 3725000 ms is 3725 s, giving 1 h, 2 min and 5 s,
   * shown as 1:02:05, while 135000 ms gives 02:15. The builder must be cleared first because the
   * Formatter appends to it.
   */
  private String stringForTime(int timeMs) {
    int totalSeconds = timeMs / 1000;

    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    int hours = totalSeconds / 3600;

    mFormatBuilder.setLength(0);
    if (hours > 0) {
      return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    } else {
      return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
  }

  /**
   * Does nothing until the views and player exist. After release() sets task to null, no refresh
   * loop can be started again.
   */
  private void updateProgressBar() {
    if (mRoot == null || mPauseButton == null || mPlayer == null || mProgress == null) {
      return;
    }
    if (task != null) {
      task.post(updateTimeTask);
    }
  }

  /**
   * Media keys are always consumed but act only on the first down event with no repeat, so holding
   * a key does not toggle playback repeatedly. Volume keys go to the base class without re-showing
   * the bar. Back and Menu are always consumed and only leave fullscreen when it is on. With no
   * player, every key is swallowed.
   */
  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    if (mPlayer == null) {
      return true;
    }

    int keyCode = event.getKeyCode();
    final boolean uniqueDown = event.getRepeatCount() == 0
        && event.getAction() == KeyEvent.ACTION_DOWN;
    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        || keyCode == KeyEvent.KEYCODE_SPACE) {
      if (uniqueDown) {
        doPauseResume();
        show();
        if (mPauseButton != null) {
          mPauseButton.requestFocus();
        }
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
      if (uniqueDown && !mPlayer.isPlaying()) {
        mPlayer.start();
        updatePausePlay();
        show();
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
        || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
      if (uniqueDown && mPlayer.isPlaying()) {
        mPlayer.pause();
        updatePausePlay();
        show();
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
        || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
      return super.dispatchKeyEvent(event);
    } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
      if (uniqueDown && isFullScreen()) {
        setFullscreen(false);
      }
      return true;
    }

    show();

    return super.dispatchKeyEvent(event);
  }

  /**
   * Each call builds fresh views and replaces the stored references. The bar holds pause, then
   * seek (weight 1 takes the spare width), then time, then fullscreen. It starts with the play and
   * fullscreen-in images at alpha 0.8.
   */
  public LinearLayout getControlsView() {
    mRoot = new LinearLayout(mContext);
    LinearLayout.LayoutParams rootParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mRoot.setLayoutParams(rootParams);
    mRoot.setBackgroundColor(Color.WHITE);
    mRoot.setAlpha(0.8f);

    // One params object is shared by both image buttons, so they always share the same size and
    // centering.
    LinearLayout.LayoutParams buttonParams =
        new LinearLayout.LayoutParams(IntExtensionKt.getPx(IMAGE_SIZE),
            IntExtensionKt.getPx(IMAGE_SIZE));
    buttonParams.gravity = Gravity.CENTER;

    mPauseButton = new ImageView(mContext);
    mPauseButton.setImageBitmap(playBitmap);
    mPauseButton.setLayoutParams(buttonParams);
    mPauseButton.setPadding(IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN));

    mFullscreenButton = new ImageView(mContext);
    mFullscreenButton.setImageBitmap(fullScreenInBitmap);
    mFullscreenButton.setLayoutParams(buttonParams);
    mFullscreenButton.setPadding(IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN),
        IntExtensionKt.getPx(CONTROLS_MARGIN));

    mProgress = new SeekBar(mContext);
    LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    seekParams.gravity = Gravity.CENTER;
    seekParams.weight = 1;
    mProgress.setLayoutParams(seekParams);

    mEndTime = new TextView(mContext);
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(IntExtensionKt.getPx(IMAGE_SIZE),
            ViewGroup.LayoutParams.WRAP_CONTENT);
    textParams.gravity = Gravity.CENTER;
    mEndTime.setLayoutParams(textParams);
    mEndTime.setGravity(Gravity.CENTER);
    mEndTime.setText("00:00");

    mRoot.addView(mPauseButton);
    mRoot.addView(mProgress);
    mRoot.addView(mEndTime);
    mRoot.addView(mFullscreenButton);

    initControllerView();
    return mRoot;
  }

  /**
   * Only animates alpha, without calling the base hide. The bar keeps its space and still takes
   * touches, and isShowing follows the alpha.
   */
  @Override public void hide() {
    mRoot.animate().alpha(0.0F).setDuration(FADE_IN_INTERVAL);
  }

  public boolean isFullScreen() {
    return isFullScreen;
  }

  /**
   * True for any alpha above zero, including partway through a fade-out.
   */
  @Override public boolean isShowing() {
    return mRoot.getAlpha() > 0.0f;
  }

  /**
   * Requires getControlsView to have run. It resets the bar and label, and the stored runnable
   * replaces the next pause/play toggle.
   */
  public void onCompletion(Runnable runnable) {
    secondTimePlayRunnable = runnable;
    mProgress.setProgress(0);
    mEndTime.setText("00:00");
  }

  /**
   * Re-wires listeners only when the controls were already built through getControlsView.
   */
  @Override public void onFinishInflate() {
    super.onFinishInflate();
    if (mRoot != null) {
      initControllerView();
    }
  }

  /**
   * Any touch re-shows the bar and consumes the event.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    show();
    return true;
  }

  @Override public boolean onTrackballEvent(MotionEvent ev) {
    show();
    return false;
  }

  /**
   * Cancels both timers. task is set to null so updateProgressBar cannot restart the loop. The
   * final fade needs mRoot to exist.
   */
  public void release() {
    taskVisibility.removeCallbacks(updateControlsVisibility);
    if (task != null) {
      task.removeCallbacks(updateTimeTask);
      task = null;
      updateTimeTask = null;
    }
    hide();
  }

  /**
   * Does nothing without a player or callback, or when the state is unchanged. Otherwise it stores
   * the new state before calling the callback, then swaps the fullscreen image.
   */
  public void setFullscreen(boolean fullscreen) {
    if (mPlayer == null || callback == null) {
      return;
    }

    if (fullscreen != isFullScreen) {
      isFullScreen = fullscreen;
      updatePausePlay();
      callback.toggleFullScreen(fullscreen);
      updateFullScreen();
    }
  }

  /**
   * The icon refresh does nothing until getControlsView has built mRoot and the button.
   */
  @Override public void setMediaPlayer(MediaPlayerControl player) {
    mPlayer = player;
    updatePausePlay();
  }

  /**
   * Removing before reposting leaves at most one pending fade check from this path and restarts
   * the four-second window on each interaction.
   */
  @Override public void show() {
    taskVisibility.removeCallbacks(updateControlsVisibility);
    taskVisibility.postDelayed(updateControlsVisibility, TIMEOUT_HIDE_CONTROLS);

    mRoot.animate().alpha(0.8F).setDuration(FADE_IN_INTERVAL);

    updatePausePlay();
    updateProgressBar();
  }

  /**
   * The timeout argument is ignored; the hide delay is always TIMEOUT_HIDE_CONTROLS.
   */
  @Override public void show(int timeout) {
    show();
  }

  /**
   * Restarts the progress refresh after switching, since toggling can run while the loop has
   * stopped.
   */
  public void toggleFullscreen() {
    setFullscreen(!isFullScreen);
    updateProgressBar();
  }

  public void updateFullScreen() {
    if (mRoot == null || mFullscreenButton == null || mPlayer == null) {
      return;
    }
    if (isFullScreen) {
      mFullscreenButton.setImageBitmap(fullScreenOutBitmap);
    } else {
      mFullscreenButton.setImageBitmap(fullScreenInBitmap);
    }
  }

  public void updatePausePlay() {
    if (mRoot == null || mPauseButton == null || mPlayer == null) {
      return;
    }

    if (!mDragging) {
      if (mPlayer.isPlaying()) {
        mPauseButton.setImageBitmap(pauseBitmap);
      } else {
        mPauseButton.setImageBitmap(playBitmap);
      }
    }
  }

  /**
   * Calls the base class hide rather than this class's fade. It then uses the given position
   * instead of the player's: 30000 of 120000 ms gives progress 250 and a label of 01:30. Finally
   * show() fades the bar in and restarts the timers.
   */
  public void updateViewControls(int currentPosition) {
    super.hide();
    if (mPlayer.getDuration() > 0) {
      long pos = 1000L * currentPosition / mPlayer.getDuration();
      mProgress.setProgress((int) pos);

      if (mEndTime != null && mPlayer.getDuration() > 0) {
        mEndTime.setText(stringForTime(mPlayer.getDuration() - currentPosition));
      }
    }
    show();
  }
}
