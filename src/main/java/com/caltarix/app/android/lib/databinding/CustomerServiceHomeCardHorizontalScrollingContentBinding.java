/*
 * Gives typed access to the customer_service_home_card_horizontal_scrolling_content layout: a
 * LinearLayout root with a carousel title and three CustomerServiceHomeItemView entries for chat,
 * information and trips. It can be inflated on its own. CustomerServiceHomeCardBinding.bind also
 * calls bind on a view it already found. In both cases bind resolves all four children by id
 * before the constructor runs, so the fields are never null. The first absent id is reported
 * through a NullPointerException carrying its resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.home.cards.customerservice.CustomerServiceHomeItemView;
import com.caltarix.app.android.lib.R;

public final class CustomerServiceHomeCardHorizontalScrollingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final CustomerServiceHomeItemView customerServiceChatItem;

  @NonNull
  public final CustomerServiceHomeItemView customerServiceInformationItem;

  @NonNull
  public final CustomerServiceHomeItemView customerServiceTripsItem;

  private CustomerServiceHomeCardHorizontalScrollingContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carouselTitle, @NonNull CustomerServiceHomeItemView customerServiceChatItem,
      @NonNull CustomerServiceHomeItemView customerServiceInformationItem,
      @NonNull CustomerServiceHomeItemView customerServiceTripsItem) {
    this.rootView = rootView;
    this.carouselTitle = carouselTitle;
    this.customerServiceChatItem = customerServiceChatItem;
    this.customerServiceInformationItem = customerServiceInformationItem;
    this.customerServiceTripsItem = customerServiceTripsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceHomeCardHorizontalScrollingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceHomeCardHorizontalScrollingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. The optional attach
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_service_home_card_horizontal_scrolling_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceHomeCardHorizontalScrollingContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is carouselTitle, then chat, information and trips items, so for several missing views
    // the earliest in this list is named.
    missingId: {
      id = R.id.carouselTitle;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.customer_service_chat_item;
      // The typed assignment relies on the view with this id being a CustomerServiceHomeItemView;
      // a different view type there fails with ClassCastException.
      CustomerServiceHomeItemView customerServiceChatItem = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceChatItem == null) {
        break missingId;
      }

      id = R.id.customer_service_information_item;
      CustomerServiceHomeItemView customerServiceInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceInformationItem == null) {
        break missingId;
      }

      id = R.id.customer_service_trips_item;
      CustomerServiceHomeItemView customerServiceTripsItem = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTripsItem == null) {
        break missingId;
      }

      // When called from the home card binding, this cast requires that card's scrollingContainer
      // view to be a LinearLayout.
      return new CustomerServiceHomeCardHorizontalScrollingContentBinding((LinearLayout) rootView,
          carouselTitle, customerServiceChatItem, customerServiceInformationItem,
          customerServiceTripsItem);
    }
    // getResourceName maps the failed id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
