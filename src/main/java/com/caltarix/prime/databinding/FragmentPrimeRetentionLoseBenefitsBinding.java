/*
 * Binds a scrolling retention screen layout to typed view references: a ScrollView root holding a
 * ConstraintLayout with a title, description, disclaimer, logo, error text, two guidelines, two
 * separators, a keep button, a cancel text and three perk rows, each made of an icon, a title, a
 * text and a SwitchMaterial. Callers either inflate the layout resource through one of the two
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up every
 * required child by id and only then calls the private constructor. A tree missing any required id
 * yields a NullPointerException naming the first id found missing, so the fields of a built
 * binding are never null.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltarix.prime.R;

/**
 * Holds one reference per id-bearing view of the layout; all are final and set once by the
 * constructor, so a binding always points into the tree it was bound to and must be rebuilt if
 * that tree is inflated again.
 */
public final class FragmentPrimeRetentionLoseBenefitsBinding implements ViewBinding {
    /**
     * Private because getRoot exposes it with the narrower ScrollView type; it is the top of the
     * tree that bind received.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView errorMessageTextView;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView retentionLoseBenefitsCancelSubscriptionButton;

    @NonNull
    public final TextView retentionLoseBenefitsDescription;

    @NonNull
    public final TextView retentionLoseBenefitsDisclaimer;

    @NonNull
    public final ImageView retentionLoseBenefitsFirstPerkIcon;

    @NonNull
    public final SwitchMaterial retentionLoseBenefitsFirstPerkSwitch;

    @NonNull
    public final TextView retentionLoseBenefitsFirstPerkText;

    @NonNull
    public final TextView retentionLoseBenefitsFirstPerkTitle;

    @NonNull
    public final Button retentionLoseBenefitsKeepButton;

    @NonNull
    public final ImageView retentionLoseBenefitsSecondPerkIcon;

    @NonNull
    public final SwitchMaterial retentionLoseBenefitsSecondPerkSwitch;

    @NonNull
    public final TextView retentionLoseBenefitsSecondPerkText;

    @NonNull
    public final TextView retentionLoseBenefitsSecondPerkTitle;

    @NonNull
    public final ImageView retentionLoseBenefitsThirdPerkIcon;

    @NonNull
    public final SwitchMaterial retentionLoseBenefitsThirdPerkSwitch;

    @NonNull
    public final TextView retentionLoseBenefitsThirdPerkText;

    @NonNull
    public final TextView retentionLoseBenefitsThirdPerkTitle;

    @NonNull
    public final TextView retentionLoseBenefitsTitle;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    /**
     * Only reachable from bind, which has already found every argument below rootView. The
     * parameter order must match the call in bind exactly, because many parameters share the
     * TextView type and a swapped pair would still compile.
     */
    private FragmentPrimeRetentionLoseBenefitsBinding(@NonNull ScrollView rootView,
            @NonNull TextView errorMessageTextView, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull ImageView logoImageView,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TextView retentionLoseBenefitsCancelSubscriptionButton,
            @NonNull TextView retentionLoseBenefitsDescription,
            @NonNull TextView retentionLoseBenefitsDisclaimer,
            @NonNull ImageView retentionLoseBenefitsFirstPerkIcon,
            @NonNull SwitchMaterial retentionLoseBenefitsFirstPerkSwitch,
            @NonNull TextView retentionLoseBenefitsFirstPerkText,
            @NonNull TextView retentionLoseBenefitsFirstPerkTitle,
            @NonNull Button retentionLoseBenefitsKeepButton,
            @NonNull ImageView retentionLoseBenefitsSecondPerkIcon,
            @NonNull SwitchMaterial retentionLoseBenefitsSecondPerkSwitch,
            @NonNull TextView retentionLoseBenefitsSecondPerkText,
            @NonNull TextView retentionLoseBenefitsSecondPerkTitle,
            @NonNull ImageView retentionLoseBenefitsThirdPerkIcon,
            @NonNull SwitchMaterial retentionLoseBenefitsThirdPerkSwitch,
            @NonNull TextView retentionLoseBenefitsThirdPerkText,
            @NonNull TextView retentionLoseBenefitsThirdPerkTitle,
            @NonNull TextView retentionLoseBenefitsTitle, @NonNull View separator1,
            @NonNull View separator2) {
        this.rootView = rootView;
        this.errorMessageTextView = errorMessageTextView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.logoImageView = logoImageView;
        this.mainLayout = mainLayout;
        this.retentionLoseBenefitsCancelSubscriptionButton =
                retentionLoseBenefitsCancelSubscriptionButton;
        this.retentionLoseBenefitsDescription = retentionLoseBenefitsDescription;
        this.retentionLoseBenefitsDisclaimer = retentionLoseBenefitsDisclaimer;
        this.retentionLoseBenefitsFirstPerkIcon = retentionLoseBenefitsFirstPerkIcon;
        this.retentionLoseBenefitsFirstPerkSwitch = retentionLoseBenefitsFirstPerkSwitch;
        this.retentionLoseBenefitsFirstPerkText = retentionLoseBenefitsFirstPerkText;
        this.retentionLoseBenefitsFirstPerkTitle = retentionLoseBenefitsFirstPerkTitle;
        this.retentionLoseBenefitsKeepButton = retentionLoseBenefitsKeepButton;
        this.retentionLoseBenefitsSecondPerkIcon = retentionLoseBenefitsSecondPerkIcon;
        this.retentionLoseBenefitsSecondPerkSwitch = retentionLoseBenefitsSecondPerkSwitch;
        this.retentionLoseBenefitsSecondPerkText = retentionLoseBenefitsSecondPerkText;
        this.retentionLoseBenefitsSecondPerkTitle = retentionLoseBenefitsSecondPerkTitle;
        this.retentionLoseBenefitsThirdPerkIcon = retentionLoseBenefitsThirdPerkIcon;
        this.retentionLoseBenefitsThirdPerkSwitch = retentionLoseBenefitsThirdPerkSwitch;
        this.retentionLoseBenefitsThirdPerkText = retentionLoseBenefitsThirdPerkText;
        this.retentionLoseBenefitsThirdPerkTitle = retentionLoseBenefitsThirdPerkTitle;
        this.retentionLoseBenefitsTitle = retentionLoseBenefitsTitle;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }

