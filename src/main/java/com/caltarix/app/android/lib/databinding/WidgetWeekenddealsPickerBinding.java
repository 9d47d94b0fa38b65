/*
 * Wraps the picker layout and exposes its title and content text views. inflate adds the layout's
 * views directly into the given parent and then binds against that parent, so the parent itself
 * becomes the binding's root. bind looks up both views by ID and fails fast with the resource name
 * of the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WidgetWeekenddealsPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private WidgetWeekenddealsPickerBinding(@NonNull View rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeekenddealsPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The return value is ignored. With a non-null parent the inflated views are attached to
        // it, which is why the parent is what gets bound.
        inflater.inflate(R.layout.widget_weekenddeals_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetWeekenddealsPickerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id holding the ID that was not found, and the code
        // after the block turns it into the error message.
        missingId: {
            id = com.travellink.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.travellink.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WidgetWeekenddealsPickerBinding(rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
