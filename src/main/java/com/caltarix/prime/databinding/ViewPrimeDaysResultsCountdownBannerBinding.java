/*
 * Binds the results countdown banner layout to typed view references. It looks up exactly the same
 * ten IDs as the home countdown banner binding, in the same order and with the same view types.
 * The only difference is the layout that inflate adds to the parent. inflate attaches that layout
 * to the caller's parent and hands the parent to bind, which either returns a binding with every
 * view present or throws for the first ID not found.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class ViewPrimeDaysResultsCountdownBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot. When the binding comes from inflate, it is the parent the caller passed
     * in.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView primeDaysCountdownBannerBackground;
    @NonNull
    public final TextView primeDaysCountdownBannerTitle;
    @NonNull
    public final ImageView primeDaysCountdownHoursCounter;
    @NonNull
    public final TextView primeDaysCountdownHoursText;
    @NonNull
    public final ImageView primeDaysCountdownMinutesCounter;
    @NonNull
    public final TextView primeDaysCountdownMinutesText;
    @NonNull
    public final ImageView primeDaysCountdownSecondsCounter;
    @NonNull
    public final TextView primeDaysCountdownSecondsText;
    @NonNull
    public final TextView primeDaysCountdownSeparator1;
    @NonNull
    public final TextView primeDaysCountdownSeparator2;

    /**
     * Private, so instances come only from bind after its null checks. Stores each argument in the
     * field of the same name.
     */
    private ViewPrimeDaysResultsCountdownBannerBinding(@NonNull View rootView, @NonNull ImageView primeDaysCountdownBannerBackground, @NonNull TextView primeDaysCountdownBannerTitle, @NonNull ImageView primeDaysCountdownHoursCounter, @NonNull TextView primeDaysCountdownHoursText, @NonNull ImageView primeDaysCountdownMinutesCounter, @NonNull TextView primeDaysCountdownMinutesText, @NonNull ImageView primeDaysCountdownSecondsCounter, @NonNull TextView primeDaysCountdownSecondsText, @NonNull TextView primeDaysCountdownSeparator1, @NonNull TextView primeDaysCountdownSeparator2) {
        this.rootView = rootView;
        this.primeDaysCountdownBannerBackground = primeDaysCountdownBannerBackground;
        this.primeDaysCountdownBannerTitle = primeDaysCountdownBannerTitle;
        this.primeDaysCountdownHoursCounter = primeDaysCountdownHoursCounter;
        this.primeDaysCountdownHoursText = primeDaysCountdownHoursText;
        this.primeDaysCountdownMinutesCounter = primeDaysCountdownMinutesCounter;
        this.primeDaysCountdownMinutesText = primeDaysCountdownMinutesText;
        this.primeDaysCountdownSecondsCounter = primeDaysCountdownSecondsCounter;
        this.primeDaysCountdownSecondsText = primeDaysCountdownSecondsText;
        this.primeDaysCountdownSeparator1 = primeDaysCountdownSeparator1;
        this.primeDaysCountdownSeparator2 = primeDaysCountdownSeparator2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The inflated views are attached to parent rather than returned on their own, so the caller
     * must supply a container. The binding wraps that container rather than a new root.
     */
    @NonNull
    public static ViewPrimeDaysResultsCountdownBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check, because the annotation alone does not stop a null at run time. It fails
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Both banner layouts use the same view IDs. Inflating this one and the home banner into
        // the same parent would give two views per ID, and each lookup returns only one view.
        inflater.inflate(R.layout.view_prime_days_results_countdown_banner, parent);
        return bind(parent);
    }

    /**
     * Tries each ID in turn. On the first null it leaves the labeled block with id still set to
     * that ID, so only one missing view is reported even if several are absent. Example: with only
     * the two separators missing, the message names prime_days_countdown_separator1, since it is
     * checked first.
     */
    @NonNull
    public static ViewPrimeDaysResultsCountdownBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup is what lets the failure path know which view was
            // missing.
            id = R.id.prime_days_countdown_banner_background;
            // Null here means no view under rootView carries the ID. A view with the ID but of
            // another class fails at this assignment with ClassCastException, not with the
            // missing-view message.
            ImageView primeDaysCountdownBannerBackground = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownBannerBackground == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_banner_title;
            TextView primeDaysCountdownBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownBannerTitle == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_hours_counter;
            ImageView primeDaysCountdownHoursCounter = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownHoursCounter == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_hours_text;
            TextView primeDaysCountdownHoursText = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownHoursText == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_minutes_counter;
            ImageView primeDaysCountdownMinutesCounter = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownMinutesCounter == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_minutes_text;
            TextView primeDaysCountdownMinutesText = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownMinutesText == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_seconds_counter;
            ImageView primeDaysCountdownSecondsCounter = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownSecondsCounter == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_seconds_text;
            TextView primeDaysCountdownSecondsText = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownSecondsText == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_separator1;
            TextView primeDaysCountdownSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownSeparator1 == null) {
                break missingId;
            }

            id = R.id.prime_days_countdown_separator2;
            TextView primeDaysCountdownSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysCountdownSeparator2 == null) {
                break missingId;
            }

            // All ten references are non-null at this point, matching the @NonNull fields.
            return new ViewPrimeDaysResultsCountdownBannerBinding(rootView, primeDaysCountdownBannerBackground, primeDaysCountdownBannerTitle, primeDaysCountdownHoursCounter, primeDaysCountdownHoursText, primeDaysCountdownMinutesCounter, primeDaysCountdownMinutesText, primeDaysCountdownSecondsCounter, primeDaysCountdownSecondsText, primeDaysCountdownSeparator1, primeDaysCountdownSeparator2);
        }
        // getResourceName expands the int ID to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, the same type thrown for a null parent in
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
