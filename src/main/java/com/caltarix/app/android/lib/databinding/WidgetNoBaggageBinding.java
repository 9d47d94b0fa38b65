/*
 * Binds the no-baggage widget layout, whose root is a LinearLayout, to five typed child views: an
 * image view, two nested linear layouts and two CustomTextView instances. inflate creates the
 * layout detached, attaches it to a parent only on request, and delegates to bind. bind resolves
 * every child by id and either returns a complete binding or throws for the first missing one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class WidgetNoBaggageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as an ImageView despite its name, because bind looks it up as one, so only ImageView
     * methods are available without a cast.
     */
    @NonNull
    public final ImageView button;

    @NonNull
    public final LinearLayout panelMainRow;

    @NonNull
    public final LinearLayout panelUnfolding;

    @NonNull
    public final CustomTextView textView;

    @NonNull
    public final CustomTextView txtContent;

    private WidgetNoBaggageBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
            @NonNull LinearLayout panelMainRow, @NonNull LinearLayout panelUnfolding, @NonNull CustomTextView textView,
            @NonNull CustomTextView txtContent) {
        this.rootView = rootView;
        this.button = button;
        this.panelMainRow = panelMainRow;
        this.panelUnfolding = panelUnfolding;
        this.textView = textView;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNoBaggageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only when attachToParent is false. Otherwise addView on the null
     * parent throws a NullPointerException after inflation.
     */
    @NonNull
    public static WidgetNoBaggageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_no_baggage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNoBaggageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The order of lookups decides which id is reported when several are missing. With both
        // panelUnfolding and txtContent absent, the message names panelUnfolding and txtContent is
        // never searched for.
        missingId: {
            id = R.id.button;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.panelMainRow;
            LinearLayout panelMainRow = ViewBindings.findChildViewById(rootView, id);
            if (panelMainRow == null) {
                break missingId;
            }

            id = R.id.panelUnfolding;
            LinearLayout panelUnfolding = ViewBindings.findChildViewById(rootView, id);
            if (panelUnfolding == null) {
                break missingId;
            }

            id = R.id.textView;
            CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txtContent;
            CustomTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. Any other type passes the lookups above and then
            // fails here with a ClassCastException.
            return new WidgetNoBaggageBinding((LinearLayout) rootView, button, panelMainRow, panelUnfolding, textView,
                    txtContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
