/*
 * Builds and shows modal Android alert dialogs and routes each button press to an AlertCallback.
 * Every method wraps the given context in the device-default light dialog theme, swaps null texts
 * for the constants below, and then builds the dialog with AlertDialog.Builder. The two static
 * methods show the dialog at once. The two instance methods tag the dialog's root view with
 * SessionReplayCaptureBitmapObservable.ZALVIRIA_VIEW_TAG when it is shown, and one of them returns
 * the dialog unshown so the caller decides when to call show().
 */
package com.zalviria.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;

public class AlertUtils {

    /**
     * Fallback button labels, used whenever a caller passes null for a button text.
     */
    private static final String DEFAULT_OK_BUTTON_TEXT = "Ok";
    private static final String DEFAULT_CANCEL_BUTTON_TEXT = "Cancel";

    /**
     * Empty strings used in place of a null title or message. displayConfirmationMessage takes no
     * title argument, so it always sets this empty title.
     */
    private static final String DEFAULT_EMPTY_TITLE_TEXT = "";
    private static final String DEFAULT_EMPTY_MESSAGE_TEXT = "";

    /**
     * Both hooks do nothing by default, so callers override only the ones they need. A null
     * callback is also accepted, because every listener checks for null before calling it.
     */
    public static class AlertCallback {
        public void onAcceptAction() { }
        public void onCancelAction() { }
    }

