/*
 * Binds a personal info row whose LinearLayout root doubles as its container, plus two text views
 * found by id inside it. inflate creates the layout detached, optionally adds it to a parent and
 * calls bind. bind returns a complete binding or throws, naming the first missing text view.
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

public final class WidgetPersonalInfoRowTextviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView title;

    private WidgetPersonalInfoRowTextviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView textView, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPersonalInfoRowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static WidgetPersonalInfoRowTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_personal_info_row_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPersonalInfoRowTextviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // The root itself is used as container instead of being looked up, because
            // findChildViewById searches only descendants and would never find an id on the root.
            // The cast is the first step, so a root that isn't a LinearLayout fails immediately
            // with a ClassCastException, before any id check.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new WidgetPersonalInfoRowTextviewBinding((LinearLayout) rootView, container, textView, title);
        }
        // Only the textView or title id can be reported here, since container is never looked up
        // and so can't be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
