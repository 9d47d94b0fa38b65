/*
 * Gives typed access to the image, badge and text views of the item_search_card_product layout,
 * rooted at a ConstraintLayout. inflate creates the root detached and optionally adds it to a
 * parent, then bind resolves the three children by id. If any lookup fails, bind throws naming
 * that id; otherwise it wraps the root with the found views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ItemSearchCardProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView primeBadge;

    @NonNull
    public final TextView text;

    private ItemSearchCardProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull ImageView primeBadge, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.primeBadge = primeBadge;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCardProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCardProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand below keeps the returned value
        // the new root, so bind receives that root rather than the parent.
        View root = inflater.inflate(R.layout.item_search_card_product, parent, false);
        // A true flag needs a non-null parent, since parent.addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCardProductBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.primeBadge;
            ImageView primeBadge = ViewBindings.findChildViewById(rootView, id);
            if (primeBadge == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casting here means bind accepts only a ConstraintLayout root; any other view type
            // causes a ClassCastException.
            return new ItemSearchCardProductBinding((ConstraintLayout) rootView, image, primeBadge,
                    text);
        }
        // If image is present but primeBadge is missing, id is R.id.primeBadge here and the text
        // lookup is never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
