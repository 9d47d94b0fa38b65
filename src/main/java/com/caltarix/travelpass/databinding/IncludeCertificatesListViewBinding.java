/*
 * Gives typed access to the views of the certificates list layout. inflate builds the tree from
 * R.layout.include_certificates_list_view and defers to bind. bind finds the two text views, the
 * RecyclerView and the message widget by id and reuses the root ConstraintLayout as
 * certificatesListView. bind also serves callers that already hold an inflated root, as the
 * certificates screen binding does for its included list.
 */
package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.travelpass.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class IncludeCertificatesListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificatesListDetail;

  @NonNull
  public final TextView certificatesListTitle;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout certificatesListView;

  @NonNull
  public final RecyclerView certsRecyclerView;

  @NonNull
  public final FlatMessageWidget messageWidget;

  private IncludeCertificatesListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificatesListDetail, @NonNull TextView certificatesListTitle,
      @NonNull ConstraintLayout certificatesListView, @NonNull RecyclerView certsRecyclerView,
      @NonNull FlatMessageWidget messageWidget) {
    this.rootView = rootView;
    this.certificatesListDetail = certificatesListDetail;
    this.certificatesListTitle = certificatesListTitle;
    this.certificatesListView = certificatesListView;
    this.certsRecyclerView = certsRecyclerView;
    this.messageWidget = messageWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCertificatesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCertificatesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly with addView.
    View root = inflater.inflate(R.layout.include_certificates_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCertificatesListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificatesListDetail;
      TextView certificatesListDetail = ViewBindings.findChildViewById(rootView, id);
      if (certificatesListDetail == null) {
        break missingId;
      }

      id = R.id.certificatesListTitle;
      TextView certificatesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificatesListTitle == null) {
        break missingId;
      }

      // The root cast comes after the two text lookups, so a missing text view is reported before
      // a root of the wrong type would be.
      ConstraintLayout certificatesListView = (ConstraintLayout) rootView;

      id = R.id.certsRecyclerView;
      RecyclerView certsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (certsRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageWidget;
      FlatMessageWidget messageWidget = ViewBindings.findChildViewById(rootView, id);
      if (messageWidget == null) {
        break missingId;
      }

      return new IncludeCertificatesListViewBinding((ConstraintLayout) rootView,
          certificatesListDetail, certificatesListTitle, certificatesListView, certsRecyclerView,
          messageWidget);
    }
    // This is reached only through a break, and id still holds the last id tried. Example: with
    // certsRecyclerView absent, the message names the certsRecyclerView resource and messageWidget
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
