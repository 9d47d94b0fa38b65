/*
 * Binds the price-freeze card layout to typed fields. inflate loads the layout and hands its root
 * to bind, which treats that root as the card itself. bind then finds nine required children by id
 * and stops at the first absent one with a NullPointerException naming it. The returned object
 * therefore holds only non-null views, and getRoot() and cvPriceFreeze both give back the same
 * CardView.
 */
package com.caltarix.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.pricefreeze.R;

public final class PriceFreezeCardViewBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvPriceFreeze;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivFlightDeparture;

    @NonNull
    public final AppCompatImageView ivFlightReturn;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvExpiresDate;

    @NonNull
    public final TextView tvFrozenFlight;

    @NonNull
    public final TextView tvReturnDate;

    /**
     * bind passes the same object for rootView and cvPriceFreeze.
     */
    private PriceFreezeCardViewBinding(@NonNull CardView rootView, @NonNull CardView cvPriceFreeze, @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivFlightDeparture, @NonNull AppCompatImageView ivFlightReturn,
                                       @NonNull LinearLayout linearLayout, @NonNull TextView tvCity, @NonNull TextView tvDepartureDate, @NonNull TextView tvExpiresDate, @NonNull TextView tvFrozenFlight, @NonNull TextView tvReturnDate) {
        this.rootView = rootView;
        this.cvPriceFreeze = cvPriceFreeze;
        this.ivBackground = ivBackground;
        this.ivFlightDeparture = ivFlightDeparture;
        this.ivFlightReturn = ivFlightReturn;
        this.linearLayout = linearLayout;
        this.tvCity = tvCity;
        this.tvDepartureDate = tvDepartureDate;
        this.tvExpiresDate = tvExpiresDate;
        this.tvFrozenFlight = tvFrozenFlight;
        this.tvReturnDate = tvReturnDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceFreezeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not tied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceFreezeCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards. Passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.price_freeze_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceFreezeCardViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // The card is the root view, not a child, so it is cast rather than looked up. This
            // cast runs before any lookup, so a root of another type fails with ClassCastException
            // before any id check.
            CardView cvPriceFreeze = (CardView) rootView;

            id = R.id.iv_background;
            // findChildViewById searches only the views beneath rootView and yields null when the
            // id is absent, which sends control to the error path.
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_flight_departure;
            AppCompatImageView ivFlightDeparture = ViewBindings.findChildViewById(rootView, id);
            if (ivFlightDeparture == null) {
                break missingId;
            }

            id = R.id.iv_flight_return;
            AppCompatImageView ivFlightReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivFlightReturn == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Lookups run in declaration order, so when several views are missing the error names
            // the earliest one, for example iv_background before tv_city.
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_departure_date;
            TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureDate == null) {
                break missingId;
            }

            id = R.id.tv_expires_date;
            TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresDate == null) {
                break missingId;
            }

            id = R.id.tv_frozen_flight;
            TextView tvFrozenFlight = ViewBindings.findChildViewById(rootView, id);
            if (tvFrozenFlight == null) {
                break missingId;
            }

            // tv_return_date is required like the rest, so a layout without it cannot be bound at
            // all.
            id = R.id.tv_return_date;
            TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnDate == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as cvPriceFreeze.
            return new PriceFreezeCardViewBinding((CardView) rootView, cvPriceFreeze, ivBackground,
                    ivFlightDeparture, ivFlightReturn, linearLayout, tvCity, tvDepartureDate,
                    tvExpiresDate, tvFrozenFlight, tvReturnDate);
        }
        // getResourceName expands the int id to a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
