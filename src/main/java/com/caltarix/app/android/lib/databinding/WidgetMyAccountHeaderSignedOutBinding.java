/*
 * Binds the three views of the signed-out account header layout, a Button and two TextViews, to
 * typed fields. inflate adds the layout's views directly into a caller-supplied parent and then
 * binds that parent, so the binding's root is the parent itself rather than a newly created view.
 * bind can also be called on a parent that is already populated. It finds each view by id among
 * the root's descendants and throws on the first one it can't find, so a binding is only built
 * once all three views are present.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WidgetMyAccountHeaderSignedOutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is whatever view was passed to bind, which
     * after inflate is the parent and not an inflated child.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button widgetAccountHeaderSignedOutButton;

    @NonNull
    public final TextView widgetAccountHeaderSignedOutSubtitle;

    @NonNull
    public final TextView widgetAccountHeaderSignedOutTitle;

    private WidgetMyAccountHeaderSignedOutBinding(final @NonNull View rootView,
            final @NonNull Button widgetAccountHeaderSignedOutButton,
            final @NonNull TextView widgetAccountHeaderSignedOutSubtitle,
            final @NonNull TextView widgetAccountHeaderSignedOutTitle) {
        this.rootView = rootView;
        this.widgetAccountHeaderSignedOutButton = widgetAccountHeaderSignedOutButton;
        this.widgetAccountHeaderSignedOutSubtitle = widgetAccountHeaderSignedOutSubtitle;
        this.widgetAccountHeaderSignedOutTitle = widgetAccountHeaderSignedOutTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory: a null parent fails with a NullPointerException whose message is
     * "parent" before anything is inflated. The two-argument inflate attaches the inflated views
     * to parent, and bind then searches parent, so the lookups cover every descendant of parent,
     * including views it held before this call.
     */
    @NonNull
    public static WidgetMyAccountHeaderSignedOutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_my_account_header_signed_out, parent);
        return WidgetMyAccountHeaderSignedOutBinding.bind(parent);
    }

    /**
     * Any View is accepted, but findChildViewById only searches the children of a ViewGroup, so a
     * root with no children fails at the first lookup and the message names the button id.
     */
    @NonNull
    public static WidgetMyAccountHeaderSignedOutBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.widgetAccountHeaderSignedOutButton;
            Button widgetAccountHeaderSignedOutButton = ViewBindings.findChildViewById(rootView, id);
            if (widgetAccountHeaderSignedOutButton == null) {
                break missingId;
            }

            id = R.id.widgetAccountHeaderSignedOutSubtitle;
            TextView widgetAccountHeaderSignedOutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetAccountHeaderSignedOutSubtitle == null) {
                break missingId;
            }

            id = R.id.widgetAccountHeaderSignedOutTitle;
            TextView widgetAccountHeaderSignedOutTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetAccountHeaderSignedOutTitle == null) {
                break missingId;
            }

            return new WidgetMyAccountHeaderSignedOutBinding(rootView, widgetAccountHeaderSignedOutButton,
                    widgetAccountHeaderSignedOutSubtitle, widgetAccountHeaderSignedOutTitle);
        }
        // id still holds the id whose lookup failed, and its full resource name goes into the
        // message. For example, a missing title reports the title id after the button and subtitle
        // were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
