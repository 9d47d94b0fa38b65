/*
 * Binds the new_latest_search_card layout by inflating it straight into a required parent and then
 * binding against that parent. Because the inflated views become children of parent, rootView is
 * parent itself, typed as plain View. bind then finds the RecyclerView and the title TextView
 * among parent's children.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class NewLatestSearchCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView latestSearchContainer;

  @NonNull
  public final TextView title;

  private NewLatestSearchCardBinding(@NonNull View rootView,
      @NonNull RecyclerView latestSearchContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.latestSearchContainer = latestSearchContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLatestSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it is both the attach target for inflation and the root of the
    // binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed,
    // and parent is passed to bind.
    inflater.inflate(R.layout.new_latest_search_card, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLatestSearchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.latestSearchContainer;
      // If latestSearchContainer is missing, the message names it and title is never checked.
      RecyclerView latestSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestSearchContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type of parent is accepted as the root.
      return new NewLatestSearchCardBinding(rootView, latestSearchContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
