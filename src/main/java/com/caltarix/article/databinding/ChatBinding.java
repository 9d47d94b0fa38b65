/*
 * Binds the chat layout, whose children are added straight into a given parent. inflate attaches
 * the layout to the parent and then binds the parent itself as the root. bind requires a textView
 * child.
 */
package com.caltarix.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.article.R;

import java.util.Objects;

public final class ChatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  private ChatBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because it becomes the binding's root; a null parent fails at once
    // with a NullPointerException labelled parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type is accepted here.
      return new ChatBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
