package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * A view binding for layout file R.layout.ct_payment_page
 */
@SuppressWarnings("all")
public final class CtPaymentPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CtPaymentFieldsBinding paymentFields;

  @NonNull
  public final CtPaymentLoadingBinding loading;

  private CtPaymentPageBinding(@NonNull CoordinatorLayout rootView, @NonNull CtPaymentFieldsBinding paymentFields, @NonNull CtPaymentLoadingBinding loading) {
    this.rootView = rootView;
    this.paymentFields = paymentFields;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.paymentFields;
      View paymentFields = rootView.findViewById(id);
      if (paymentFields == null) {
        break missingId;
      }
      CtPaymentFieldsBinding binding_paymentFields = CtPaymentFieldsBinding.bind(paymentFields);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      CtPaymentLoadingBinding binding_loading = CtPaymentLoadingBinding.bind(loading);

      return new CtPaymentPageBinding((CoordinatorLayout) rootView, binding_paymentFields, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
