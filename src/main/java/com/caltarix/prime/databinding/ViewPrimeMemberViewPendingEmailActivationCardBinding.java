/*
 * Binds the pending email activation card layout to its container card, a call-to-action Button,
 * description and title TextViews, and an image. inflate attaches the layout to the caller's
 * parent and passes the parent to bind. Even the MaterialCardView container is therefore found as
 * a descendant of that parent rather than being the binding's root. bind checks the five IDs in a
 * fixed order and throws for the first one missing; otherwise the private constructor stores them.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

public final class ViewPrimeMemberViewPendingEmailActivationCardBinding implements ViewBinding {
    /**
     * Root returned by getRoot. From inflate it is the parent, which holds the container card
     * below it.
     */
    @NonNull
    private final View rootView;
    /**
     * Found by ID under rootView like the other views, not taken from rootView itself.
     */
    @NonNull
    public final MaterialCardView promotionalCardPendingEmailActivationContainer;
    @NonNull
    public final Button promotionalCardPendingEmailActivationCta;
    @NonNull
    public final TextView promotionalCardPendingEmailActivationDescription;
    @NonNull
    public final AppCompatImageView promotionalCardPendingEmailActivationImage;
    @NonNull
    public final TextView promotionalCardPendingEmailActivationTitle;

    /**
     * Assigns references only. Non-null values are guaranteed by bind, the sole caller.
     */
    private ViewPrimeMemberViewPendingEmailActivationCardBinding(@NonNull View rootView, @NonNull MaterialCardView promotionalCardPendingEmailActivationContainer, @NonNull Button promotionalCardPendingEmailActivationCta, @NonNull TextView promotionalCardPendingEmailActivationDescription, @NonNull AppCompatImageView promotionalCardPendingEmailActivationImage, @NonNull TextView promotionalCardPendingEmailActivationTitle) {
        this.rootView = rootView;
        this.promotionalCardPendingEmailActivationContainer = promotionalCardPendingEmailActivationContainer;
        this.promotionalCardPendingEmailActivationCta = promotionalCardPendingEmailActivationCta;
        this.promotionalCardPendingEmailActivationDescription = promotionalCardPendingEmailActivationDescription;
        this.promotionalCardPendingEmailActivationImage = promotionalCardPendingEmailActivationImage;
        this.promotionalCardPendingEmailActivationTitle = promotionalCardPendingEmailActivationTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrimeMemberViewPendingEmailActivationCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_prime_member_view_pending_email_activation_card, parent);
        return bind(parent);
    }

    /**
     * Checks container, CTA, description, image and title in that order. Example: if both the
     * description and the image are absent, the labeled block is left at the description with id
     * set to its ID, so the message names only the description.
     */
    @NonNull
    public static ViewPrimeMemberViewPendingEmailActivationCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the failure code below. Finishing the block any
        // other way means returning a binding.
        missingId: {
            id = R.id.promotional_card_pending_email_activation_container;
            // The value is cast to MaterialCardView at this assignment. A view of another class
            // with this ID raises ClassCastException instead of the missing-view error.
            MaterialCardView promotionalCardPendingEmailActivationContainer = ViewBindings.findChildViewById(rootView, id);
            if (promotionalCardPendingEmailActivationContainer == null) {
                break missingId;
            }

            id = R.id.promotional_card_pending_email_activation_cta;
            Button promotionalCardPendingEmailActivationCta = ViewBindings.findChildViewById(rootView, id);
            if (promotionalCardPendingEmailActivationCta == null) {
                break missingId;
            }

            id = R.id.promotional_card_pending_email_activation_description;
            TextView promotionalCardPendingEmailActivationDescription = ViewBindings.findChildViewById(rootView, id);
            if (promotionalCardPendingEmailActivationDescription == null) {
                break missingId;
            }

            id = R.id.promotional_card_pending_email_activation_image;
            AppCompatImageView promotionalCardPendingEmailActivationImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionalCardPendingEmailActivationImage == null) {
                break missingId;
            }

            id = R.id.promotional_card_pending_email_activation_title;
            TextView promotionalCardPendingEmailActivationTitle = ViewBindings.findChildViewById(rootView, id);
            if (promotionalCardPendingEmailActivationTitle == null) {
                break missingId;
            }

            return new ViewPrimeMemberViewPendingEmailActivationCardBinding(rootView, promotionalCardPendingEmailActivationContainer, promotionalCardPendingEmailActivationCta, promotionalCardPendingEmailActivationDescription, promotionalCardPendingEmailActivationImage, promotionalCardPendingEmailActivationTitle);
        }
        // Resolves the int ID to its full resource name through rootView's Resources, giving a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
