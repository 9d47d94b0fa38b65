/*
 * Binds the booking_details_widget layout, a ScrollView root holding a LinearLayout container.
 * inflate creates the tree from the resource and passes its root to bind. bind looks up the
 * container by id and exposes the root twice, as getRoot and as scrollView.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class BookingDetailsWidgetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bookingDetailsWidgetContainer;

  @NonNull
  public final ScrollView scrollView;

  private BookingDetailsWidgetBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bookingDetailsWidgetContainer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bookingDetailsWidgetContainer = bookingDetailsWidgetContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached widget with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the ScrollView itself. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_details_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailsWidgetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the only child looked up, so it is the only id the error below can name.
      id = R.id.booking_details_widget_container;
      LinearLayout bookingDetailsWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsWidgetContainer == null) {
        break missingId;
      }

      // The scrollView field is the root itself, not a separate child; a root of another type
      // throws ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      return new BookingDetailsWidgetBinding((ScrollView) rootView, bookingDetailsWidgetContainer,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
