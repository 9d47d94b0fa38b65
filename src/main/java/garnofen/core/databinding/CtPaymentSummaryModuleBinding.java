package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

/**
 * View binding for ct_payment_summary_module.
 */
public final class CtPaymentSummaryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasketWidgetView basketWidget;

  private CtPaymentSummaryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull BasketWidgetView basketWidget) {
    this.rootView = rootView;
    this.basketWidget = basketWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_summary_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketWidget;
      BasketWidgetView basketWidget = ViewBindings.findChildViewById(rootView, id);
      if (basketWidget == null) {
        break missingId;
      }

      return new CtPaymentSummaryModuleBinding((LinearLayout) rootView, basketWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
