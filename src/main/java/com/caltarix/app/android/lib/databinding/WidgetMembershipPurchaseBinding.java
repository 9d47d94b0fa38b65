/*
 * Binds a larger layout with a LinearLayout root: buttons, text views, an AppCompatImageView, two
 * nested LinearLayouts and a plain View, plus the root exposed again as layoutPurchaseContainer.
 * inflate builds the tree and calls bind. bind looks up fifteen children in one fixed sequence and
 * builds the binding only when all are found. Fields are final and set once, so a binding keeps
 * pointing at the views of the tree it was bound to, and a new tree needs a new call to bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetMembershipPurchaseBinding implements ViewBinding {
  /**
   * The tree's top view, which getRoot returns and whose children every lookup in bind searches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddSubscription;

  /**
   * Held as a TextView, not a Button. The view under this id must be a TextView or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonPrimeOwner;

  @NonNull
  public final Button buttonRemoveSubscription;

  @NonNull
  public final TextView buttonSeeAllBenefits;

  @NonNull
  public final AppCompatImageView imageViewPrimeLogo;

  /**
   * The root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutPurchaseContainer;

  @NonNull
  public final LinearLayout layoutPurchaseSuccessful;

  @NonNull
  public final LinearLayout layoutPurchaseView;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewPerk1;

  @NonNull
  public final TextView textViewPerk2;

  @NonNull
  public final TextView textViewPerk3;

  @NonNull
  public final TextView textViewPerk4;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrimeOwnerDisclaimer;

  @NonNull
  public final TextView textViewPrimeTitle;

  /**
   * Private. bind is its only caller and passes the root twice, once as rootView and once as
   * layoutPurchaseContainer.
   */
  private WidgetMembershipPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddSubscription, @NonNull TextView buttonPrimeOwner,
      @NonNull Button buttonRemoveSubscription, @NonNull TextView buttonSeeAllBenefits,
      @NonNull AppCompatImageView imageViewPrimeLogo,
      @NonNull LinearLayout layoutPurchaseContainer,
      @NonNull LinearLayout layoutPurchaseSuccessful, @NonNull LinearLayout layoutPurchaseView,
      @NonNull View separator, @NonNull TextView textViewPerk1, @NonNull TextView textViewPerk2,
      @NonNull TextView textViewPerk3, @NonNull TextView textViewPerk4,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPrimeOwnerDisclaimer,
      @NonNull TextView textViewPrimeTitle) {
    this.rootView = rootView;
    this.buttonAddSubscription = buttonAddSubscription;
    this.buttonPrimeOwner = buttonPrimeOwner;
    this.buttonRemoveSubscription = buttonRemoveSubscription;
    this.buttonSeeAllBenefits = buttonSeeAllBenefits;
    this.imageViewPrimeLogo = imageViewPrimeLogo;
    this.layoutPurchaseContainer = layoutPurchaseContainer;
    this.layoutPurchaseSuccessful = layoutPurchaseSuccessful;
    this.layoutPurchaseView = layoutPurchaseView;
    this.separator = separator;
    this.textViewPerk1 = textViewPerk1;
    this.textViewPerk2 = textViewPerk2;
    this.textViewPerk3 = textViewPerk3;
    this.textViewPerk4 = textViewPerk4;
    this.textViewPrice = textViewPrice;
    this.textViewPrimeOwnerDisclaimer = textViewPrimeOwnerDisclaimer;
    this.textViewPrimeTitle = textViewPrimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment, when asked for, is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_membership_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMembershipPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step writes id before its lookup so that a break carries that id out. For example, if
    // the first four buttons are found but imageViewPrimeLogo is not, the remaining ten lookups
    // are skipped and the message names imageViewPrimeLogo.
    missingId: {
      id = R.id.buttonAddSubscription;
      Button buttonAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSubscription == null) {
        break missingId;
      }

      id = R.id.buttonPrimeOwner;
      TextView buttonPrimeOwner = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimeOwner == null) {
        break missingId;
      }

      id = R.id.buttonRemoveSubscription;
      Button buttonRemoveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveSubscription == null) {
        break missingId;
      }

      id = R.id.buttonSeeAllBenefits;
      TextView buttonSeeAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAllBenefits == null) {
        break missingId;
      }

      id = R.id.imageViewPrimeLogo;
      AppCompatImageView imageViewPrimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrimeLogo == null) {
        break missingId;
      }

      // Cast rather than looked up because the container is the root. id keeps its previous value,
      // and no break can occur before the next assignment.
      LinearLayout layoutPurchaseContainer = (LinearLayout) rootView;

      id = R.id.layout_purchase_successful;
      LinearLayout layoutPurchaseSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseSuccessful == null) {
        break missingId;
      }

      id = R.id.layout_purchase_view;
      LinearLayout layoutPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The four perk views are checked one after another. A missing textViewPerk3 leaves
      // textViewPerk4 and the last three views unsearched.
      id = R.id.textViewPerk1;
      TextView textViewPerk1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerk1 == null) {
        break missingId;
      }

      id = R.id.textViewPerk2;
      TextView textViewPerk2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerk2 == null) {
        break missingId;
      }

      id = R.id.textViewPerk3;
      TextView textViewPerk3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerk3 == null) {
        break missingId;
      }

      id = R.id.textViewPerk4;
      TextView textViewPerk4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerk4 == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrimeOwnerDisclaimer;
      TextView textViewPrimeOwnerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimeOwnerDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewPrimeTitle;
      TextView textViewPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimeTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, and the root is cast to LinearLayout once more for
      // rootView.
      return new WidgetMembershipPurchaseBinding((LinearLayout) rootView, buttonAddSubscription,
          buttonPrimeOwner, buttonRemoveSubscription, buttonSeeAllBenefits, imageViewPrimeLogo,
          layoutPurchaseContainer, layoutPurchaseSuccessful, layoutPurchaseView, separator,
          textViewPerk1, textViewPerk2, textViewPerk3, textViewPerk4, textViewPrice,
          textViewPrimeOwnerDisclaimer, textViewPrimeTitle);
    }
    // Converts the first missing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
