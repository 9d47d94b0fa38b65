/*
 * Wraps the views of item_benefits_carousel, whose root is a ConstraintLayout holding a card and
 * three text views. Both inflate overloads create the layout detached, attach it only when asked,
 * and then bind the returned root. bind checks the four children in a fixed order and either
 * builds the holder around the root or throws with the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.app.android.lib.R;

public final class ItemBenefitsCarouselBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it is given, so getRoot can return the
     * concrete layout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView benefistsCarouselCard;

    @NonNull
    public final TextView itemBenefitsCarouselDescription;

    @NonNull
    public final TextView itemBenefitsCarouselTitle;

    @NonNull
    public final TextView textNewChip;

    private ItemBenefitsCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView benefistsCarouselCard,
            @NonNull TextView itemBenefitsCarouselDescription,
            @NonNull TextView itemBenefitsCarouselTitle, @NonNull TextView textNewChip) {
        this.rootView = rootView;
        this.benefistsCarouselCard = benefistsCarouselCard;
        this.itemBenefitsCarouselDescription = itemBenefitsCarouselDescription;
        this.itemBenefitsCarouselTitle = itemBenefitsCarouselTitle;
        this.textNewChip = textNewChip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent: the root is created detached and receives no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitsCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here even when it is true, so the inflater can use
        // parent only to build layout params for the root; adding the root is done below as a
        // separate step.
        View root = inflater.inflate(R.layout.item_benefits_carousel, parent, false);
        // attachToParent true requires a non-null parent, because the root is then added with
        // parent.addView. The one-argument overload always passes false, so its null parent is
        // never used.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitsCarouselBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.benefistsCarouselCard;
            MaterialCardView benefistsCarouselCard = ViewBindings.findChildViewById(rootView, id);
            if (benefistsCarouselCard == null) {
                break missingId;
            }

            id = R.id.itemBenefitsCarouselDescription;
            TextView itemBenefitsCarouselDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemBenefitsCarouselDescription == null) {
                break missingId;
            }

            id = R.id.itemBenefitsCarouselTitle;
            TextView itemBenefitsCarouselTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemBenefitsCarouselTitle == null) {
                break missingId;
            }

            id = R.id.textNewChip;
            TextView textNewChip = ViewBindings.findChildViewById(rootView, id);
            if (textNewChip == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; a view of another type
            // passed to bind throws ClassCastException here, after all four lookups have
            // succeeded.
            return new ItemBenefitsCarouselBinding((ConstraintLayout) rootView,
                    benefistsCarouselCard,
                    itemBenefitsCarouselDescription, itemBenefitsCarouselTitle, textNewChip);
        }
        // id holds the value set just before the failed lookup; for example, a missing textNewChip
        // after three successful lookups yields its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
