/*
 * Binds a LinearLayout-rooted layout that contains one FilterListWidget. The root is also exposed
 * as the container layout. inflate builds the view tree and sends the root to bind. bind casts it
 * and looks up the list widget by id. A missing widget produces a NullPointerException naming its
 * id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.FilterListWidget;

public final class LayoutFilterCompagnieFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the root object itself, so it and rootView are the same view.
   */
  @NonNull
  public final LinearLayout layoutContainerFilterListCompagnie;

  @NonNull
  public final FilterListWidget listFilterCompagnieFilterlist;

  private LayoutFilterCompagnieFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainerFilterListCompagnie,
      @NonNull FilterListWidget listFilterCompagnieFilterlist) {
    this.rootView = rootView;
    this.layoutContainerFilterListCompagnie = layoutContainerFilterListCompagnie;
    this.listFilterCompagnieFilterlist = listFilterCompagnieFilterlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCompagnieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCompagnieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off gives the root layout params from parent. The
    // addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.layout_filter_compagnie_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCompagnieFragmentBinding bind(@NonNull View rootView) {
    // The root itself is the container layout.
    LinearLayout layoutContainerFilterListCompagnie = (LinearLayout) rootView;

    // The cast earlier in bind happens before this block, so a root of another type throws a
    // ClassCastException before the widget lookup.
    int id;
    missingId: {
      // The widget is sought among the root's descendants. A null result breaks out to the
      // exception.
      id = R.id.list_filter_compagnie_filterlist;
      FilterListWidget listFilterCompagnieFilterlist = ViewBindings.findChildViewById(rootView, id);
      if (listFilterCompagnieFilterlist == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the container reference.
      return new LayoutFilterCompagnieFragmentBinding((LinearLayout) rootView,
          layoutContainerFilterListCompagnie, listFilterCompagnieFilterlist);
    }
    // Only one lookup exists, so id here can only be R.id.list_filter_compagnie_filterlist. Its
    // package:type/name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
