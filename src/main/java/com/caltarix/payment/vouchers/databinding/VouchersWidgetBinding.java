/*
 * Wraps the vouchers_widget layout: a ConstraintLayout root holding a title, a description, a
 * show-all text and a RecyclerView. bind checks the three texts and the list in order and throws
 * naming the first one missing. The root is exposed both through getRoot and as
 * vouchersWidgetContainer. The inflate overloads build the tree and route it through bind.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VouchersWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vouchersDescription;

  @NonNull
  public final AppCompatTextView vouchersShowAll;

  @NonNull
  public final AppCompatTextView vouchersTitle;

  /**
   * Refers to the same object as the root, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout vouchersWidgetContainer;

  @NonNull
  public final RecyclerView vouchersWidgetList;

  private VouchersWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vouchersDescription, @NonNull AppCompatTextView vouchersShowAll,
      @NonNull AppCompatTextView vouchersTitle,
      @NonNull ConstraintLayout vouchersWidgetContainer,
      @NonNull RecyclerView vouchersWidgetList) {
    this.rootView = rootView;
    this.vouchersDescription = vouchersDescription;
    this.vouchersShowAll = vouchersShowAll;
    this.vouchersTitle = vouchersTitle;
    this.vouchersWidgetContainer = vouchersWidgetContainer;
    this.vouchersWidgetList = vouchersWidgetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.vouchers_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VouchersWidgetBinding.bind(root);
  }

  @NonNull
  public static VouchersWidgetBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the message built after the block.
    int id;
    missingId: {
      id = R.id.vouchersDescription;
      AppCompatTextView vouchersDescription = ViewBindings.findChildViewById(rootView, id);
      if (vouchersDescription == null) {
        break missingId;
      }

      id = R.id.vouchersShowAll;
      AppCompatTextView vouchersShowAll = ViewBindings.findChildViewById(rootView, id);
      if (vouchersShowAll == null) {
        break missingId;
      }

      id = R.id.vouchersTitle;
      AppCompatTextView vouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (vouchersTitle == null) {
        break missingId;
      }

      // Assigned from the root between lookups without touching id, because findChildViewById
      // searches only descendants; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the list is searched.
      ConstraintLayout vouchersWidgetContainer = (ConstraintLayout) rootView;

      id = R.id.vouchersWidgetList;
      RecyclerView vouchersWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (vouchersWidgetList == null) {
        break missingId;
      }

      // Reached only after the three texts and the list are all found.
      return new VouchersWidgetBinding((ConstraintLayout) rootView, vouchersDescription,
          vouchersShowAll, vouchersTitle, vouchersWidgetContainer, vouchersWidgetList);
    }
    // id is never set to the container's id, so the message can name only one of the four searched
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
