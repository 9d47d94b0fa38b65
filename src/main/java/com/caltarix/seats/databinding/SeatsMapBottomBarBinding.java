/*
 * Gives typed access to the views of the seat map bottom bar, whose layout is inflated straight
 * into a caller-supplied parent instead of into a root of its own. inflate adds the layout's views
 * to parent and then binds against parent, so the binding's root is the caller's view group. bind
 * checks eleven views by id in a fixed order. It throws on the first missing one and names it in
 * the message.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

import java.util.Objects;

public final class SeatsMapBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout btnNextFlight;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView tvButtonSubtitle;

  @NonNull
  public final TextView tvButtonTitle;

  @NonNull
  public final TextView tvPriceBottomBar;

  @NonNull
  public final TextView tvTotalPriceBottomBar;

  private SeatsMapBottomBarBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout btnNextFlight, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextView subscriptionPrice,
      @NonNull TextView tvButtonSubtitle, @NonNull TextView tvButtonTitle,
      @NonNull TextView tvPriceBottomBar, @NonNull TextView tvTotalPriceBottomBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNextFlight = btnNextFlight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.subscriptionPrice = subscriptionPrice;
    this.tvButtonSubtitle = tvButtonSubtitle;
    this.tvButtonTitle = tvButtonTitle;
    this.tvPriceBottomBar = tvPriceBottomBar;
    this.tvTotalPriceBottomBar = tvTotalPriceBottomBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate this is the parent view group, which may also
    // hold views that are not in this layout.
    return rootView;
  }

  @NonNull
  public static SeatsMapBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent". Unlike the other bindings,
    // there is no overload without a parent, because the views must be added into parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent before the lookups below search them.
    inflater.inflate(R.layout.seats_map_bottom_bar, parent);
    // Binding against parent works because the lookups search the children of the view they are
    // given, which now include this layout's views.
    return SeatsMapBottomBarBinding.bind(parent);
  }

  @NonNull
  public static SeatsMapBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block turns that
    // id into the exception message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnNextFlight;
      LinearLayout btnNextFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFlight == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvButtonSubtitle;
      TextView tvButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceBottomBar;
      TextView tvPriceBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottomBar == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceBottomBar;
      TextView tvTotalPriceBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceBottomBar == null) {
        break missingId;
      }

      // There is no cast here: rootView is stored as given, so any View type is accepted, unlike
      // the other bindings, which cast their root.
      return new SeatsMapBottomBarBinding(rootView, barrier, btnNextFlight, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, subscriptionPrice, tvButtonSubtitle,
          tvButtonTitle, tvPriceBottomBar, tvTotalPriceBottomBar);
    }
    // Reached only after a break. For example, if tvButtonTitle is absent, every lookup before it
    // has succeeded and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
