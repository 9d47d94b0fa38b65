/*
 * Binds the views of prime_cancellation_widget_view after they are inflated straight into a parent
 * that the caller supplies and that then serves as the root. inflate attaches the layout to that
 * parent and calls bind on it. bind finds seven views by id, including a Barrier and a Group, and
 * builds the holder only if all seven exist.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class PrimeCancellationWidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound like the other children, since Barrier extends View.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final Button cancelSubscriptionButton;

  @NonNull
  public final TextView cancellationConfirmedTextView;

  /**
   * Setting this Group's visibility also sets the visibility of each view it references in the
   * layout.
   */
  @NonNull
  public final Group renewGroup;

  @NonNull
  public final Button renewSubscriptionButton;

  @NonNull
  public final TextView subscriptionCancellationTextView;

  private PrimeCancellationWidgetViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView cancelIcon, @NonNull Button cancelSubscriptionButton,
      @NonNull TextView cancellationConfirmedTextView, @NonNull Group renewGroup,
      @NonNull Button renewSubscriptionButton, @NonNull TextView subscriptionCancellationTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelIcon = cancelIcon;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.cancellationConfirmedTextView = cancellationConfirmedTextView;
    this.renewGroup = renewGroup;
    this.renewSubscriptionButton = renewSubscriptionButton;
    this.subscriptionCancellationTextView = subscriptionCancellationTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeCancellationWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because inflation attaches the views to it and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.prime_cancellation_widget_view, parent);
    // bind receives parent, not the inflate result, so getRoot on the holder returns parent.
    return bind(parent);
  }

  @NonNull
  public static PrimeCancellationWidgetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order. id is updated before each one, so a break leaves it on
    // the view that was missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionButton;
      Button cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.cancellationConfirmedTextView;
      TextView cancellationConfirmedTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationConfirmedTextView == null) {
        break missingId;
      }

      id = R.id.renewGroup;
      Group renewGroup = ViewBindings.findChildViewById(rootView, id);
      if (renewGroup == null) {
        break missingId;
      }

      id = R.id.renewSubscriptionButton;
      Button renewSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (renewSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscriptionCancellationTextView;
      TextView subscriptionCancellationTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancellationTextView == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new PrimeCancellationWidgetViewBinding(rootView, barrier, cancelIcon,
          cancelSubscriptionButton, cancellationConfirmedTextView, renewGroup, renewSubscriptionButton,
          subscriptionCancellationTextView);
    }
    // If the Barrier and cancelIcon exist but cancelSubscriptionButton does not, its name is
    // reported and the four later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
