/*
 * Holds typed references to the preferences widget's views under a ConstraintLayout root: two
 * guidelines, a notifications label view, a travel pass label view and five text views. Both
 * inflate overloads create the layout detached, optionally add it to a parent, and hand the result
 * to bind, the only caller of the private constructor. bind checks the nine children in a fixed
 * order and either returns a binding with every field set or throws, naming the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.notifications.presentation.views.NotificationsSettingsLabelView;
import com.caltarix.travelpass.presentation.view.TravelPassSettingsLabelView;

public final class WidgetMyPreferencesBinding implements ViewBinding {
    /**
     * Private so that callers go through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final NotificationsSettingsLabelView notifications;

    @NonNull
    public final TravelPassSettingsLabelView travelpass;

    @NonNull
    public final TextView tvManageMyBookings;

    @NonNull
    public final TextView tvPaymentMethods;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvStoredTravellers;

    @NonNull
    public final TextView tvTitle;

    private WidgetMyPreferencesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull NotificationsSettingsLabelView notifications,
            @NonNull TravelPassSettingsLabelView travelpass, @NonNull TextView tvManageMyBookings,
            @NonNull TextView tvPaymentMethods, @NonNull TextView tvSettings, @NonNull TextView tvStoredTravellers,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.notifications = notifications;
        this.travelpass = travelpass;
        this.tvManageMyBookings = tvManageMyBookings;
        this.tvPaymentMethods = tvPaymentMethods;
        this.tvSettings = tvSettings;
        this.tvStoredTravellers = tvStoredTravellers;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent, so the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static WidgetMyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout parameters without adding the
     * view. The view is then added explicitly only when attachToParent is set. Passing
     * attachToParent true with a null parent fails at addView with a NullPointerException, after
     * the layout has already been inflated.
     */
    @NonNull
    public static WidgetMyPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_my_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMyPreferencesBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Lookups run in the order shown and stop at the first failure. If tvSettings is absent,
        // the six earlier views are found, tvStoredTravellers and tvTitle are never looked up, and
        // the exception names tvSettings.
        missingId: {
            id = R.id.guidelineLeft;
            // findChildViewById skips rootView itself and searches only its descendants, so an id
            // placed on the root element would not satisfy any of these checks.
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.notifications;
            NotificationsSettingsLabelView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.travelpass;
            TravelPassSettingsLabelView travelpass = ViewBindings.findChildViewById(rootView, id);
            if (travelpass == null) {
                break missingId;
            }

            id = R.id.tvManageMyBookings;
            TextView tvManageMyBookings = ViewBindings.findChildViewById(rootView, id);
            if (tvManageMyBookings == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethods;
            TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethods == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tvStoredTravellers;
            TextView tvStoredTravellers = ViewBindings.findChildViewById(rootView, id);
            if (tvStoredTravellers == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every child is found, so a root of
            // another type passes all nine lookups and then fails here with a ClassCastException.
            return new WidgetMyPreferencesBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
                    notifications, travelpass, tvManageMyBookings, tvPaymentMethods, tvSettings, tvStoredTravellers,
                    tvTitle);
        }
        // Reached only through a break, with id holding the id of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
