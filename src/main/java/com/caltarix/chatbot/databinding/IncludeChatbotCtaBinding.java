/*
 * Binds the chat call-to-action views (two floating action buttons and a label) that the
 * include_chatbot_cta layout places directly inside a caller-supplied parent. inflate adds the
 * layout's views to the parent and then binds against that parent, so the parent becomes the
 * binding's root. bind looks up each required child by ID in a fixed order and throws on the first
 * one it cannot find.
 */
package com.caltarix.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltarix.chatbot.R;

import java.util.Objects;

public final class IncludeChatbotCtaBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton chatFab;
    @NonNull
    public final TextView chatbotLabel;
    @NonNull
    public final FloatingActionButton closeFab;
    @NonNull
    private final View rootView;

    /**
     * Reached only through bind, after all three children have been found.
     */
    private IncludeChatbotCtaBinding(@NonNull View rootView, @NonNull FloatingActionButton chatFab, @NonNull TextView chatbotLabel, @NonNull FloatingActionButton closeFab) {
        this.rootView = rootView;
        this.chatFab = chatFab;
        this.chatbotLabel = chatbotLabel;
        this.closeFab = closeFab;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeChatbotCtaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.include_chatbot_cta, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludeChatbotCtaBinding bind(@NonNull View rootView) {
        // id always holds the ID being checked, so on failure it names the first missing view: if
        // chat_fab and chatbot_label are found but close_fab is not, id becomes id3.
        int id = R.id.chat_fab;
        FloatingActionButton chatFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (chatFab != null) {
            int id2 = R.id.chatbot_label;
            TextView chatbotLabel = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (chatbotLabel != null) {
                int id3 = R.id.close_fab;
                FloatingActionButton closeFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id3);
                if (closeFab != null) {
                    return new IncludeChatbotCtaBinding(rootView, chatFab, chatbotLabel, closeFab);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