    /**
     * Display a confirmation message with "accept" and "cancel" buttons and a stuck background
     * (this dialog cannot be closed if user taps outside the limits of the dialog)
     *
     * @param message confirmation message
     * @param acceptButtonText text to be displayed on accept button (Optional, it will be replaced with "Ok")
     * @param callback callback for action handling
     */
    public static void displayConfirmationMessage(final Context context, String message,
                                                  String acceptButtonText, String cancelButtonText,
                                                  final AlertCallback callback) {

        // Only the two button texts are defaulted here; message goes to setMessage exactly as
        // given.
        if(acceptButtonText == null) {
            acceptButtonText = AlertUtils.DEFAULT_OK_BUTTON_TEXT;
        }

        if(cancelButtonText == null) {
            cancelButtonText = AlertUtils.DEFAULT_CANCEL_BUTTON_TEXT;
        }

        // The theme wrapper gives the dialog the device-default light dialog style, whatever theme
        // the caller's context carries. Every method in this class builds its builder this way.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        final AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

        builder.setTitle(AlertUtils.DEFAULT_EMPTY_TITLE_TEXT)
                .setMessage(message)
                .setPositiveButton(acceptButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(callback != null) {
                            callback.onAcceptAction();
                        }
                    }
                })
                .setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(callback != null) {
                            callback.onCancelAction();
                        }
                    }
                });

        // Create the AlertDialog object
        AlertDialog dialog = builder.create();

        // With setCancelable(false), back presses and taps outside do not close the dialog, so it
        // closes through one of its two buttons.
        dialog.setCancelable(false);

        // Display the AlertDialog
        dialog.show();
    }

    /**
     * Display a confirmation message with only an "accept" button and a stuck background
     * (this dialog cannot be closed if user taps outside the limits of the dialog)
     *
     * @param message confirmation message
     * @param acceptButtonText text to be displayed on accept button (Optional, it will be replaced with "Ok")
     * @param callback callback for action handling
     */
    public static void displayConfirmationMessagePositiveOnly(final Context context, String title, String message,
                                                              String acceptButtonText,
                                                              final AlertCallback callback) {

        // Title, message and button text all fall back to the constants, so null is allowed for
        // each of them.
        if(title == null) {
            title = AlertUtils.DEFAULT_EMPTY_TITLE_TEXT;
        }
        if(message == null) {
            message = AlertUtils.DEFAULT_EMPTY_MESSAGE_TEXT;
        }
        if(acceptButtonText == null) {
            acceptButtonText = AlertUtils.DEFAULT_OK_BUTTON_TEXT;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        final AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(acceptButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(callback != null) {
                            callback.onAcceptAction();
                        }
                    }
                });

        // Runs onCancelAction when the dialog is cancelled. Because setCancelable(false) follows,
        // back presses and outside taps do not cancel it, and the single button reports only
        // onAcceptAction.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(callback != null) {
                    callback.onCancelAction();
                }
            }
        });

        // Create the AlertDialog object
        AlertDialog dialog = builder.create();

        dialog.setCancelable(false);

        // Display the AlertDialog
        dialog.show();
    }

    /**
     * Unlike the static methods, this is an instance method, and it returns the built dialog
     * without showing it. The caller must call show(), which also fires the tagging listener
     * below.
     */
    public AlertDialog buildAlertDialogNoCancelable (final Context context, String title, String message,
                                                     String acceptButtonText, String cancelButtonText,
                                                     final AlertCallback callback) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        final AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

        if ( title == null ) {
            title = AlertUtils.DEFAULT_EMPTY_TITLE_TEXT;
        }

        if ( message == null ) {
            message = AlertUtils.DEFAULT_EMPTY_MESSAGE_TEXT;
        }

        if(acceptButtonText == null) {
            acceptButtonText = AlertUtils.DEFAULT_OK_BUTTON_TEXT;
        }

        if(cancelButtonText == null) {
            cancelButtonText = AlertUtils.DEFAULT_CANCEL_BUTTON_TEXT;
        }

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(acceptButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(callback != null) {
                            callback.onAcceptAction();
                        }
                    }
                })
                .setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(callback != null) {
                            callback.onCancelAction();
                        }
                    }
                });

        // Create the AlertDialog object
        final AlertDialog dialog = builder.create();

        // Because the dialog is not cancelable, it leaves the screen only through its buttons or a
        // dismiss() made by the caller.
        dialog.setCancelable(false);
        
        // The tag is set in onShow, once the dialog is displayed and its window exists. It is
        // skipped when getWindow() returns null.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogShow) {
                if (dialog.getWindow() != null) {

                    View rootView = dialog.getWindow().getDecorView();
                    // This marks the dialog's root view with
                    // SessionReplayCaptureBitmapObservable's ZALVIRIA_VIEW_TAG.
                    rootView.setTag(SessionReplayCaptureBitmapObservable.ZALVIRIA_VIEW_TAG);
                }
            }
        });

        // The returned dialog holds the callback through its listeners, so the callback stays
        // reachable for as long as the dialog does.
        return dialog;
    }

    /**
     * The cancel listener below fires on back presses and outside taps, because setCancelable(true)
     * is applied before show().
     */
    public void displayAlertDialogCancelable (final Context context, String title, String message,
                                              String acceptButtonText, String cancelButtonText,
                                              final AlertCallback callback) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        final AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

        // Every text here, title included, is defaulted, so any of the four may be null.
        if ( title == null ) {
            title = AlertUtils.DEFAULT_EMPTY_TITLE_TEXT;
        }

        if ( message == null ) {
            message = AlertUtils.DEFAULT_EMPTY_MESSAGE_TEXT;
        }

        if(acceptButtonText == null) {
            acceptButtonText = AlertUtils.DEFAULT_OK_BUTTON_TEXT;
        }

        if(cancelButtonText == null) {
            cancelButtonText = AlertUtils.DEFAULT_CANCEL_BUTTON_TEXT;
        }

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(acceptButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(callback != null) {
                            callback.onAcceptAction();
                        }
                    }
                })
                .setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(callback != null) {
                            callback.onCancelAction();
                        }
                    }
                });


        // A cancel (back press or outside tap) reports onCancelAction, just as the negative button
        // does, so callers see one outcome for both ways of declining.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if(callback != null) {
                    callback.onCancelAction();
                }
            }
        });

        // Create the AlertDialog object
        final AlertDialog dialog = builder.create();

        // Tags the root view on show, the same way buildAlertDialogNoCancelable does.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogShow) {
                if (dialog.getWindow() != null) {

                    View rootView = dialog.getWindow().getDecorView();
                    rootView.setTag(SessionReplayCaptureBitmapObservable.ZALVIRIA_VIEW_TAG);
                }
            }
        });

        dialog.setCancelable(true);

        // Display the AlertDialog
        dialog.show();
    }
}
