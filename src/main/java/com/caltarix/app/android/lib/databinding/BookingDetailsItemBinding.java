/*
 * Binds the booking_details_item layout, a ConstraintLayout root holding an icon, a title, two
 * subtitles and a divider. inflate builds the tree from the resource and passes its root to bind.
 * bind resolves the five children in a fixed order and either returns them with the root in an
 * immutable holder or throws a NullPointerException naming the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class BookingDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemSubtitleSecond;

  @NonNull
  public final TextView itemTitle;

  private BookingDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDivider, @NonNull ImageView itemIcon, @NonNull TextView itemSubtitle,
      @NonNull TextView itemSubtitleSecond, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemSubtitleSecond = itemSubtitleSecond;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no container layout parameters; the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's ConstraintLayout, which bind casts. Attaching
    // is done separately and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.booking_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      // Example: a layout missing only item_subtitle_second passes the first three checks, and the
      // error then reads Missing required view with ID: followed by that id's full resource name.
      id = R.id.item_subtitle_second;
      TextView itemSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout fails this cast with ClassCastException.
      return new BookingDetailsItemBinding((ConstraintLayout) rootView, itemDivider, itemIcon,
          itemSubtitle, itemSubtitleSecond, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
