/*
 * Turns camera frames into a browser launch. The detector callback posts the first decoded QR
 * string to processQr on the UI thread. processQr validates the host and hands off to getTBMData,
 * which fetches the page and opens the scanned or extracted URL before finishing. The isProcessing
 * gate stops repeated detections of a code held in view. It is reopened by Retry, by a dialog
 * cancel, or one second after a successful lookup. The camera preview runs between onResume and
 * onPause, once camera permission is held.
 */
package com.zalviria.uzapp.qr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.zalviria.sdk.base.BaseActivity;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.customview.CameraSourcePreview;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scans a QR code with the camera and accepts only hosts ending in ".zalviria.com". It fetches
 * that page to find the start URL, opens it in a browser, then closes.
 */
public class QrScanActivity extends BaseActivity {

  private CameraSourcePreview mCameraPreview;
  private CameraSource mCameraSource;
  private ViewGroup mSpinnerContainer;

  /**
   * We prevent continuous processing of the same QR by setting this flag as true
   */
  private boolean isProcessing;

  /**
   * Matched in onRequestPermissionsResult to recognise the reply to the camera request.
   */
  public static final int REQUEST_PERMISSION_CODE = 100;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_qr_scan);

    adjustToWindowInset(findViewById(R.id.qr_scan_activity_container), true, false);

    mCameraPreview = (CameraSourcePreview) findViewById(R.id.preview);
    mSpinnerContainer = (ViewGroup) findViewById(R.id.spinner_container);
    // Restores the spinner across recreation, such as rotation, from the flag saved in
    // onSaveInstanceState. A fresh start hides it.
    boolean isSpinnerVisible = savedInstanceState != null && savedInstanceState.getBoolean("spinnerVisible", false);
    mSpinnerContainer.setVisibility(isSpinnerVisible ? View.VISIBLE : View.GONE);

    // Only builds the detector and camera source. The preview itself starts in onResume through
    // initQR.
    initializeQRDetector();
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("spinnerVisible", mSpinnerContainer.getVisibility() != View.GONE);
  }

  private void initializeQRDetector() {
    BarcodeDetector detector =
        new BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build();

    detector.setProcessor(new Detector.Processor<Barcode>() {
      @Override
      public void release() {
      }

      @Override
      public void receiveDetections(Detector.Detections<Barcode> detections) {
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Frames with no barcodes are ignored, and only the first barcode of a frame is used.
        if (barcodes.size() != 0) {
          final String url = barcodes.valueAt(0).rawValue;
          // Detections arrive off the UI thread, but processQr touches views and shows dialogs, so
          // it is posted to the UI thread.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              processQr(url);
            }
          });
        }
      }
    });

    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // Asks for a preview matching the display's pixel size, for example 1080 by 2400 on such a
    // screen.
    mCameraSource = new CameraSource.Builder(this, detector)
        .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
        .setAutoFocusEnabled(true)
        .build();
  }

  private synchronized void processQr(String urlCode) {
    // Avoid processing QR twice
    if (isProcessing) {
      return;
    }

    // Set processing to true to avoid multiple processing in parallel
    isProcessing = true;

    // A string that fails to parse leaves url null. An opaque URI such as "mailto:x" parses but
    // has a null host. Both cases reach the retry alert below.
    URI url = null;
    try {
      url = new URI(urlCode);
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }

    if (url == null || url.getHost() == null) {
      showAlertToRetry();
    } else if (!isZalviRia(url.getHost())) {
      showAlertToRetry();
    } else {
      // The raw scanned string is passed along too, because it is the fallback browser target and
      // the qrUrl extra.
      getTBMData(urlCode, url);
    }
  }

  private void getTBMData(final String urlCode, final URI url) {

    Networking networking = new Networking();

    mSpinnerContainer.setVisibility(View.VISIBLE);

    HashMap<String, String> headers = new HashMap<>();
    String userAgent = System.getProperty("http.agent");
    // Appends a marker to the system's default HTTP agent. If that property is unset, string
    // concatenation gives "null UZSurveyTool".
    headers.put("User-Agent", userAgent + " UZSurveyTool");

    networking.loadGetAsync(url, headers, false, new Networking.ICallback() {
      @Override
      public void ok(Networking.Result result) {
        // When the page has no g_TStudy entry, getStudyType returns its initial value, and the
        // page falls through to the start URL search.
        if (getStudyType(result.getResponse()).equalsIgnoreCase("ST21")) {
          // Straight to web, use the original scanned URL
          openBrowser(urlCode, urlCode);
          return;
        }

        // Looks for text like sdk_start_url : "..." in the page. The loop keeps the last match, so
        // with two entries the second wins, and with none the scanned URL is opened.
        Pattern searchPattern = Pattern.compile("sdk_start_url\\s*:\\s*\"([^\"]*)\"");
        Matcher matcher = searchPattern.matcher(result.getResponse());
        String finalURL = urlCode;
        while (matcher.find()) {
          if (matcher.groupCount() == 1) {
            finalURL = matcher.group(1);
          }
        }

        // openBrowser also finishes the activity, so the gate is cleared later only if the
        // activity is still around.
        openBrowser(finalURL, urlCode);
        mSpinnerContainer.setVisibility(View.GONE);
        /**
         * Avoid more processing of QRs for 1 second
         */
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            isProcessing = false;
          }
        }, 1000);
      }

      @Override
      public void fail(int httpCode, Exception e) {
        // Skips the dialog when the activity is already closing, since a dialog needs a live
        // window.
        if (!isFinishing()) {
          showNoConnectivityAlert();
        }
      }
    });
  }

  private String getStudyType(String response) {
    // Uses the same last-match rule as the start URL search, so repeated g_TStudy entries resolve
    // to the final one.
    Pattern searchPattern = Pattern.compile("g_TStudy\\s*:\\s*\"([^\"]*)\"");
    Matcher matcher = searchPattern.matcher(response);
    String studyType = "";
    while (matcher.find()) {
      if (matcher.groupCount() == 1) {
        studyType = matcher.group(1);
      }
    }
    return studyType;
  }

  private void showAlertToRetry() {
    showAlert(R.string.qr_alert_title, R.string.qr_alert_message);
  }

  private void showNoConnectivityAlert() {
    showAlert(R.string.qr_alert_connection_title, R.string.qr_alert_connection_message);
  }

  /**
   * Retry reopens the gate and hides the spinner, so the next detection is processed. Back closes
   * the screen. The dialog is not cancelable, so the user must pick one of the two.
   */
  private void showAlert(int title, int message) {
    alertBuilder(title, message)
        .setNegativeButton(R.string.qr_alert_retry, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            isProcessing = false;
            QrScanActivity.this.mSpinnerContainer.setVisibility(View.GONE);
          }
        })
        .setPositiveButton(R.string.qr_alert_back, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            QrScanActivity.this.finish();
          }
        })
        .setCancelable(false)
        .show();
  }

  private void openBrowser(String url, String qrCode) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Sends the scanned code alongside the resolved target, so the receiving app can see both.
    browserIntent.putExtra("qrUrl", qrCode);
    try {
      // Any launch failure, such as no app handling the URL, is ignored, and the activity finishes
      // either way.
      startActivity(browserIntent);
    } catch (Exception e) {
    }
    finish();
  }

  private boolean isZalviRia(String host) {
    // The leading dot means "a.zalviria.com" passes, while "zalviria.com" and "xuserzoom.com"
    // fail. Locale.ROOT keeps the lowercasing independent of the device locale.
    return host.toLowerCase(Locale.ROOT).endsWith(".zalviria.com");
  }

  /**
   * Shared dialog setup. Its cancel listener also reopens the processing gate.
   */
  private AlertDialog.Builder alertBuilder(int title, int message) {
    return new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            isProcessing = false;
          }
        });
  }

  private void initQR() {

    // Without camera permission, this only requests it. On a grant, onRequestPermissionsResult
    // calls initQR again.
    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      askPermissions();
    } else {
      try {
        if (mCameraSource != null) {
          // The preview starts only for a recognised back or front facing value. Any other value
          // leaves the camera off.
          switch (mCameraSource.getCameraFacing()) {
            case CameraSource.CAMERA_FACING_BACK:
            case CameraSource.CAMERA_FACING_FRONT:
              mCameraPreview.start(mCameraSource);
              break;
          }
        }
      } catch (Exception e) {
        Log.e("CAMERA SOURCE", e.getMessage());
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case REQUEST_PERMISSION_CODE:
        // An empty result array, as happens when the request is interrupted, counts as a denial
        // and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          initQR();
        } else {
          finish();
        }
    }

  }

  private void askPermissions() {
    requestPermissions(new String[]{android.Manifest.permission.CAMERA},
        REQUEST_PERMISSION_CODE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the permission is rechecked and the preview restarts after onPause
    // stopped it.
    initQR();
  }

  @Override
  protected void onPause() {
    if (mCameraPreview != null) {
      mCameraPreview.stop();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (mCameraPreview != null) {
      // onPause only stops the preview, and releasing it happens here, once the activity is being
      // destroyed.
      mCameraPreview.release();
    }
    super.onDestroy();
  }
}
