/*
 * Binds the stopover summary row, a LinearLayout root holding a duration text and a message text.
 * The one-argument inflate calls the three-argument form with no parent. That form inflates
 * detached, adds the view to the parent only when asked, and passes the root to bind, which needs
 * both children before it builds the instance.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutResultSummaryStopoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView message;

    private LayoutResultSummaryStopoverBinding(@NonNull LinearLayout rootView,
            @NonNull TextView duration, @NonNull TextView message) {
        this.rootView = rootView;
        this.duration = duration;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultSummaryStopoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultSummaryStopoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's own root, which bind
        // needs because it casts that view to LinearLayout.
        View root = inflater.inflate(R.layout.layout_result_summary_stopover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultSummaryStopoverBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // duration is checked first, so when both views are absent the error names duration.
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException, even
            // though both children were found.
            return new LayoutResultSummaryStopoverBinding((LinearLayout) rootView, duration,
                    message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
