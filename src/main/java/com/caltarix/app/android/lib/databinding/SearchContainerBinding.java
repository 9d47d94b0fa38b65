/*
 * Binds the search_container layout: a ScrollView root, exposed both through getRoot and as
 * scrollView, plus the LinearLayout searchContainer inside it. inflate inflates detached,
 * optionally attaches to parent, then calls bind. bind casts the root before any lookup, then
 * finds searchContainer by id and throws NullPointerException naming that id if it is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class SearchContainerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout searchContainer;

  private SearchContainerBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while the
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before id is assigned and throws ClassCastException on a non-ScrollView;
      // the error path reads id only after the lookup below has set it.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.searchContainer;
      // findChildViewById returns null rather than throwing when the id is absent, which sends
      // control to the error path.
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      return new SearchContainerBinding((ScrollView) rootView, scrollView, searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
