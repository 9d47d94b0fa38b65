/*
 * Binds a benefits step item whose ConstraintLayout root holds a LottieAnimationView and a
 * TextView. Inflation and direct binding both end in bind, which looks up the two children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.prime.R;

public final class ItemOnBoardingBenefitsStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LottieAnimationView despite its name, so the lookup in bind fails with a
     * ClassCastException if the view under this id is any other class.
     */
    @NonNull
    public final LottieAnimationView benefitImageView;

    @NonNull
    public final TextView benefitTextView;

    private ItemOnBoardingBenefitsStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView benefitImageView, @NonNull TextView benefitTextView) {
        this.rootView = rootView;
        this.benefitImageView = benefitImageView;
        this.benefitTextView = benefitTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnBoardingBenefitsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemOnBoardingBenefitsStepBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnBoardingBenefitsStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent; attaching is done
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_on_boarding_benefits_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemOnBoardingBenefitsStepBinding.bind(root);
    }

    @NonNull
    public static ItemOnBoardingBenefitsStepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The animation view is checked first, so when both ids are absent the message names
        // benefitImageView.
        missingId: {
            id = R.id.benefitImageView;
            LottieAnimationView benefitImageView = ViewBindings.findChildViewById(rootView, id);
            if (benefitImageView == null) {
                break missingId;
            }

            id = R.id.benefitTextView;
            TextView benefitTextView = ViewBindings.findChildViewById(rootView, id);
            if (benefitTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast follows the lookups, so a wrong root type shows up only
            // once both children were found.
            return new ItemOnBoardingBenefitsStepBinding((ConstraintLayout) rootView, benefitImageView,
                    benefitTextView);
        }
        // The message carries the "package:id/entry" name, for example ending in
        // ":id/benefitTextView" when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
