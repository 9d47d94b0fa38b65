/*
 * Holds typed references to the eleven views of the layout_apprate_helpimprove tree under a
 * ScrollView root. These are two buttons, email and comment input fields, the TextInputLayout
 * around the email field, two screenshot images and four text views. Both inflate overloads create
 * the views and pass the root to bind, which resolves every id below the root. If any id is
 * missing, bind aborts with an error naming the first one it cannot find, so a returned binding
 * has all eleven fields set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class LayoutApprateHelpimproveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHelpImprove;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final EditText etAppRateHelpImproveEmail;

  @NonNull
  public final EditText etApprateHelpimproveComment;

  @NonNull
  public final ImageView ivScreenshotOne;

  @NonNull
  public final ImageView ivScreenshotTwo;

  @NonNull
  public final TextInputLayout tilAppRateHelpImproveEmail;

  @NonNull
  public final TextView tvApprateHelpimproveCharacters;

  @NonNull
  public final TextView tvApprateHelpimproveSubtitle;

  @NonNull
  public final TextView tvApprateHelpimproveText;

  @NonNull
  public final TextView tvApprateHelpimproveTitle;

  private LayoutApprateHelpimproveBinding(@NonNull ScrollView rootView,
      @NonNull Button btnHelpImprove, @NonNull Button btnScreenshot,
      @NonNull EditText etAppRateHelpImproveEmail, @NonNull EditText etApprateHelpimproveComment,
      @NonNull ImageView ivScreenshotOne, @NonNull ImageView ivScreenshotTwo,
      @NonNull TextInputLayout tilAppRateHelpImproveEmail,
      @NonNull TextView tvApprateHelpimproveCharacters,
      @NonNull TextView tvApprateHelpimproveSubtitle, @NonNull TextView tvApprateHelpimproveText,
      @NonNull TextView tvApprateHelpimproveTitle) {
    this.rootView = rootView;
    this.btnHelpImprove = btnHelpImprove;
    this.btnScreenshot = btnScreenshot;
    this.etAppRateHelpImproveEmail = etAppRateHelpImproveEmail;
    this.etApprateHelpimproveComment = etApprateHelpimproveComment;
    this.ivScreenshotOne = ivScreenshotOne;
    this.ivScreenshotTwo = ivScreenshotTwo;
    this.tilAppRateHelpImproveEmail = tilAppRateHelpImproveEmail;
    this.tvApprateHelpimproveCharacters = tvApprateHelpimproveCharacters;
    this.tvApprateHelpimproveSubtitle = tvApprateHelpimproveSubtitle;
    this.tvApprateHelpimproveText = tvApprateHelpimproveText;
    this.tvApprateHelpimproveTitle = tvApprateHelpimproveTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprateHelpimproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprateHelpimproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.layout_apprate_helpimprove, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprateHelpimproveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // Eleven lookups run in sequence and the first null exits; if only the two screenshot images
    // are absent, the four earlier lookups pass, the search stops at ivScreenshotOne, and
    // ivScreenshotTwo is never tried.
    missingId: {
      id = R.id.btn_help_improve;
      Button btnHelpImprove = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpImprove == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      Button btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.etAppRateHelpImproveEmail;
      EditText etAppRateHelpImproveEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAppRateHelpImproveEmail == null) {
        break missingId;
      }

      id = R.id.et_apprate_helpimprove_comment;
      EditText etApprateHelpimproveComment = ViewBindings.findChildViewById(rootView, id);
      if (etApprateHelpimproveComment == null) {
        break missingId;
      }

      id = R.id.ivScreenshotOne;
      ImageView ivScreenshotOne = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotOne == null) {
        break missingId;
      }

      id = R.id.ivScreenshotTwo;
      ImageView ivScreenshotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotTwo == null) {
        break missingId;
      }

      id = R.id.tilAppRateHelpImproveEmail;
      // The generic lookup returns whatever view carries this id, typed as TextInputLayout, so a
      // view of another class under this id fails the assignment cast.
      TextInputLayout tilAppRateHelpImproveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilAppRateHelpImproveEmail == null) {
        break missingId;
      }

      id = R.id.tv_apprate_helpimprove_characters;
      TextView tvApprateHelpimproveCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateHelpimproveCharacters == null) {
        break missingId;
      }

      id = R.id.tv_apprate_helpimprove_subtitle;
      TextView tvApprateHelpimproveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateHelpimproveSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_apprate_helpimprove_text;
      TextView tvApprateHelpimproveText = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateHelpimproveText == null) {
        break missingId;
      }

      id = R.id.tv_apprate_helpimprove_title;
      TextView tvApprateHelpimproveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateHelpimproveTitle == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, even after all lookups
      // have succeeded.
      return new LayoutApprateHelpimproveBinding((ScrollView) rootView, btnHelpImprove, btnScreenshot,
          etAppRateHelpImproveEmail, etApprateHelpimproveComment, ivScreenshotOne, ivScreenshotTwo,
          tilAppRateHelpImproveEmail, tvApprateHelpimproveCharacters, tvApprateHelpimproveSubtitle,
          tvApprateHelpimproveText, tvApprateHelpimproveTitle);
    }
    // Resolves the stored id to its package:id/name form so the exception names the view by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
