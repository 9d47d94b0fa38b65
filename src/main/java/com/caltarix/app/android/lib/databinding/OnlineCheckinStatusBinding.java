/*
 * Gives typed access to the views of the online_checkin_status layout: an icon, a title, a
 * description, a LinearLayout container and four ConstraintLayout guidelines. The layout is
 * inflated straight into a required parent, and that parent becomes the binding's root, so getRoot
 * returns the caller's ViewGroup rather than a view created from the layout. bind then resolves
 * all eight children in a fixed order and throws on the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class OnlineCheckinStatusBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplies, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView boardingPassDescription;

  @NonNull
  public final ImageView boardingPassIcon;

  @NonNull
  public final LinearLayout boardingPassStatusContainer;

  @NonNull
  public final TextView boardingPassTitle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  private OnlineCheckinStatusBinding(@NonNull View rootView,
      @NonNull TextView boardingPassDescription, @NonNull ImageView boardingPassIcon,
      @NonNull LinearLayout boardingPassStatusContainer, @NonNull TextView boardingPassTitle,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.boardingPassDescription = boardingPassDescription;
    this.boardingPassIcon = boardingPassIcon;
    this.boardingPassStatusContainer = boardingPassStatusContainer;
    this.boardingPassTitle = boardingPassTitle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form; each call adds another copy of the layout's views to parent, and
   * bind then resolves the first match of each id.
   */
  @NonNull
  public static OnlineCheckinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the views are attached to parent and the binding is built on it, so
    // a null here could not produce a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored,
    // and bind searches parent's children instead.
    inflater.inflate(R.layout.online_checkin_status, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineCheckinStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup; for example, if the description and icon are found but
    // the container is not, the exception names boarding_pass_status_container.
    missingId: {
      id = R.id.boarding_pass_description;
      TextView boardingPassDescription = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassDescription == null) {
        break missingId;
      }

      id = R.id.boarding_pass_icon;
      ImageView boardingPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassIcon == null) {
        break missingId;
      }

      id = R.id.boarding_pass_status_container;
      LinearLayout boardingPassStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassStatusContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_title;
      TextView boardingPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTitle == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // Guidelines are looked up like any other child, so the layout must declare all four; none
      // of them is optional.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // rootView is passed without a cast, which is why any View, including the caller's parent,
      // is accepted as the root.
      return new OnlineCheckinStatusBinding(rootView, boardingPassDescription, boardingPassIcon,
          boardingPassStatusContainer, boardingPassTitle, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
