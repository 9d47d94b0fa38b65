/*
 * Binds the price-freeze summary header layout. It is reached both through its own inflate and
 * through ActivityPriceFreezeSummaryBinding.bind, which passes it the header subtree. bind looks
 * up eight required children by id under the root and uses the root itself as the header
 * ConstraintLayout. It throws a NullPointerException naming the first id it cannot find. The
 * resulting fields are all non-null, and header and getRoot() refer to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.pricefreeze.R;

@SuppressWarnings("CPD-START")
public final class PriceFreezeSummaryHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView glasshour;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final LinearLayout outboundDateContainer;

    @NonNull
    public final TextView outboundInboundDate;

    @NonNull
    public final TextView paxCounter;

    @NonNull
    public final TextView tvExpiresDate;

    @NonNull
    public final TextView tvExpiresOn;

    @NonNull
    public final TextView tvOriginDestination;

    /**
     * bind sets header and rootView from the same object.
     */
    private PriceFreezeSummaryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView glasshour, @NonNull ConstraintLayout header,
                                            @NonNull AppCompatImageView ivBackground, @NonNull LinearLayout outboundDateContainer,
                                            @NonNull TextView outboundInboundDate, @NonNull TextView paxCounter, @NonNull TextView tvExpiresDate,
                                            @NonNull TextView tvExpiresOn, @NonNull TextView tvOriginDestination) {
        this.rootView = rootView;
        this.glasshour = glasshour;
        this.header = header;
        this.ivBackground = ivBackground;
        this.outboundDateContainer = outboundDateContainer;
        this.outboundInboundDate = outboundInboundDate;
        this.paxCounter = paxCounter;
        this.tvExpiresDate = tvExpiresDate;
        this.tvExpiresOn = tvExpiresOn;
        this.tvOriginDestination = tvOriginDestination;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceFreezeSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container to resolve its layout
        // parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceFreezeSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The root is added by hand, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.price_freeze_summary_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceFreezeSummaryHeaderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.glasshour;
            // findChildViewById looks only below rootView and returns null for an absent id.
            LottieAnimationView glasshour = ViewBindings.findChildViewById(rootView, id);
            if (glasshour == null) {
                break missingId;
            }

            // The header is the root, which a child lookup would not reach, so it is cast
            // directly. The cast runs after the glasshour lookup, so a missing glasshour is
            // reported before a wrong root type is.
            ConstraintLayout header = (ConstraintLayout) rootView;

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.outboundDateContainer;
            LinearLayout outboundDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (outboundDateContainer == null) {
                break missingId;
            }

            id = R.id.outboundInboundDate;
            TextView outboundInboundDate = ViewBindings.findChildViewById(rootView, id);
            if (outboundInboundDate == null) {
                break missingId;
            }

            id = R.id.paxCounter;
            TextView paxCounter = ViewBindings.findChildViewById(rootView, id);
            if (paxCounter == null) {
                break missingId;
            }

            // iv_background and tv_expires_date also appear in the card binding. Lookups are
            // confined to this root's subtree, so the shared names do not clash.
            id = R.id.tv_expires_date;
            TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresDate == null) {
                break missingId;
            }

            id = R.id.tv_expires_on;
            TextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresOn == null) {
                break missingId;
            }

            id = R.id.tv_origin_destination;
            TextView tvOriginDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginDestination == null) {
                break missingId;
            }

            // rootView is cast again for the root field, and the earlier cast already guarantees
            // that this one succeeds.
            return new PriceFreezeSummaryHeaderBinding((ConstraintLayout) rootView, glasshour, header,
                    ivBackground, outboundDateContainer, outboundInboundDate, paxCounter,
                    tvExpiresDate, tvExpiresOn, tvOriginDestination);
        }
        // getResourceName converts the failing int id to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
