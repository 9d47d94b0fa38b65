/*
 * Binds the activity_webview_care layout and exposes its chatbot entry widget, voucher message
 * text and web view as typed fields. Inflation goes through bind, which resolves the three
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException that carries the readable resource name of the first one not found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.chatbot.view.ChatBotEntryWidget;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;

public final class ActivityWebviewCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatBotEntryWidget btChatbot;

  @NonNull
  public final TextView tvVoucherMessage;

  @NonNull
  public final LocaleAwareWebView webView;

  private ActivityWebviewCareBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatBotEntryWidget btChatbot, @NonNull TextView tvVoucherMessage,
      @NonNull LocaleAwareWebView webView) {
    this.rootView = rootView;
    this.btChatbot = btChatbot;
    this.tvVoucherMessage = tvVoucherMessage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, with attachToRoot false; adding it is left
    // to the explicit addView below, so binding always starts from the layout root.
    View root = inflater.inflate(R.layout.activity_webview_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run btChatbot, tvVoucherMessage, webView, and the first miss ends the block: with
    // btChatbot found and tvVoucherMessage missing, webView is never searched and the message
    // names tvVoucherMessage.
    missingId: {
      id = R.id.btChatbot;
      ChatBotEntryWidget btChatbot = ViewBindings.findChildViewById(rootView, id);
      if (btChatbot == null) {
        break missingId;
      }

      id = R.id.tvVoucherMessage;
      TextView tvVoucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherMessage == null) {
        break missingId;
      }

      id = R.id.webView;
      LocaleAwareWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails this cast.
      return new ActivityWebviewCareBinding((RelativeLayout) rootView, btChatbot, tvVoucherMessage,
          webView);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
