/*
 * View binding for a ConstraintLayout panel holding two guidelines, four linear containers and
 * four text views. inflate() builds the layout, optionally attaches it to a parent, and hands the
 * root to bind(). bind() resolves each child by id in a fixed order and throws on the first that
 * is absent. Once constructed, every field refers to a view in the same tree, and the root is
 * exposed both through getRoot() and the merge field.
 */
package com.caltarix.supportpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.supportpack.R;

public final class SupportPackDynamicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout llMoreInfoContainer;

  @NonNull
  public final LinearLayout llMoreInfoPriceContainer;

  @NonNull
  public final LinearLayout llSupportPackCLose;

  /**
   * Not looked up by id: bind() fills it by casting the root itself, so it and rootView are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout merge;

  @NonNull
  public final TextView tvSupportPackCloseAction;

  @NonNull
  public final TextView tvSupportPackmoreInfoHeaderTitle;

  @NonNull
  public final TextView tvSupportPackmoreInfoPerScope;

  @NonNull
  public final TextView tvSupportPackmoreInfoPrice;

  /**
   * Private: instances come only from bind(), which only constructs once every lookup has returned
   * a view.
   */
  private SupportPackDynamicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout llMoreInfoContainer,
      @NonNull LinearLayout llMoreInfoPriceContainer, @NonNull LinearLayout llSupportPackCLose,
      @NonNull ConstraintLayout merge, @NonNull TextView tvSupportPackCloseAction,
      @NonNull TextView tvSupportPackmoreInfoHeaderTitle,
      @NonNull TextView tvSupportPackmoreInfoPerScope,
      @NonNull TextView tvSupportPackmoreInfoPrice) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.infoContainer = infoContainer;
    this.llMoreInfoContainer = llMoreInfoContainer;
    this.llMoreInfoPriceContainer = llMoreInfoPriceContainer;
    this.llSupportPackCLose = llSupportPackCLose;
    this.merge = merge;
    this.tvSupportPackCloseAction = tvSupportPackCloseAction;
    this.tvSupportPackmoreInfoHeaderTitle = tvSupportPackmoreInfoHeaderTitle;
    this.tvSupportPackmoreInfoPerScope = tvSupportPackmoreInfoPerScope;
    this.tvSupportPackmoreInfoPrice = tvSupportPackmoreInfoPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPackDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPackDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than parent, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.support_pack_dynamic_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPackDynamicInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error after the block names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null; only when all ten children resolve
    // does the return inside it run.
    missingId: {
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.llMoreInfoContainer;
      LinearLayout llMoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.llMoreInfoPriceContainer;
      LinearLayout llMoreInfoPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfoPriceContainer == null) {
        break missingId;
      }

      id = R.id.llSupportPackCLose;
      LinearLayout llSupportPackCLose = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPackCLose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before the four text views are checked.
      ConstraintLayout merge = (ConstraintLayout) rootView;

      id = R.id.tvSupportPackCloseAction;
      TextView tvSupportPackCloseAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackCloseAction == null) {
        break missingId;
      }

      id = R.id.tvSupportPackmoreInfoHeaderTitle;
      TextView tvSupportPackmoreInfoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackmoreInfoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportPackmoreInfoPerScope;
      TextView tvSupportPackmoreInfoPerScope = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackmoreInfoPerScope == null) {
        break missingId;
      }

      id = R.id.tvSupportPackmoreInfoPrice;
      TextView tvSupportPackmoreInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackmoreInfoPrice == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object assigned to merge above.
      return new SupportPackDynamicInfoBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          infoContainer, llMoreInfoContainer, llMoreInfoPriceContainer, llSupportPackCLose, merge,
          tvSupportPackCloseAction, tvSupportPackmoreInfoHeaderTitle, tvSupportPackmoreInfoPerScope,
          tvSupportPackmoreInfoPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
