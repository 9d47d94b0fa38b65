/*
 * Wraps the two views of layout_about_info_item, an icon and a text under a LinearLayout root.
 * inflate creates the root detached, optionally adds it to a parent, and then calls bind. bind
 * looks up the icon and then the text, either returning a holder over the root or throwing with
 * the id that was not found.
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

public final class LayoutAboutInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconInfoItem;

    @NonNull
    public final TextView textInfoItem;

    /**
     * Only bind calls this, after both lookups have succeeded, so the fields are never null.
     */
    private LayoutAboutInfoItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconInfoItem,
            @NonNull TextView textInfoItem) {
        this.rootView = rootView;
        this.iconInfoItem = iconInfoItem;
        this.textInfoItem = textInfoItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; the root is added separately when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_about_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutInfoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because the icon is checked first, a layout missing both views reports icon_info_item.
        missingId: {
            id = R.id.icon_info_item;
            ImageView iconInfoItem = ViewBindings.findChildViewById(rootView, id);
            if (iconInfoItem == null) {
                break missingId;
            }

            id = R.id.text_info_item;
            TextView textInfoItem = ViewBindings.findChildViewById(rootView, id);
            if (textInfoItem == null) {
                break missingId;
            }

            // bind requires the root to be a LinearLayout; another view type fails at this cast.
            return new LayoutAboutInfoItemBinding((LinearLayout) rootView, iconInfoItem,
                    textInfoItem);
        }
        // If only text_info_item is absent, id holds it here and its resource name is placed after
        // the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
