/*
 * Holds typed references to the views of layout_search_residents so callers can reach them without
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required child by id, casts the root to LinearLayout and hands everything to the
 * private constructor. Because bind stops at the first absent child, every public field of a
 * returned binding is non-null. The fields are final and set once, so the binding mirrors one
 * fixed view tree.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSearchResidentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView infoDiscount;

    @NonNull
    public final TextView infoPax;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView residentsTitle;

    @NonNull
    public final SwitchCompat switchCompat;

    /**
     * Typed only as View, so callers must cast it before using anything beyond base View methods.
     */
    @NonNull
    public final View view;

    private LayoutSearchResidentsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout infoContainer, @NonNull TextView infoDiscount,
            @NonNull TextView infoPax, @NonNull TextView infoTitle, @NonNull TextView residentsTitle,
            @NonNull SwitchCompat switchCompat, @NonNull View view) {
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.infoDiscount = infoDiscount;
        this.infoPax = infoPax;
        this.infoTitle = infoTitle;
        this.residentsTitle = residentsTitle;
        this.switchCompat = switchCompat;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResidentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout_* attributes get no parent to build params
        // from, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResidentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so bind
        // always receives this layout's root. Attaching is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_residents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResidentsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view, whose id is then reported.
        int id;
        missingId: {
            id = R.id.infoContainer;
            // Each id is assigned before its lookup so that, after a break, id holds the absent
            // view. For example, a missing infoPax leaves id equal to R.id.infoPax, and the two
            // views already found are dropped.
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.infoDiscount;
            TextView infoDiscount = ViewBindings.findChildViewById(rootView, id);
            if (infoDiscount == null) {
                break missingId;
            }

            id = R.id.infoPax;
            TextView infoPax = ViewBindings.findChildViewById(rootView, id);
            if (infoPax == null) {
                break missingId;
            }

            id = R.id.infoTitle;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.residentsTitle;
            TextView residentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (residentsTitle == null) {
                break missingId;
            }

            id = R.id.switchCompat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutSearchResidentsBinding((LinearLayout) rootView, infoContainer,
                    infoDiscount, infoPax, infoTitle, residentsTitle, switchCompat, view);
        }
        // getResourceName returns the package:type/entry form, giving a message such as "Missing
        // required view with ID: <package>:id/infoPax".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
