/*
 * Binds a retention prompt layout whose ConstraintLayout root holds a background view, a
 * LinearLayout content area, a logo, title and disclaimer texts, a stay button, a cancel text and
 * a floating close button. Both inflate overloads end in bind. bind finds all eight children by id
 * in a fixed order and throws a NullPointerException naming the first one absent before the
 * private constructor can run.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltarix.prime.R;

/**
 * Eight final public view references plus the private root; each is set once and none is null
 * after bind returns.
 */
public final class FragmentPrimeRetentionNagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final FloatingActionButton closeButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView disclaimerTextView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final Button stayButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * The parameter order must mirror the call in bind; cancelButton, disclaimerTextView and
     * titleTextView are all TextView, so swapping two of them would compile and bind the wrong
     * views.
     */
    private FragmentPrimeRetentionNagBinding(@NonNull ConstraintLayout rootView,
            @NonNull View background, @NonNull TextView cancelButton,
            @NonNull FloatingActionButton closeButton, @NonNull LinearLayout content,
            @NonNull TextView disclaimerTextView, @NonNull ImageView logoImageView,
            @NonNull Button stayButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.background = background;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.content = content;
        this.disclaimerTextView = disclaimerTextView;
        this.logoImageView = logoImageView;
        this.stayButton = stayButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrimeRetentionNagBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPrimeRetentionNagBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrimeRetentionNagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root rather than the parent; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_prime_retention_nag, parent, false);
        // A true flag with a null parent fails on addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPrimeRetentionNagBinding.bind(root);
    }

    /**
     * Requires all eight ids below rootView and a rootView that is a ConstraintLayout.
     */
    @NonNull
    public static FragmentPrimeRetentionNagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each break leaves id holding the failing lookup; for example, an absent closeButton
        // leaves id at R.id.closeButton and skips the checks for content through titleTextView.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.disclaimerTextView;
            TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTextView == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.stayButton;
            Button stayButton = ViewBindings.findChildViewById(rootView, id);
            if (stayButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after every lookup, so a root of another type yields
            // a ClassCastException only when all children were present.
            return new FragmentPrimeRetentionNagBinding((ConstraintLayout) rootView, background,
                    cancelButton, closeButton, content, disclaimerTextView, logoImageView,
                    stayButton, titleTextView);
        }
        // Converts the id to its "package:id/entry" form for the message, for example ending in
        // ":id/stayButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
