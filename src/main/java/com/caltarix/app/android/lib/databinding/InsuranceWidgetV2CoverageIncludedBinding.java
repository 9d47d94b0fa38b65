/*
 * Binds the icon and the label of the insurance_widget_v2_coverage_included layout, whose views
 * are inflated directly into a required parent. inflate attaches them and passes that parent to
 * bind, which resolves both children by id or throws, naming the first one that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class InsuranceWidgetV2CoverageIncludedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView includedIcon;

    @NonNull
    public final TextView includedLabel;

    private InsuranceWidgetV2CoverageIncludedBinding(@NonNull View rootView,
            @NonNull ImageView includedIcon, @NonNull TextView includedLabel) {
        this.rootView = rootView;
        this.includedIcon = includedIcon;
        this.includedLabel = includedLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceWidgetV2CoverageIncludedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent becomes the binding root, so it must be non-null: the views are attached
        // under it, bind searches it and getRoot later returns it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.insurance_widget_v2_coverage_included, parent);
        return bind(parent);
    }

    @NonNull
    public static InsuranceWidgetV2CoverageIncludedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The icon is checked before the label, so if both are missing, only includedIcon is
        // reported.
        missingId: {
            id = R.id.includedIcon;
            ImageView includedIcon = ViewBindings.findChildViewById(rootView, id);
            if (includedIcon == null) {
                break missingId;
            }

            id = R.id.includedLabel;
            TextView includedLabel = ViewBindings.findChildViewById(rootView, id);
            if (includedLabel == null) {
                break missingId;
            }

            return new InsuranceWidgetV2CoverageIncludedBinding(rootView, includedIcon,
                    includedLabel);
        }
        // If includedIcon is found but includedLabel is not, id holds R.id.includedLabel at this
        // point, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