    /**
     * Overrides ViewBinding.getRoot with a covariant ScrollView return, so callers can use
     * scrolling methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent; inflate(inflater) behaves exactly like inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentPrimeRetentionLoseBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPrimeRetentionLoseBenefitsBinding.inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentPrimeRetentionLoseBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot: with true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search and cast the wrong view. A
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_prime_retention_lose_benefits, parent, false);
        // Attaching happens after inflation, so the view handed to bind stays the new root
        // whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPrimeRetentionLoseBenefitsBinding.bind(root);
    }

    /**
     * Succeeds only if each of the 24 required ids is found below rootView and rootView itself is
     * a ScrollView.
     */
    @NonNull
    public static FragmentPrimeRetentionLoseBenefitsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code with id still
        // holding the id just tried. The label and the later String local can both be called
        // missingId because Java keeps labels in a separate namespace.
        missingId: {
            // Ids are tried in a fixed order and id is overwritten before each lookup; for
            // example, if both errorMessageTextView and separator2 are absent, only
            // errorMessageTextView is reported, because the block is left at this first check.
            id = R.id.errorMessageTextView;
            // findChildViewById returns the view typed by the receiving variable, so a view under
            // this id of an incompatible class fails the assignment with a ClassCastException
            // rather than the missing-view error.
            TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }

            // Guidelines are looked up like visible views, so removing a guideline from the layout
            // also makes binding fail.
            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsCancelSubscriptionButton;
            // Found as a TextView, while the keep action below is a Button, so the two actions are
            // bound with different view types.
            TextView retentionLoseBenefitsCancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsCancelSubscriptionButton == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsDescription;
            TextView retentionLoseBenefitsDescription = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsDescription == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsDisclaimer;
            TextView retentionLoseBenefitsDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsDisclaimer == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsFirstPerkIcon;
            ImageView retentionLoseBenefitsFirstPerkIcon = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsFirstPerkIcon == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsFirstPerkSwitch;
            SwitchMaterial retentionLoseBenefitsFirstPerkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsFirstPerkSwitch == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsFirstPerkText;
            TextView retentionLoseBenefitsFirstPerkText = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsFirstPerkText == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsFirstPerkTitle;
            TextView retentionLoseBenefitsFirstPerkTitle = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsFirstPerkTitle == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsKeepButton;
            Button retentionLoseBenefitsKeepButton = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsKeepButton == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsSecondPerkIcon;
            ImageView retentionLoseBenefitsSecondPerkIcon = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsSecondPerkIcon == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsSecondPerkSwitch;
            SwitchMaterial retentionLoseBenefitsSecondPerkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsSecondPerkSwitch == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsSecondPerkText;
            TextView retentionLoseBenefitsSecondPerkText = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsSecondPerkText == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsSecondPerkTitle;
            TextView retentionLoseBenefitsSecondPerkTitle = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsSecondPerkTitle == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsThirdPerkIcon;
            ImageView retentionLoseBenefitsThirdPerkIcon = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsThirdPerkIcon == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsThirdPerkSwitch;
            SwitchMaterial retentionLoseBenefitsThirdPerkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsThirdPerkSwitch == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsThirdPerkText;
            TextView retentionLoseBenefitsThirdPerkText = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsThirdPerkText == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsThirdPerkTitle;
            TextView retentionLoseBenefitsThirdPerkTitle = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsThirdPerkTitle == null) {
                break missingId;
            }

            id = R.id.retentionLoseBenefitsTitle;
            TextView retentionLoseBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (retentionLoseBenefitsTitle == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast runs last, so a root that is not a
            // ScrollView fails with a ClassCastException only after every child was found.
            return new FragmentPrimeRetentionLoseBenefitsBinding((ScrollView) rootView, errorMessageTextView,
                    guidelineLeft, guidelineRight, logoImageView, mainLayout,
                    retentionLoseBenefitsCancelSubscriptionButton, retentionLoseBenefitsDescription,
                    retentionLoseBenefitsDisclaimer, retentionLoseBenefitsFirstPerkIcon,
                    retentionLoseBenefitsFirstPerkSwitch, retentionLoseBenefitsFirstPerkText,
                    retentionLoseBenefitsFirstPerkTitle, retentionLoseBenefitsKeepButton,
                    retentionLoseBenefitsSecondPerkIcon, retentionLoseBenefitsSecondPerkSwitch,
                    retentionLoseBenefitsSecondPerkText, retentionLoseBenefitsSecondPerkTitle,
                    retentionLoseBenefitsThirdPerkIcon, retentionLoseBenefitsThirdPerkSwitch,
                    retentionLoseBenefitsThirdPerkText, retentionLoseBenefitsThirdPerkTitle,
                    retentionLoseBenefitsTitle, separator1, separator2);
        }
        // Runs only after a break. getResourceName turns the numeric id into a "package:id/entry"
        // name, so an absent separator2 gives a message ending in ":id/separator2". If the id is
        // unknown to these resources, getResourceName itself throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers must catch that type to handle a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
