/*
 * Holds typed references to the five views of the insurance_widget_v2 layout, which is inflated
 * straight into a parent the caller supplies rather than under a root of its own. inflate adds the
 * layout's views to that parent and then passes the parent to bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 * Because the parent is the bound root, getRoot returns the caller's container, not a view created
 * here.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class InsuranceWidgetV2Binding implements ViewBinding {
    /**
     * The container the views were found under; for inflate this is the parent argument itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button addRemoveButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView perPassenger;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    private InsuranceWidgetV2Binding(@NonNull View rootView, @NonNull Button addRemoveButton,
            @NonNull ImageView icon, @NonNull TextView perPassenger, @NonNull TextView price,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addRemoveButton = addRemoveButton;
        this.icon = icon;
        this.perPassenger = perPassenger;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceWidgetV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required, because the views are attached to it and bind searches it; with no
        // parent the inflated views would be attached nowhere.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so the required views
        // become descendants of parent, which is why bind is given parent rather than a returned
        // view.
        inflater.inflate(R.layout.insurance_widget_v2, parent);
        return bind(parent);
    }

    @NonNull
    public static InsuranceWidgetV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.addRemoveButton;
            Button addRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (addRemoveButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.perPassenger;
            TextView perPassenger = ViewBindings.findChildViewById(rootView, id);
            if (perPassenger == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new InsuranceWidgetV2Binding(rootView, addRemoveButton, icon, perPassenger, price,
                    title);
        }
        // Reached only through a break, so id still holds the last id assigned. For example, if
        // addRemoveButton and icon are found but perPassenger is not, the message names the
        // perPassenger resource. When several views are missing, the lookup order decides which
        // one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
