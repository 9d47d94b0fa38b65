/*
 * Gives typed access to the customer_service_home_card layout, whose views are added straight into
 * a caller-supplied container. That container serves as the root. bind finds the scrolling
 * container by id and binds it in turn with
 * CustomerServiceHomeCardHorizontalScrollingContentBinding. It then finds the title and
 * travel-alert title, so the result holds a nested binding plus two TextViews.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class CustomerServiceHomeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomerServiceHomeCardHorizontalScrollingContentBinding scrollingContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView travelAlertTitle;

  private CustomerServiceHomeCardBinding(@NonNull View rootView,
      @NonNull CustomerServiceHomeCardHorizontalScrollingContentBinding scrollingContainer,
      @NonNull TextView title, @NonNull TextView travelAlertTitle) {
    this.rootView = rootView;
    this.scrollingContainer = scrollingContainer;
    this.title = title;
    this.travelAlertTitle = travelAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation a null can still arrive, and this turns it into an immediate error
    // naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the content to parent, which is why parent, not
    // the return value, is bound next.
    inflater.inflate(R.layout.customer_service_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomerServiceHomeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scrollingContainer;
      View scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and checks its four children. A missing
      // inner view throws from there with its own id. Because this runs before the title lookups,
      // an inner failure is reported ahead of a missing title.
      CustomerServiceHomeCardHorizontalScrollingContentBinding binding_scrollingContainer = CustomerServiceHomeCardHorizontalScrollingContentBinding.bind(scrollingContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travelAlertTitle;
      TextView travelAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelAlertTitle == null) {
        break missingId;
      }

      // The root stays the uncast parent view; only the nested binding and two TextViews are
      // stored.
      return new CustomerServiceHomeCardBinding(rootView, binding_scrollingContainer, title,
          travelAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
