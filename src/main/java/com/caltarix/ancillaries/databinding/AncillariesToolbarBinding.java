/*
 * View binding for the ancillaries toolbar layout: a LinearLayout root with three TextViews and
 * three nested LinearLayouts, exposed as public final fields. Both inflate overloads finish in
 * bind, which resolves each child by ID and throws a NullPointerException naming the first one
 * missing. A layout that drifts from these fields therefore fails at bind time.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ancillaries.R;

public final class AncillariesToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout ancillariesToolBar;

  @NonNull
  public final TextView funnelTitle;

  @NonNull
  public final TextView itineraryInfo;

  @NonNull
  public final LinearLayout itineraryInfoContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private AncillariesToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout ancillariesToolBar, @NonNull TextView funnelTitle,
      @NonNull TextView itineraryInfo, @NonNull LinearLayout itineraryInfoContainer,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.action = action;
    this.ancillariesToolBar = ancillariesToolBar;
    this.funnelTitle = funnelTitle;
    this.itineraryInfo = itineraryInfo;
    this.itineraryInfoContainer = itineraryInfoContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncillariesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncillariesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.ancillaries_toolbar, parent, false);
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncillariesToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor with id still set to the
    // ID that failed.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.ancillariesToolBar;
      LinearLayout ancillariesToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesToolBar == null) {
        break missingId;
      }

      // For example, with only funnelTitle absent, the break fires here and the error names the
      // funnelTitle resource.
      id = R.id.funnelTitle;
      TextView funnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (funnelTitle == null) {
        break missingId;
      }

      id = R.id.itineraryInfo;
      TextView itineraryInfo = ViewBindings.findChildViewById(rootView, id);
      if (itineraryInfo == null) {
        break missingId;
      }

      id = R.id.itineraryInfoContainer;
      LinearLayout itineraryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (itineraryInfoContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AncillariesToolbarBinding((LinearLayout) rootView, action, ancillariesToolBar,
          funnelTitle, itineraryInfo, itineraryInfoContainer, titleContainer);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
