package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.garnofen.pay.CreditCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for layout file R.layout.ct_payment_fields
 */
@SuppressWarnings("all")
public final class CtPaymentFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final NestedScrollView userContainer;

  @NonNull
  public final MaterialCardView userPageFieldsCard;

  @NonNull
  public final CreditCardView userPaymentView;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final TextView freeCancellationTv;

  @NonNull
  public final TextView userTerms;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView termsConditionsLink;

  @NonNull
  public final TextView rentalConditionsLink;

  @NonNull
  public final MaterialButton userSubmit;

  private CtPaymentFieldsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar userPageFieldsToolbar, @NonNull NestedScrollView userContainer, @NonNull MaterialCardView userPageFieldsCard, @NonNull CreditCardView userPaymentView, @NonNull WebView paymentWebview, @NonNull TextView freeCancellationTv, @NonNull TextView userTerms, @NonNull TextView privacyPolicyLink, @NonNull TextView termsConditionsLink, @NonNull TextView rentalConditionsLink, @NonNull MaterialButton userSubmit) {
    this.rootView = rootView;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userContainer = userContainer;
    this.userPageFieldsCard = userPageFieldsCard;
    this.userPaymentView = userPaymentView;
    this.paymentWebview = paymentWebview;
    this.freeCancellationTv = freeCancellationTv;
    this.userTerms = userTerms;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termsConditionsLink = termsConditionsLink;
    this.rentalConditionsLink = rentalConditionsLink;
    this.userSubmit = userSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentFieldsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = rootView.findViewById(id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.userContainer;
      NestedScrollView userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.userPageFieldsCard;
      MaterialCardView userPageFieldsCard = rootView.findViewById(id);
      if (userPageFieldsCard == null) {
        break missingId;
      }

      id = R.id.userPaymentView;
      CreditCardView userPaymentView = rootView.findViewById(id);
      if (userPaymentView == null) {
        break missingId;
      }

      id = R.id.paymentWebview;
      WebView paymentWebview = rootView.findViewById(id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.freeCancellationTv;
      TextView freeCancellationTv = rootView.findViewById(id);
      if (freeCancellationTv == null) {
        break missingId;
      }

      id = R.id.userTerms;
      TextView userTerms = rootView.findViewById(id);
      if (userTerms == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = rootView.findViewById(id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.termsConditionsLink;
      TextView termsConditionsLink = rootView.findViewById(id);
      if (termsConditionsLink == null) {
        break missingId;
      }

      id = R.id.rentalConditionsLink;
      TextView rentalConditionsLink = rootView.findViewById(id);
      if (rentalConditionsLink == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = rootView.findViewById(id);
      if (userSubmit == null) {
        break missingId;
      }

      return new CtPaymentFieldsBinding((LinearLayout) rootView, userPageFieldsToolbar, userContainer, userPageFieldsCard, userPaymentView, paymentWebview, freeCancellationTv, userTerms, privacyPolicyLink, termsConditionsLink, rentalConditionsLink, userSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
