/*
 * Binds the inbox widget layout, a ConstraintLayout holding an InboxUnreadCounterView, a badge
 * image and two positioning helpers. inflate builds R.layout.layout_inbox_widget and hands the
 * root to bind. bind resolves the four children by ID in a fixed order and either returns an
 * immutable binding or throws a NullPointerException naming the first ID that was not found.
 * Callers read the fields directly after binding.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;
import com.caltarix.inbox.presentation.views.InboxUnreadCounterView;

public final class LayoutInboxWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InboxUnreadCounterView inboxCounterView;

  /**
   * Held as a plain View, so this ID may belong to any view type without breaking the binding.
   */
  @NonNull
  public final View inboxCounterViewBadgeGuide;

  @NonNull
  public final ImageView inboxCounterViewBadgeImage;

  @NonNull
  public final Guideline inboxCounterViewEndGuideline;

  private LayoutInboxWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull InboxUnreadCounterView inboxCounterView,
      @NonNull View inboxCounterViewBadgeGuide, @NonNull ImageView inboxCounterViewBadgeImage,
      @NonNull Guideline inboxCounterViewEndGuideline) {
    this.rootView = rootView;
    this.inboxCounterView = inboxCounterView;
    this.inboxCounterViewBadgeGuide = inboxCounterViewBadgeGuide;
    this.inboxCounterViewBadgeImage = inboxCounterViewBadgeImage;
    this.inboxCounterViewEndGuideline = inboxCounterViewEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but does not attach in this call, so bind
    // receives the inflated root itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inbox_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxWidgetBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id set to the missing view and
    // skips the return. A run where every lookup succeeds returns from inside the block and never
    // reaches the error path.
    missingId: {
      id = R.id.inboxCounterView;
      InboxUnreadCounterView inboxCounterView = ViewBindings.findChildViewById(rootView, id);
      if (inboxCounterView == null) {
        break missingId;
      }

      id = R.id.inboxCounterViewBadgeGuide;
      View inboxCounterViewBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (inboxCounterViewBadgeGuide == null) {
        break missingId;
      }

      id = R.id.inboxCounterViewBadgeImage;
      ImageView inboxCounterViewBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxCounterViewBadgeImage == null) {
        break missingId;
      }

      id = R.id.inboxCounterViewEndGuideline;
      Guideline inboxCounterViewEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (inboxCounterViewEndGuideline == null) {
        break missingId;
      }

      return new LayoutInboxWidgetBinding((ConstraintLayout) rootView, inboxCounterView,
          inboxCounterViewBadgeGuide, inboxCounterViewBadgeImage, inboxCounterViewEndGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
