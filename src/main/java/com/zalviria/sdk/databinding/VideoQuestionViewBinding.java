/*
 * Gives typed access to the views of the video question layout. The inflate overloads build the
 * view tree from R.layout.video_question_view and pass its root to bind. bind looks up each of
 * twenty child views by id and hands them all to the private constructor in one call. The result
 * is either a binding whose fields are all non-null or a thrown exception naming the first id that
 * was absent. Fields are final, so a binding stays tied to the one view tree it was built from,
 * and another tree needs a fresh inflate or bind.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;
import com.zalviria.sdk.customviews.ChronometerView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every other view is
 * reached through the public final fields below, set once in the constructor.
 */
public final class VideoQuestionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot; its FrameLayout type relies on the cast made in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonQuestionRecordAgain;

  @NonNull
  public final Button buttonQuestionRecordNextAction;

  @NonNull
  public final Button buttonQuestionSkip;

  @NonNull
  public final TextView chronometerCountDown;

  @NonNull
  public final ChronometerView chronometerElapsedTime;

  @NonNull
  public final LinearLayout containerQuestionRecordAgain;

  @NonNull
  public final FrameLayout containerRecordHintBubble;

  @NonNull
  public final TextView maxDurationText;

  @NonNull
  public final RelativeLayout questionBarRecordControlContainer;

  @NonNull
  public final RelativeLayout questionBottomBarContainer;

  @NonNull
  public final FrameLayout questionTopBarLeftFrame;

  @NonNull
  public final TextView questionTopBarTitle;

  @NonNull
  public final LinearLayout questionTopBarTitleContainer;

  /**
   * Typed as CameraX's PreviewView, so the layout must declare that class under
   * question_video_preview for the assignment in bind to succeed.
   */
  @NonNull
  public final PreviewView questionVideoPreview;

  @NonNull
  public final Button recorderSuccessButton;

  @NonNull
  public final TextView recorderSuccessText;

  @NonNull
  public final TextView recorderSuccessTitle;

  @NonNull
  public final RelativeLayout recorderSuccessView;

  @NonNull
  public final TextView textRecordButton;

  @NonNull
  public final TextView textRecordHintBubble;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order matches the field order and must stay aligned with the call in bind.
   */
  private VideoQuestionViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonQuestionRecordAgain, @NonNull Button buttonQuestionRecordNextAction,
      @NonNull Button buttonQuestionSkip, @NonNull TextView chronometerCountDown,
      @NonNull ChronometerView chronometerElapsedTime,
      @NonNull LinearLayout containerQuestionRecordAgain,
      @NonNull FrameLayout containerRecordHintBubble, @NonNull TextView maxDurationText,
      @NonNull RelativeLayout questionBarRecordControlContainer,
      @NonNull RelativeLayout questionBottomBarContainer,
      @NonNull FrameLayout questionTopBarLeftFrame, @NonNull TextView questionTopBarTitle,
      @NonNull LinearLayout questionTopBarTitleContainer,
      @NonNull PreviewView questionVideoPreview, @NonNull Button recorderSuccessButton,
      @NonNull TextView recorderSuccessText, @NonNull TextView recorderSuccessTitle,
      @NonNull RelativeLayout recorderSuccessView, @NonNull TextView textRecordButton,
      @NonNull TextView textRecordHintBubble) {
    this.rootView = rootView;
    this.buttonQuestionRecordAgain = buttonQuestionRecordAgain;
    this.buttonQuestionRecordNextAction = buttonQuestionRecordNextAction;
    this.buttonQuestionSkip = buttonQuestionSkip;
    this.chronometerCountDown = chronometerCountDown;
    this.chronometerElapsedTime = chronometerElapsedTime;
    this.containerQuestionRecordAgain = containerQuestionRecordAgain;
    this.containerRecordHintBubble = containerRecordHintBubble;
    this.maxDurationText = maxDurationText;
    this.questionBarRecordControlContainer = questionBarRecordControlContainer;
    this.questionBottomBarContainer = questionBottomBarContainer;
    this.questionTopBarLeftFrame = questionTopBarLeftFrame;
    this.questionTopBarTitle = questionTopBarTitle;
    this.questionTopBarTitleContainer = questionTopBarTitleContainer;
    this.questionVideoPreview = questionVideoPreview;
    this.recorderSuccessButton = recorderSuccessButton;
    this.recorderSuccessText = recorderSuccessText;
    this.recorderSuccessTitle = recorderSuccessTitle;
    this.recorderSuccessView = recorderSuccessView;
    this.textRecordButton = textRecordButton;
    this.textRecordHintBubble = textRecordHintBubble;
  }

  /**
   * Returns the same view that was given to bind, not a parent of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not generated from any
   * container and the view is left detached.
   */
  @NonNull
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
    // than the parent; the parent is still passed so the root gets layout parameters suited to it,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.video_question_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuestionViewBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the return; reaching the code after the block therefore always means one
    // view was absent. For example, if only recorder_success_button is missing, the fourteen
    // lookups before it succeed and id leaves the block holding R.id.recorder_success_button.
    missingId: {
      id = R.id.button_question_record_again;
      // findChildViewById searches below rootView and returns a generic type, so the result is
      // cast to the declared type at this assignment; a view of another class under that id throws
      // ClassCastException instead of breaking out.
      Button buttonQuestionRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionRecordAgain == null) {
        break missingId;
      }

      id = R.id.button_question_record_next_action;
      Button buttonQuestionRecordNextAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionRecordNextAction == null) {
        break missingId;
      }

      id = R.id.button_question_skip;
      Button buttonQuestionSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionSkip == null) {
        break missingId;
      }

      id = R.id.chronometer_count_down;
      TextView chronometerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (chronometerCountDown == null) {
        break missingId;
      }

      id = R.id.chronometer_elapsed_time;
      ChronometerView chronometerElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (chronometerElapsedTime == null) {
        break missingId;
      }

      id = R.id.container_question_record_again;
      LinearLayout containerQuestionRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestionRecordAgain == null) {
        break missingId;
      }

      id = R.id.container_record_hint_bubble;
      FrameLayout containerRecordHintBubble = ViewBindings.findChildViewById(rootView, id);
      if (containerRecordHintBubble == null) {
        break missingId;
      }

      id = R.id.max_duration_text;
      TextView maxDurationText = ViewBindings.findChildViewById(rootView, id);
      if (maxDurationText == null) {
        break missingId;
      }

      id = R.id.question_bar_record_control_container;
      RelativeLayout questionBarRecordControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionBarRecordControlContainer == null) {
        break missingId;
      }

      id = R.id.question_bottom_bar_container;
      RelativeLayout questionBottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBarContainer == null) {
        break missingId;
      }

      id = R.id.question_top_bar_left_frame;
      FrameLayout questionTopBarLeftFrame = ViewBindings.findChildViewById(rootView, id);
      if (questionTopBarLeftFrame == null) {
        break missingId;
      }

      id = R.id.question_top_bar_title;
      TextView questionTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTopBarTitle == null) {
        break missingId;
      }

      id = R.id.question_top_bar_title_container;
      LinearLayout questionTopBarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionTopBarTitleContainer == null) {
        break missingId;
      }

      id = R.id.question_video_preview;
      PreviewView questionVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (questionVideoPreview == null) {
        break missingId;
      }

      id = R.id.recorder_success_button;
      Button recorderSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (recorderSuccessButton == null) {
        break missingId;
      }

      id = R.id.recorder_success_text;
      TextView recorderSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (recorderSuccessText == null) {
        break missingId;
      }

      id = R.id.recorder_success_title;
      TextView recorderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (recorderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.recorder_success_view;
      RelativeLayout recorderSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (recorderSuccessView == null) {
        break missingId;
      }

      id = R.id.text_record_button;
      TextView textRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (textRecordButton == null) {
        break missingId;
      }

      id = R.id.text_record_hint_bubble;
      TextView textRecordHintBubble = ViewBindings.findChildViewById(rootView, id);
      if (textRecordHintBubble == null) {
        break missingId;
      }

      // All twenty lookups succeeded to get here; the cast requires the layout root itself to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new VideoQuestionViewBinding((FrameLayout) rootView, buttonQuestionRecordAgain,
          buttonQuestionRecordNextAction, buttonQuestionSkip, chronometerCountDown,
          chronometerElapsedTime, containerQuestionRecordAgain, containerRecordHintBubble,
          maxDurationText, questionBarRecordControlContainer, questionBottomBarContainer,
          questionTopBarLeftFrame, questionTopBarTitle, questionTopBarTitleContainer,
          questionVideoPreview, recorderSuccessButton, recorderSuccessText, recorderSuccessTitle,
          recorderSuccessView, textRecordButton, textRecordHintBubble);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
