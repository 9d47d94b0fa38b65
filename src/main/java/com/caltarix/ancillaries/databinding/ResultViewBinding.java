/*
 * View binding for the result layout: a LinearLayout root with a feedback Button, an ImageView and
 * three TextViews for a footer, a feedback message and a feedback title. Both inflate overloads
 * end in bind, which resolves the five children by ID one after another. It stops at the first gap
 * with a NullPointerException naming that ID; otherwise it builds a holder whose public final
 * fields give callers direct view access.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ancillaries.R;

public final class ResultViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ancillariesFeedbackButton;

  @NonNull
  public final TextView ancilliariesFooterText;

  @NonNull
  public final ImageView baggageFeedbackImage;

  @NonNull
  public final TextView baggageFeedbackMessage;

  @NonNull
  public final TextView baggageFeedbackTitle;

  private ResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button ancillariesFeedbackButton, @NonNull TextView ancilliariesFooterText,
      @NonNull ImageView baggageFeedbackImage, @NonNull TextView baggageFeedbackMessage,
      @NonNull TextView baggageFeedbackTitle) {
    this.rootView = rootView;
    this.ancillariesFeedbackButton = ancillariesFeedbackButton;
    this.ancilliariesFooterText = ancilliariesFooterText;
    this.baggageFeedbackImage = baggageFeedbackImage;
    this.baggageFeedbackMessage = baggageFeedbackMessage;
    this.baggageFeedbackTitle = baggageFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root, which bind requires. The parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.result_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Any break exits this block with id set to the child that was not found, skipping
    // construction.
    missingId: {
      id = R.id.ancillaries_feedback_button;
      Button ancillariesFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesFeedbackButton == null) {
        break missingId;
      }

      id = R.id.ancilliaries_footer_text;
      TextView ancilliariesFooterText = ViewBindings.findChildViewById(rootView, id);
      if (ancilliariesFooterText == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_image;
      ImageView baggageFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackImage == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_message;
      TextView baggageFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_title;
      TextView baggageFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ResultViewBinding((LinearLayout) rootView, ancillariesFeedbackButton,
          ancilliariesFooterText, baggageFeedbackImage, baggageFeedbackMessage,
          baggageFeedbackTitle);
    }
    // getResourceName turns the int ID, for example R.id.baggage_feedback_title, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
