/*
 * Wraps an inflated voucher promo-code item layout so callers reach its root ConstraintLayout and
 * eleven child views through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order and only then calls the
 * private constructor, so every built instance holds non-null views. A layout lacking any of those
 * ids makes bind throw instead of returning a partial binding. The fields never change after
 * construction and point at views owned by the inflated hierarchy.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.wallet.R;

public final class VoucherPromocodeItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView minTripValueTv;

  @NonNull
  public final TextView moreInfoCta;

  @NonNull
  public final TextView sponsoredByTv;

  @NonNull
  public final TextView validAirlinesTv;

  @NonNull
  public final TextView validDestinationsTv;

  @NonNull
  public final TextView voucherAmountTv;

  @NonNull
  public final TextView voucherCodeTv;

  @NonNull
  public final TextView voucherCta;

  /**
   * A ConstraintLayout found by id under the root, so it is a separate view from rootView even
   * though both share the same class.
   */
  @NonNull
  public final ConstraintLayout voucherHolder;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private VoucherPromocodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView expirationDateTv,
      @NonNull TextView minTripValueTv, @NonNull TextView moreInfoCta,
      @NonNull TextView sponsoredByTv, @NonNull TextView validAirlinesTv,
      @NonNull TextView validDestinationsTv, @NonNull TextView voucherAmountTv,
      @NonNull TextView voucherCodeTv, @NonNull TextView voucherCta,
      @NonNull ConstraintLayout voucherHolder) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.expirationDateTv = expirationDateTv;
    this.minTripValueTv = minTripValueTv;
    this.moreInfoCta = moreInfoCta;
    this.sponsoredByTv = sponsoredByTv;
    this.validAirlinesTv = validAirlinesTv;
    this.validDestinationsTv = validDestinationsTv;
    this.voucherAmountTv = voucherAmountTv;
    this.voucherCodeTv = voucherCodeTv;
    this.voucherCta = voucherCta;
    this.voucherHolder = voucherHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPromocodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root from a container, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPromocodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; a non-null parent only supplies
    // layout params, and the root view, not the parent, is what goes on to bind.
    View root = inflater.inflate(R.layout.voucher_promocode_item_view, parent, false);
    if (attachToParent) {
      // Attaching here by hand means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPromocodeItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Normal completion returns from inside this block; only a break reaches the lines after it,
    // where the exception is built.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.min_trip_value_tv;
      TextView minTripValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minTripValueTv == null) {
        break missingId;
      }

      id = R.id.more_info_cta;
      TextView moreInfoCta = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoCta == null) {
        break missingId;
      }

      id = R.id.sponsored_by_tv;
      TextView sponsoredByTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredByTv == null) {
        break missingId;
      }

      id = R.id.valid_airlines_tv;
      TextView validAirlinesTv = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesTv == null) {
        break missingId;
      }

      id = R.id.valid_destinations_tv;
      TextView validDestinationsTv = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationsTv == null) {
        break missingId;
      }

      id = R.id.voucher_amount_tv;
      TextView voucherAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountTv == null) {
        break missingId;
      }

      id = R.id.voucher_code_tv;
      TextView voucherCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeTv == null) {
        break missingId;
      }

      id = R.id.voucher_cta;
      TextView voucherCta = ViewBindings.findChildViewById(rootView, id);
      if (voucherCta == null) {
        break missingId;
      }

      id = R.id.voucher_holder;
      ConstraintLayout voucherHolder = ViewBindings.findChildViewById(rootView, id);
      if (voucherHolder == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // class fails with ClassCastException rather than the missing-view message.
      return new VoucherPromocodeItemViewBinding((ConstraintLayout) rootView, appCompatImageView,
          expirationDateTv, minTripValueTv, moreInfoCta, sponsoredByTv, validAirlinesTv,
          validDestinationsTv, voucherAmountTv, voucherCodeTv, voucherCta, voucherHolder);
    }
    // id still holds the last value assigned before the break, so if voucher_cta is absent the
    // message names voucher_cta and voucher_holder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
