/*
 * Binds the payment form layout: a title, a message widget, a payment container, a
 * saved-payment-methods container and six rows for web-based payment methods. Each row is wrapped
 * in its own LayoutPaymentWidgetWebMethodsBinding. Both inflate methods end in bind, which finds
 * each required view in order and binds each row view through the row binding's own bind. bind
 * returns a complete instance or throws, naming the first view it could not find. All six rows are
 * bound by the same row binding, so code that sets up a row uses the same fields whichever payment
 * method the row stands for.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

/**
 * Instances never change after construction: every field is final and is set only by the private
 * constructor, which bind calls.
 */
public final class LayoutPaymentWidgetFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatMessageWidget fmPsd2Message;

  /**
   * Points to the same object as rootView, because bind takes it from the root by a cast instead
   * of searching for it by id.
   */
  @NonNull
  public final LinearLayout llFormPayment;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llSavePaymentMethods;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * Each row field exposes that row's image, radio button, texts and separator through its own
   * fields, and exposes the row's LinearLayout through getRoot.
   */
  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetGooglePay;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetIdeal;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetKlarna;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetPaypal;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetSofort;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsBinding widgetTrustly;

  private LayoutPaymentWidgetFormBinding(@NonNull LinearLayout rootView,
      @NonNull FlatMessageWidget fmPsd2Message, @NonNull LinearLayout llFormPayment,
      @NonNull LinearLayout llPaymentContainer, @NonNull LinearLayout llSavePaymentMethods,
      @NonNull TextView tvPaymentTitle, @NonNull LayoutPaymentWidgetWebMethodsBinding widgetGooglePay,
      @NonNull LayoutPaymentWidgetWebMethodsBinding widgetIdeal,
      @NonNull LayoutPaymentWidgetWebMethodsBinding widgetKlarna,
      @NonNull LayoutPaymentWidgetWebMethodsBinding widgetPaypal,
      @NonNull LayoutPaymentWidgetWebMethodsBinding widgetSofort,
      @NonNull LayoutPaymentWidgetWebMethodsBinding widgetTrustly) {
    this.rootView = rootView;
    this.fmPsd2Message = fmPsd2Message;
    this.llFormPayment = llFormPayment;
    this.llPaymentContainer = llPaymentContainer;
    this.llSavePaymentMethods = llSavePaymentMethods;
    this.tvPaymentTitle = tvPaymentTitle;
    this.widgetGooglePay = widgetGooglePay;
    this.widgetIdeal = widgetIdeal;
    this.widgetKlarna = widgetKlarna;
    this.widgetPaypal = widgetPaypal;
    this.widgetSofort = widgetSofort;
    this.widgetTrustly = widgetTrustly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params; the addView
    // below does the attaching, and only on request.
    View root = inflater.inflate(R.layout.layout_payment_widget_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fm_psd2_message;
      FlatMessageWidget fmPsd2Message = ViewBindings.findChildViewById(rootView, id);
      if (fmPsd2Message == null) {
        break missingId;
      }

      // The root itself is the form layout; this cast, and the one in the return below, throw
      // ClassCastException if bind is given a view that is not a LinearLayout.
      LinearLayout llFormPayment = (LinearLayout) rootView;

      id = R.id.llPaymentContainer;
      LinearLayout llPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.id.llSavePaymentMethods;
      LinearLayout llSavePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llSavePaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.widgetGooglePay;
      // Row views are fetched as plain View because only their children are typed, and that typing
      // happens inside the row binding.
      View widgetGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (widgetGooglePay == null) {
        break missingId;
      }
      // A row found by id can still fail inside the row binding's bind, which throws its own
      // NullPointerException naming the missing child rather than this row's id. For example, if
      // widgetKlarna exists but has no rbPaymentMethod, the message names rbPaymentMethod.
      LayoutPaymentWidgetWebMethodsBinding binding_widgetGooglePay = LayoutPaymentWidgetWebMethodsBinding.bind(widgetGooglePay);

      id = R.id.widgetIdeal;
      View widgetIdeal = ViewBindings.findChildViewById(rootView, id);
      if (widgetIdeal == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsBinding binding_widgetIdeal = LayoutPaymentWidgetWebMethodsBinding.bind(widgetIdeal);

      id = R.id.widgetKlarna;
      View widgetKlarna = ViewBindings.findChildViewById(rootView, id);
      if (widgetKlarna == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsBinding binding_widgetKlarna = LayoutPaymentWidgetWebMethodsBinding.bind(widgetKlarna);

      id = R.id.widgetPaypal;
      View widgetPaypal = ViewBindings.findChildViewById(rootView, id);
      if (widgetPaypal == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsBinding binding_widgetPaypal = LayoutPaymentWidgetWebMethodsBinding.bind(widgetPaypal);

      id = R.id.widgetSofort;
      View widgetSofort = ViewBindings.findChildViewById(rootView, id);
      if (widgetSofort == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsBinding binding_widgetSofort = LayoutPaymentWidgetWebMethodsBinding.bind(widgetSofort);

      id = R.id.widgetTrustly;
      View widgetTrustly = ViewBindings.findChildViewById(rootView, id);
      if (widgetTrustly == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsBinding binding_widgetTrustly = LayoutPaymentWidgetWebMethodsBinding.bind(widgetTrustly);

      // Reached only when all ten id lookups and all six row binds succeeded. Because the row
      // binds run first, a failed row never leaves a partly built form binding behind.
      return new LayoutPaymentWidgetFormBinding((LinearLayout) rootView, fmPsd2Message,
          llFormPayment, llPaymentContainer, llSavePaymentMethods, tvPaymentTitle,
          binding_widgetGooglePay, binding_widgetIdeal, binding_widgetKlarna, binding_widgetPaypal,
          binding_widgetSofort, binding_widgetTrustly);
    }
    // Reached only through a break, so the failure it reports is a direct child lookup and never a
    // row binding's internal failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
