/*
 * Binds the widget_velocity_information layout, a LinearLayout root holding an icon ImageView and
 * a TextView, to typed fields; inflate builds the layout and delegates to bind, which fails with a
 * NullPointerException naming the first child ID it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetVelocityInformationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textView;

    /**
     * Private, so a binding exists only after bind has found both children.
     */
    private WidgetVelocityInformationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon, @NonNull TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetVelocityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetVelocityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always gets the
        // layout's own root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_velocity_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVelocityInformationBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the error after the labeled block can name the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new WidgetVelocityInformationBinding((LinearLayout) rootView, icon, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
