/*
 * Binds the onboarding_privacy layout to typed fields for its eight required child views. inflate
 * creates the tree from the layout resource and always finishes in bind. bind resolves the
 * children one at a time and returns an instance only when every lookup succeeded. Otherwise it
 * throws for the first one it could not find, so a layout edit that drops or renames an ID fails
 * on first use and does not leave a null field.
 */
package com.caltarix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.onboarding.R;

public final class OnboardingPrivacyBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a ConstraintLayout; it is also the view that every
     * child lookup in bind searches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A layout guideline is still a View with an ID, so bind treats it as required like the
     * visible children.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ImageView privacyImage;

    @NonNull
    public final Button privacyOpen;

    @NonNull
    public final FrameLayout privacyOpenContainer;

    /**
     * Typed as AppCompatImageView, so the matching view in the layout must be that class or a
     * subclass for the typed assignment in bind to hold.
     */
    @NonNull
    public final AppCompatImageView privacyOpenSuccess;

    @NonNull
    public final TextView privacySubtitle;

    @NonNull
    public final TextView privacyTitle;

    @NonNull
    public final LinearLayoutCompat titleContainer;

    /**
     * Reached only from bind once every argument is known to be non-null, which is why the fields
     * can carry NonNull.
     */
    private OnboardingPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineBottom,
            @NonNull ImageView privacyImage, @NonNull Button privacyOpen, @NonNull FrameLayout privacyOpenContainer,
            @NonNull AppCompatImageView privacyOpenSuccess, @NonNull TextView privacySubtitle,
            @NonNull TextView privacyTitle, @NonNull LinearLayoutCompat titleContainer) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.privacyImage = privacyImage;
        this.privacyOpen = privacyOpen;
        this.privacyOpenContainer = privacyOpenContainer;
        this.privacyOpenSuccess = privacyOpenSuccess;
        this.privacySubtitle = privacySubtitle;
        this.privacyTitle = privacyTitle;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent and no attaching, so layout attributes on the XML root are
     * not turned into layout params.
     */
    @NonNull
    public static OnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards; a true attachToParent
     * with a null parent throws on the addView call.
     */
    @NonNull
    public static OnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingPrivacyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.privacyImage;
            ImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
            if (privacyImage == null) {
                break missingId;
            }

            id = R.id.privacyOpen;
            Button privacyOpen = ViewBindings.findChildViewById(rootView, id);
            if (privacyOpen == null) {
                break missingId;
            }

            id = R.id.privacyOpenContainer;
            FrameLayout privacyOpenContainer = ViewBindings.findChildViewById(rootView, id);
            if (privacyOpenContainer == null) {
                break missingId;
            }

            id = R.id.privacyOpenSuccess;
            AppCompatImageView privacyOpenSuccess = ViewBindings.findChildViewById(rootView, id);
            if (privacyOpenSuccess == null) {
                break missingId;
            }

            id = R.id.privacySubtitle;
            TextView privacySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (privacySubtitle == null) {
                break missingId;
            }

            id = R.id.privacyTitle;
            TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (privacyTitle == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout; another
            // root type throws ClassCastException at this point.
            return new OnboardingPrivacyBinding((ConstraintLayout) rootView, guidelineBottom, privacyImage,
                    privacyOpen, privacyOpenContainer, privacyOpenSuccess, privacySubtitle, privacyTitle,
                    titleContainer);
        }
        // Runs only after a failed lookup, and it turns the integer ID into its resource name so
        // the message can identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
