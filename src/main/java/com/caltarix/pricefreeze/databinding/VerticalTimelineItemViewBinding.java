/*
 * Binds one vertical timeline item layout. inflate loads the layout and passes the root to bind.
 * bind looks up six required children by id, including two LineView lines and a ViewSwitcher, and
 * returns them together with the ConstraintLayout root. The first id that is not found ends
 * binding with a NullPointerException naming it, so every field is non-null afterwards.
 */
package com.caltarix.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.pricefreeze.R;
import com.caltarix.pricefreeze.common.presentation.widget.LineView;

@SuppressWarnings("CPD-START")
public final class VerticalTimelineItemViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout stepContainer;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final LineView stepLineContinuous;

    @NonNull
    public final LineView stepLineDashed;

    @NonNull
    public final ViewSwitcher stepLineSwitcher;

    @NonNull
    public final TextView stepTitle;

    /**
     * Private so that only bind can create an instance, after all six lookups succeed.
     */
    private VerticalTimelineItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout stepContainer, @NonNull ImageView stepIcon, @NonNull LineView stepLineContinuous, @NonNull LineView stepLineDashed, @NonNull ViewSwitcher stepLineSwitcher,
                                            @NonNull TextView stepTitle) {
        this.rootView = rootView;
        this.stepContainer = stepContainer;
        this.stepIcon = stepIcon;
        this.stepLineContinuous = stepLineContinuous;
        this.stepLineDashed = stepLineDashed;
        this.stepLineSwitcher = stepLineSwitcher;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the XML have nothing to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerticalTimelineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added afterwards, so bind sees the same root
        // either way. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.vertical_timeline_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalTimelineItemViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.stepContainer;
            // findChildViewById searches beneath rootView only and returns null when no view
            // carries the id.
            FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.stepIcon;
            ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = R.id.stepLineContinuous;
            // Both the continuous and the dashed LineView are required, so a layout lacking either
            // cannot be bound.
            LineView stepLineContinuous = ViewBindings.findChildViewById(rootView, id);
            if (stepLineContinuous == null) {
                break missingId;
            }

            id = R.id.stepLineDashed;
            LineView stepLineDashed = ViewBindings.findChildViewById(rootView, id);
            if (stepLineDashed == null) {
                break missingId;
            }

            id = R.id.stepLineSwitcher;
            ViewSwitcher stepLineSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (stepLineSwitcher == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException, not as the missing-id message.
            return new VerticalTimelineItemViewBinding((ConstraintLayout) rootView, stepContainer,
                    stepIcon, stepLineContinuous, stepLineDashed, stepLineSwitcher, stepTitle);
        }
        // getResourceName renders the numeric id as its package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
