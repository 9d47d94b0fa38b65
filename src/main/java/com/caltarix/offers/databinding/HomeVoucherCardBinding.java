/*
 * Binds the voucher card layout's ten child views to typed fields: an image, title, subtitle and
 * discount text, a copyable code with its prefix and container, a call-to-action text with its
 * arrow, and a guideline. inflate adds the layout's views into the given parent and binds that
 * parent, so getRoot returns the parent rather than a newly created view. bind looks up each id in
 * field order, and at the first one not found it throws a NullPointerException carrying that id's
 * resource name.
 */
package com.caltarix.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.offers.R;
import com.caltarix.offers.ui.widgets.CopyTextView;

import java.util.Objects;

public final class HomeVoucherCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowCta;

  @NonNull
  public final CopyTextView code;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View codeContainer;

  @NonNull
  public final TextView codePrefix;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView discount;

  /**
   * A ConstraintLayout helper view, bound by id like the visible children.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HomeVoucherCardBinding(@NonNull View rootView, @NonNull ImageView arrowCta,
      @NonNull CopyTextView code, @NonNull View codeContainer, @NonNull TextView codePrefix,
      @NonNull TextView cta, @NonNull TextView discount, @NonNull Guideline guideline3,
      @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowCta = arrowCta;
    this.code = code;
    this.codeContainer = codeContainer;
    this.codePrefix = codePrefix;
    this.cta = cta;
    this.discount = discount;
    this.guideline3 = guideline3;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVoucherCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, since the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.home_voucher_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeVoucherCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if arrow_cta and code are found but codeContainer is absent, id is left as
    // R.id.codeContainer and the break jumps straight to the throw below.
    missingId: {
      id = R.id.arrow_cta;
      ImageView arrowCta = ViewBindings.findChildViewById(rootView, id);
      if (arrowCta == null) {
        break missingId;
      }

      id = R.id.code;
      CopyTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      View codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codePrefix;
      TextView codePrefix = ViewBindings.findChildViewById(rootView, id);
      if (codePrefix == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the argument order must match the constructor's
      // parameter order, since several of them share the TextView type.
      return new HomeVoucherCardBinding(rootView, arrowCta, code, codeContainer, codePrefix, cta,
          discount, guideline3, image, subtitle, title);
    }
    // getResourceName gives the full resource name of the id that failed, which makes the message
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
