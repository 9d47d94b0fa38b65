/*
 * Binds the layout_about_list_row views: a LinearLayout root that also serves as the
 * layoutRowStandardIconWidget field, a stroke LinearLayout, an icon and a text. The inflate
 * overloads create the root detached, add it only on request, and call bind. bind looks up three
 * children by id, takes the fourth reference from the root itself, and throws, naming the first id
 * that is missing.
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

public final class LayoutAboutListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aboutListRowStroke;

    @NonNull
    public final ImageView iconRowStandardIconWidget;

    /**
     * Refers to the same object as rootView, because bind assigns the root to it instead of
     * searching for it.
     */
    @NonNull
    public final LinearLayout layoutRowStandardIconWidget;

    @NonNull
    public final TextView textRowStandardIconWidget;

    private LayoutAboutListRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aboutListRowStroke, @NonNull ImageView iconRowStandardIconWidget,
            @NonNull LinearLayout layoutRowStandardIconWidget,
            @NonNull TextView textRowStandardIconWidget) {
        this.rootView = rootView;
        this.aboutListRowStroke = aboutListRowStroke;
        this.iconRowStandardIconWidget = iconRowStandardIconWidget;
        this.layoutRowStandardIconWidget = layoutRowStandardIconWidget;
        this.textRowStandardIconWidget = textRowStandardIconWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no attach is attempted.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_about_list_row, parent, false);
        // With true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutListRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.about_list_row_stroke;
            LinearLayout aboutListRowStroke = ViewBindings.findChildViewById(rootView, id);
            if (aboutListRowStroke == null) {
                break missingId;
            }

            id = R.id.icon_row_standardIconWidget;
            ImageView iconRowStandardIconWidget = ViewBindings.findChildViewById(rootView, id);
            if (iconRowStandardIconWidget == null) {
                break missingId;
            }

            // This view is the root itself, so there is no lookup and no null check, and id is
            // left at R.id.icon_row_standardIconWidget. A bound view that is not a LinearLayout
            // throws ClassCastException here, before the text lookup runs.
            LinearLayout layoutRowStandardIconWidget = (LinearLayout) rootView;

            // The text is looked up after the root cast, so a wrong root type is reported as a
            // cast failure rather than as a missing view.
            id = R.id.text_row_standardIconWidget;
            TextView textRowStandardIconWidget = ViewBindings.findChildViewById(rootView, id);
            if (textRowStandardIconWidget == null) {
                break missingId;
            }

            // The root is passed twice: once as the private root and once as
            // layoutRowStandardIconWidget.
            return new LayoutAboutListRowBinding((LinearLayout) rootView, aboutListRowStroke,
                    iconRowStandardIconWidget, layoutRowStandardIconWidget,
                    textRowStandardIconWidget);
        }
        // Only the three searched ids can appear here; for example, a missing
        // text_row_standardIconWidget gives that name, while the root-based field can never be
        // reported as missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
