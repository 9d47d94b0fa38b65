/*
 * Binds the footer layout layout_about_footer: a LinearLayout root holding a button, a TextView
 * and a CustomTextView. The inflate overloads create the root detached, add it to a parent only on
 * request, and pass it to bind. bind resolves the children in a fixed order and throws, naming the
 * first id that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutAboutFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonPhoneAboutActivity;

    @NonNull
    public final TextView textFooterAboutActivity;

    /**
     * Declared as the project's CustomTextView, so the view found under txt_phone_fee must be of
     * that type.
     */
    @NonNull
    public final CustomTextView txtPhoneFee;

    private LayoutAboutFooterBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonPhoneAboutActivity,
            @NonNull TextView textFooterAboutActivity, @NonNull CustomTextView txtPhoneFee) {
        this.rootView = rootView;
        this.buttonPhoneAboutActivity = buttonPhoneAboutActivity;
        this.textFooterAboutActivity = textFooterAboutActivity;
        this.txtPhoneFee = txtPhoneFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, which leaves the root free for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_about_footer, parent, false);
        // Only a non-null parent can be used with true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutFooterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The layout ids use snake case with mixed segments, such as
            // button_phone_aboutActivity, and map onto the camel-case fields; renaming an id in
            // the layout requires the matching change here.
            id = R.id.button_phone_aboutActivity;
            Button buttonPhoneAboutActivity = ViewBindings.findChildViewById(rootView, id);
            if (buttonPhoneAboutActivity == null) {
                break missingId;
            }

            id = R.id.text_footer_aboutActivity;
            TextView textFooterAboutActivity = ViewBindings.findChildViewById(rootView, id);
            if (textFooterAboutActivity == null) {
                break missingId;
            }

            id = R.id.txt_phone_fee;
            // The result of the lookup is typed by the variable it is assigned to, so a view of
            // another class under this id throws ClassCastException at this assignment rather than
            // returning null.
            CustomTextView txtPhoneFee = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneFee == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast.
            return new LayoutAboutFooterBinding((LinearLayout) rootView, buttonPhoneAboutActivity,
                    textFooterAboutActivity, txtPhoneFee);
        }
        // For example, with the button and the footer text present but txt_phone_fee absent, the
        // message carries the txt_phone_fee resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
