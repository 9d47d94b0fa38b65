/*
 * Gives typed access to the four required views of the onboarding_welcome layout. inflate turns
 * the layout resource into a view tree and bind pulls out each child by ID. bind builds the
 * binding only if every lookup succeeds and otherwise throws for the first missing view.
 */
package com.caltarix.onboarding.databinding;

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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.caltarix.onboarding.R;

public final class OnboardingWelcomeBinding implements ViewBinding {
    /**
     * Root ConstraintLayout returned by getRoot; the four child fields all come from its subtree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView welcomeImage;

    /**
     * Declared as the Material LinearProgressIndicator type, so the view under this ID must be
     * that class for the typed assignment in bind to hold.
     */
    @NonNull
    public final LinearProgressIndicator welcomeProgress;

    @NonNull
    public final TextView welcomeSubtitle;

    @NonNull
    public final TextView welcomeTitle;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private OnboardingWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView welcomeImage,
            @NonNull LinearProgressIndicator welcomeProgress, @NonNull TextView welcomeSubtitle,
            @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.welcomeImage = welcomeImage;
        this.welcomeProgress = welcomeProgress;
        this.welcomeSubtitle = welcomeSubtitle;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no layout params are built for the root and nothing is attached.
     */
    @NonNull
    public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView rather than by the inflater, which makes a non-null parent a
     * precondition whenever attachToParent is true.
     */
    @NonNull
    public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingWelcomeBinding bind(@NonNull View rootView) {
        // Lookups run in the order welcomeImage, welcomeProgress, welcomeSubtitle, welcomeTitle,
        // and id is set before each one, so a break reports the earliest absent view.
        int id;
        missingId:
        {
            id = R.id.welcomeImage;
            ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
            if (welcomeImage == null) {
                break missingId;
            }

            id = R.id.welcomeProgress;
            LinearProgressIndicator welcomeProgress = ViewBindings.findChildViewById(rootView, id);
            if (welcomeProgress == null) {
                break missingId;
            }

            id = R.id.welcomeSubtitle;
            TextView welcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeSubtitle == null) {
                break missingId;
            }

            id = R.id.welcomeTitle;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new OnboardingWelcomeBinding((ConstraintLayout) rootView, welcomeImage, welcomeProgress,
                    welcomeSubtitle, welcomeTitle);
        }
        // Reached only after a break, and it turns the integer ID into a resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
