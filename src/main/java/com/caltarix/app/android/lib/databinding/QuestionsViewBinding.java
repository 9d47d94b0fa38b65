/*
 * Holds the six views of a ConstraintLayout-rooted section: a title view and five other views, two
 * of them custom classes from the chatbot and inbox packages. Callers inflate the layout or pass
 * an existing root to bind. bind resolves each id in field order and throws a NullPointerException
 * naming the first absent one. It casts the root to ConstraintLayout only when building the
 * instance.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.chatbot.view.ChatBotTextView;
import com.caltarix.inbox.presentation.views.InboxSettingsLabelView;

public final class QuestionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom type. bind assigns the lookup result to this type, so a view with this id of another
   * class fails with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ChatBotTextView tvChatBot;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHelpCenter;

  /**
   * Also a custom type, so the view bind finds under this id must be of this class or a subclass.
   */
  @NonNull
  public final InboxSettingsLabelView tvInbox;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelAlertCOVID19;

  private QuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBotTextView tvChatBot, @NonNull TextView tvContactUs,
      @NonNull TextView tvHelpCenter, @NonNull InboxSettingsLabelView tvInbox,
      @NonNull TextView tvTitle, @NonNull TextView tvTravelAlertCOVID19) {
    this.rootView = rootView;
    this.tvChatBot = tvChatBot;
    this.tvContactUs = tvContactUs;
    this.tvHelpCenter = tvHelpCenter;
    this.tvInbox = tvInbox;
    this.tvTitle = tvTitle;
    this.tvTravelAlertCOVID19 = tvTravelAlertCOVID19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only lends layout parameters during inflation. When attachToParent is true, the root is
   * added through parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static QuestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only absence is reported through the labelled break, and the six lookups run in declared
   * order. For example, if tvHelpCenter and tvTitle are both missing, the message names
   * tvHelpCenter.
   */
  @NonNull
  public static QuestionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvChatBot;
      ChatBotTextView tvChatBot = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBot == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvInbox;
      InboxSettingsLabelView tvInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvInbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelAlertCOVID19;
      TextView tvTravelAlertCOVID19 = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAlertCOVID19 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every child lookup has succeeded, so a root of
      // another type fails only once all six children were found.
      return new QuestionsViewBinding((ConstraintLayout) rootView, tvChatBot, tvContactUs,
          tvHelpCenter, tvInbox, tvTitle, tvTravelAlertCOVID19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
