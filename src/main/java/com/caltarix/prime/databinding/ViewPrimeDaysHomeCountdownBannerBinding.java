/*
 * Binds the home countdown banner layout to typed view references: a background image, a title,
 * hours, minutes and seconds each as an ImageView plus a TextView, and two separator TextViews.
 * inflate attaches the layout to a caller's parent and passes that parent to bind. bind finds
 * every required view by ID and either builds the binding or throws, naming the first ID it could
 * not find. The constructor is private, so each instance comes from bind with all ten views
 * present.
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

public final class ViewPrimeDaysHomeCountdownBannerBinding implements ViewBinding {
    /**
     * Root reported by getRoot. After inflate this is the caller's parent, not a view created by
     * inflation, because bind is handed the parent.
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

    private ViewPrimeDaysHomeCountdownBannerBinding(@NonNull View rootView, @NonNull ImageView primeDaysCountdownBannerBackground, @NonNull TextView primeDaysCountdownBannerTitle, @NonNull ImageView primeDaysCountdownHoursCounter, @NonNull TextView primeDaysCountdownHoursText, @NonNull ImageView primeDaysCountdownMinutesCounter, @NonNull TextView primeDaysCountdownMinutesText, @NonNull ImageView primeDaysCountdownSecondsCounter, @NonNull TextView primeDaysCountdownSecondsText, @NonNull TextView primeDaysCountdownSeparator1, @NonNull TextView primeDaysCountdownSeparator2) {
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
     * LayoutInflater.inflate with a non-null root adds the inflated views to that root. The banner
     * therefore ends up inside parent, and bind then searches parent for its views.
     */
    @NonNull
    public static ViewPrimeDaysHomeCountdownBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is caught here, before inflation,
        // with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_prime_days_home_countdown_banner, parent);
        return bind(parent);
    }

    /**
     * Looks up the ten views in a fixed order, background first and second separator last, and
     * stops at the first one not found. Example: with background and title present but no hours
     * counter, the block is left while id equals R.id.prime_days_countdown_hours_counter, and the
     * exception names that resource.
     */
    @NonNull
    public static ViewPrimeDaysHomeCountdownBannerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path below can read the last ID tried.
        int id;
        // A break out of missingId skips the return. The block has no other way to finish, so the
        // code after it runs only for a missing view.
        missingId: {
            id = R.id.prime_days_countdown_banner_background;
            // Returns null when no view under rootView has this ID. The result is cast to
            // ImageView at this assignment, so a view of another class under this ID throws
            // ClassCastException instead.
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

            // Reached only after all ten lookups returned non-null.
            return new ViewPrimeDaysHomeCountdownBannerBinding(rootView, primeDaysCountdownBannerBackground, primeDaysCountdownBannerTitle, primeDaysCountdownHoursCounter, primeDaysCountdownHoursText, primeDaysCountdownMinutesCounter, primeDaysCountdownMinutesText, primeDaysCountdownSecondsCounter, primeDaysCountdownSecondsText, primeDaysCountdownSeparator1, primeDaysCountdownSeparator2);
        }
        // Turns the numeric ID into its full package:type/name resource name, read from rootView's
        // Resources, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
