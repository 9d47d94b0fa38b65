/*
 * View binding for an icon-and-title layout that is inflated straight into a given parent. The
 * parent becomes the binding's root, and bind() looks up both children by id, failing fast with
 * the id of the first one missing.
 */
package com.caltarix.supportpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.supportpack.R;

import java.util.Objects;

public final class SupportPackCoverageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverageIcon;

  @NonNull
  public final TextView coverageTitle;

  private SupportPackCoverageItemBinding(@NonNull View rootView, @NonNull ImageView coverageIcon,
      @NonNull TextView coverageTitle) {
    this.rootView = rootView;
    this.coverageIcon = coverageIcon;
    this.coverageTitle = coverageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPackCoverageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent at once, so a parent is required; requireNonNull fails with
    // the message parent otherwise.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.support_pack_coverage_item, parent);
    // Binds the parent, not a new root, because the two-argument inflate added the layout under
    // it.
    return bind(parent);
  }

  @NonNull
  public static SupportPackCoverageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.coverageIcon;
      ImageView coverageIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverageIcon == null) {
        break missingId;
      }

      id = R.id.coverageTitle;
      TextView coverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverageTitle == null) {
        break missingId;
      }

      return new SupportPackCoverageItemBinding(rootView, coverageIcon, coverageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
