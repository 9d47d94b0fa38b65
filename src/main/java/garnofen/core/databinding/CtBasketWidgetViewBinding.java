/*
 * Binds the ct_basket_widget_view layout, whose ConstraintLayout root carries a basket list, a
 * loyalty view, dividers and a set of payment and total text views. inflate creates the tree and
 * calls bind, which resolves each child by ID in a fixed order. Any absent child ends bind with a
 * NullPointerException naming the first missing ID, so a returned instance has every field set.
 * basketContainer is not looked up: it is the root view itself.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyBasketView;

public final class CtBasketWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root it receives.
   */
  @NonNull
  public final ConstraintLayout basketContainer;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View basketDivider;

  @NonNull
  public final RecyclerView basketRecyclerView;

  /**
   * The lookup result is cast to LoyaltyBasketView, so a different class under this ID fails with
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final LoyaltyBasketView loyaltyView;

  @NonNull
  public final TextView payAtDeskWarning;

  @NonNull
  public final TextView payNowLabel;

  @NonNull
  public final TextView payNowPriceText;

  @NonNull
  public final TextView payPickupLabel;

  @NonNull
  public final TextView payPickupText;

  @NonNull
  public final TextView paymentSummaryTitle;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceText;

  private CtBasketWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketContainer, @NonNull View basketDivider,
      @NonNull RecyclerView basketRecyclerView, @NonNull LoyaltyBasketView loyaltyView,
      @NonNull TextView payAtDeskWarning, @NonNull TextView payNowLabel,
      @NonNull TextView payNowPriceText, @NonNull TextView payPickupLabel,
      @NonNull TextView payPickupText, @NonNull TextView paymentSummaryTitle,
      @NonNull View totalDivider, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceText) {
    this.rootView = rootView;
    this.basketContainer = basketContainer;
    this.basketDivider = basketDivider;
    this.basketRecyclerView = basketRecyclerView;
    this.loyaltyView = loyaltyView;
    this.payAtDeskWarning = payAtDeskWarning;
    this.payNowLabel = payNowLabel;
    this.payNowPriceText = payNowPriceText;
    this.payPickupLabel = payPickupLabel;
    this.payPickupText = payPickupText;
    this.paymentSummaryTitle = paymentSummaryTitle;
    this.totalDivider = totalDivider;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent but false lets the root's layout attributes become params
    // matching the parent; adding is left to the next step.
    View root = inflater.inflate(R.layout.ct_basket_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBasketWidgetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven child lookups follow, each guarded by a break, and the order decides which ID is
    // reported when more than one is absent.
    missingId: {
      // Taken from the root, so it can never be missing and the first ID that can be reported is
      // basketDivider.
      ConstraintLayout basketContainer = (ConstraintLayout) rootView;

      id = R.id.basketDivider;
      View basketDivider = rootView.findViewById(id);
      if (basketDivider == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      RecyclerView basketRecyclerView = rootView.findViewById(id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyBasketView loyaltyView = rootView.findViewById(id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.payAtDeskWarning;
      TextView payAtDeskWarning = rootView.findViewById(id);
      if (payAtDeskWarning == null) {
        break missingId;
      }

      id = R.id.payNowLabel;
      TextView payNowLabel = rootView.findViewById(id);
      if (payNowLabel == null) {
        break missingId;
      }

      id = R.id.payNowPriceText;
      TextView payNowPriceText = rootView.findViewById(id);
      if (payNowPriceText == null) {
        break missingId;
      }

      id = R.id.payPickupLabel;
      TextView payPickupLabel = rootView.findViewById(id);
      if (payPickupLabel == null) {
        break missingId;
      }

      id = R.id.payPickupText;
      TextView payPickupText = rootView.findViewById(id);
      if (payPickupText == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTitle;
      TextView paymentSummaryTitle = rootView.findViewById(id);
      if (paymentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = rootView.findViewById(id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root, so both the first and second arguments
      // are the same ConstraintLayout.
      return new CtBasketWidgetViewBinding((ConstraintLayout) rootView, basketContainer,
          basketDivider, basketRecyclerView, loyaltyView, payAtDeskWarning, payNowLabel,
          payNowPriceText, payPickupLabel, payPickupText, paymentSummaryTitle, totalDivider,
          totalPrice, totalPriceText);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
