/*
 * Binds the include_chatbot_text layout, whose root ConstraintLayout is itself the chatbot
 * call-to-action container, together with its label. The inflate overloads create the layout,
 * optionally add it to a parent, and hand it to bind. bind fails if the label child is missing.
 */
package com.caltarix.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.chatbot.R;

public final class IncludeChatbotTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout chatbotCta;
    @NonNull
    public final TextView chatbotLabel;
    @NonNull
    private final ConstraintLayout rootView;

    private IncludeChatbotTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout chatbotCta, @NonNull TextView chatbotLabel) {
        this.rootView = rootView;
        this.chatbotCta = chatbotCta;
        this.chatbotLabel = chatbotLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeChatbotTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatbotTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params, while attaching
        // stays under the caller's control through attachToParent.
        View root = inflater.inflate(R.layout.include_chatbot_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatbotTextBinding bind(@NonNull View rootView) {
        // The root is treated as the chatbotCta view, so both fields refer to the same
        // ConstraintLayout, and a root of any other type fails this cast.
        ConstraintLayout chatbotCta = (ConstraintLayout) rootView;
        int id = R.id.chatbot_label;
        // chatbot_label is the only child looked up, so it is the only ID that can appear in the
        // error below.
        TextView chatbotLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chatbotLabel != null) {
            return new IncludeChatbotTextBinding((ConstraintLayout) rootView, chatbotCta, chatbotLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
