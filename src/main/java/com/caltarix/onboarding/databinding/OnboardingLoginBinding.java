/*
 * Wraps the onboarding_login layout so its views can be used as typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each of the nine
 * required children by ID in a fixed order and builds the binding only when all are found. The
 * first absent view stops the lookup and is reported as a NullPointerException that names its
 * resource. The constructor is private, so bind is the only way to get an instance.
 */
package com.caltarix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.onboarding.R;

public final class OnboardingLoginBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot, whose return type narrows
     * ViewBinding's View to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button createAccount;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button isPrime;

    @NonNull
    public final TextView loginSubtitle;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final Button signIn;

    @NonNull
    public final TextView skip;

    @NonNull
    public final LinearLayoutCompat titleContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after it has checked every view for null, which keeps the NonNull
     * promise on each public field.
     */
    private OnboardingLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button createAccount,
            @NonNull ImageView imageView, @NonNull Button isPrime, @NonNull TextView loginSubtitle,
            @NonNull TextView loginTitle, @NonNull Button signIn, @NonNull TextView skip,
            @NonNull LinearLayoutCompat titleContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.createAccount = createAccount;
        this.imageView = imageView;
        this.isPrime = isPrime;
        this.loginSubtitle = loginSubtitle;
        this.loginTitle = loginTitle;
        this.signIn = signIn;
        this.skip = skip;
        this.titleContainer = titleContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root gets no layout params from its XML layout
     * attributes and is attached to nothing.
     */
    @NonNull
    public static OnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent reaches the inflater only so that layout params can be built; attaching is a
     * separate step, so the parent must be non-null whenever attachToParent is true, or addView
     * fails.
     */
    @NonNull
    public static OnboardingLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores id before its lookup, so a null result breaks out with id still holding
     * that view's ID. For example, if createAccount through signIn are present but skip is absent,
     * the error names skip. With several views absent, only the first in this order is reported.
     */
    @NonNull
    public static OnboardingLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.createAccount;
            Button createAccount = ViewBindings.findChildViewById(rootView, id);
            if (createAccount == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.isPrime;
            Button isPrime = ViewBindings.findChildViewById(rootView, id);
            if (isPrime == null) {
                break missingId;
            }

            id = R.id.loginSubtitle;
            TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSubtitle == null) {
                break missingId;
            }

            id = R.id.loginTitle;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            id = R.id.signIn;
            Button signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new OnboardingLoginBinding((ConstraintLayout) rootView, createAccount, imageView, isPrime,
                    loginSubtitle, loginTitle, signIn, skip, titleContainer, toolbar);
        }
        // Reports the view by resource name, such as "com.caltarix.onboarding:id/skip", instead of
        // as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
