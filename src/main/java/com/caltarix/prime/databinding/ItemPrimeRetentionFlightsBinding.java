/*
 * Binds a flight offer row: a ConstraintLayout root with a carrier name and logo, a discount text,
 * a full fare price, and the retentionFlightsPrimePrice and retentionFlightsWithPrime texts. bind
 * fetches all six children by id in declaration order and then casts the root. A missing id raises
 * a NullPointerException naming it, so a returned binding has all six references set.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

/**
 * Five TextView fields and one ImageView; the text fields share a type, so nothing but position
 * tells them apart when they are passed to the constructor.
 */
public final class ItemPrimeRetentionFlightsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView retentionFlightsCarrier;

    @NonNull
    public final ImageView retentionFlightsCarrierLogo;

    @NonNull
    public final TextView retentionFlightsDiscount;

    @NonNull
    public final TextView retentionFlightsFullFarePrice;

    @NonNull
    public final TextView retentionFlightsPrimePrice;

    @NonNull
    public final TextView retentionFlightsWithPrime;

    /**
     * The five TextView parameters are listed in the same order as in the call from bind;
     * reordering either side without the other would compile and swap which text view each field
     * points to.
     */
    private ItemPrimeRetentionFlightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView retentionFlightsCarrier,
            @NonNull ImageView retentionFlightsCarrierLogo,
            @NonNull TextView retentionFlightsDiscount,
            @NonNull TextView retentionFlightsFullFarePrice,
            @NonNull TextView retentionFlightsPrimePrice,
            @NonNull TextView retentionFlightsWithPrime) {
        this.rootView = rootView;
        this.retentionFlightsCarrier = retentionFlightsCarrier;
        this.retentionFlightsCarrierLogo = retentionFlightsCarrierLogo;
        this.retentionFlightsDiscount = retentionFlightsDiscount;
        this.retentionFlightsFullFarePrice = retentionFlightsFullFarePrice;
        this.retentionFlightsPrimePrice = retentionFlightsPrimePrice;
        this.retentionFlightsWithPrime = retentionFlightsWithPrime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrimeRetentionFlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPrimeRetentionFlightsBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the inflated ConstraintLayout, not the parent, is what bind
     * receives; a given parent still sets the root's layout params. Passing true with a null
     * parent fails at addView.
     */
    @NonNull
    public static ItemPrimeRetentionFlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prime_retention_flights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPrimeRetentionFlightsBinding.bind(root);
    }

    /**
     * Requires the six ids below rootView and a ConstraintLayout root; a view under a required id
     * that has the wrong class fails its assignment with a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static ItemPrimeRetentionFlightsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first absent id; for example, with retentionFlightsDiscount and
            // retentionFlightsWithPrime both missing, id stays at R.id.retentionFlightsDiscount
            // and the last three lookups never run.
            id = R.id.retentionFlightsCarrier;
            TextView retentionFlightsCarrier = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsCarrier == null) {
                break missingId;
            }

            id = R.id.retentionFlightsCarrierLogo;
            ImageView retentionFlightsCarrierLogo = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsCarrierLogo == null) {
                break missingId;
            }

            id = R.id.retentionFlightsDiscount;
            TextView retentionFlightsDiscount = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsDiscount == null) {
                break missingId;
            }

            id = R.id.retentionFlightsFullFarePrice;
            TextView retentionFlightsFullFarePrice = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsFullFarePrice == null) {
                break missingId;
            }

            id = R.id.retentionFlightsPrimePrice;
            TextView retentionFlightsPrimePrice = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsPrimePrice == null) {
                break missingId;
            }

            id = R.id.retentionFlightsWithPrime;
            TextView retentionFlightsWithPrime = ViewBindings.findChildViewById(rootView, id);
            if (retentionFlightsWithPrime == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded; the root cast is the last check.
            return new ItemPrimeRetentionFlightsBinding((ConstraintLayout) rootView,
                    retentionFlightsCarrier, retentionFlightsCarrierLogo,
                    retentionFlightsDiscount, retentionFlightsFullFarePrice,
                    retentionFlightsPrimePrice, retentionFlightsWithPrime);
        }
        // Turns the id into its "package:id/entry" name; an id absent from these resources makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
