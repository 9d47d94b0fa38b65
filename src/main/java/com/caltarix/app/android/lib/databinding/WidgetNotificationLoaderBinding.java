/*
 * Binds the notification loader layout: a LinearLayout root holding a LinearLayout stored as icon
 * and a TextView stored as title. The inflate overloads build the layout detached, add it to the
 * parent only when asked, and then pass it to bind. bind finds both children by id or throws,
 * naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetNotificationLoaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as a LinearLayout, not as an image view, so callers get a container type here.
     */
    @NonNull
    public final LinearLayout icon;

    @NonNull
    public final TextView title;

    private WidgetNotificationLoaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNotificationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static WidgetNotificationLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_notification_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNotificationLoaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // icon is checked before title, so a layout missing both reports the icon id.
        missingId: {
            id = R.id.icon;
            LinearLayout icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast succeeds only for a LinearLayout root. Other root types fail here after
            // both lookups pass.
            return new WidgetNotificationLoaderBinding((LinearLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
