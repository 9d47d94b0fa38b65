/*
 * Gives typed access to the buttons of the payment_mock_buttons layout, whose root is a
 * LinearLayout. inflate builds the tree unattached, optionally adds it to parent, and then calls
 * bind. bind looks up eight buttons by id in a fixed order and assigns the root itself to
 * layoutPaymentMockupButtons, so that field and the root are the same object. A missing button
 * ends in a NullPointerException naming its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class PaymentMockButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmedMockup;

  @NonNull
  public final Button buttonNewConfirmedMockup;

  @NonNull
  public final Button buttonNewPendingMockup;

  @NonNull
  public final Button buttonNewRejected;

  @NonNull
  public final Button buttonPendingMockup;

  @NonNull
  public final Button buttonRejected;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayout layoutPaymentMockupButtons;

  @NonNull
  public final Button mock3dsMockup;

  @NonNull
  public final Button mockRepricing;

  /**
   * Private; when called from bind, the layoutPaymentMockupButtons argument is the root itself, so
   * two fields hold one object.
   */
  private PaymentMockButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmedMockup, @NonNull Button buttonNewConfirmedMockup,
      @NonNull Button buttonNewPendingMockup, @NonNull Button buttonNewRejected,
      @NonNull Button buttonPendingMockup, @NonNull Button buttonRejected,
      @NonNull LinearLayout layoutPaymentMockupButtons, @NonNull Button mock3dsMockup,
      @NonNull Button mockRepricing) {
    this.rootView = rootView;
    this.buttonConfirmedMockup = buttonConfirmedMockup;
    this.buttonNewConfirmedMockup = buttonNewConfirmedMockup;
    this.buttonNewPendingMockup = buttonNewPendingMockup;
    this.buttonNewRejected = buttonNewRejected;
    this.buttonPendingMockup = buttonPendingMockup;
    this.buttonRejected = buttonRejected;
    this.layoutPaymentMockupButtons = layoutPaymentMockupButtons;
    this.mock3dsMockup = mock3dsMockup;
    this.mockRepricing = mockRepricing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMockButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMockButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout's own root; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.payment_mock_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMockButtonsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.button_confirmed_mockup;
      Button buttonConfirmedMockup = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmedMockup == null) {
        break missingId;
      }

      id = R.id.button_new_confirmed_mockup;
      Button buttonNewConfirmedMockup = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewConfirmedMockup == null) {
        break missingId;
      }

      id = R.id.button_new_pending_mockup;
      Button buttonNewPendingMockup = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewPendingMockup == null) {
        break missingId;
      }

      id = R.id.button_new_rejected;
      Button buttonNewRejected = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewRejected == null) {
        break missingId;
      }

      id = R.id.button_pending_mockup;
      Button buttonPendingMockup = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendingMockup == null) {
        break missingId;
      }

      id = R.id.button_rejected;
      Button buttonRejected = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejected == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, so it cannot be missing and leaves id
      // unchanged. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining buttons are checked.
      LinearLayout layoutPaymentMockupButtons = (LinearLayout) rootView;

      // Lookups resume after the root cast. If button_rejected and mock_repricing were both
      // absent, the error would name button_rejected because it is checked first.
      id = R.id.mock_3ds_mockup;
      Button mock3dsMockup = ViewBindings.findChildViewById(rootView, id);
      if (mock3dsMockup == null) {
        break missingId;
      }

      id = R.id.mock_repricing;
      Button mockRepricing = ViewBindings.findChildViewById(rootView, id);
      if (mockRepricing == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so together with the earlier cast the
      // binding holds two references to one view.
      return new PaymentMockButtonsBinding((LinearLayout) rootView, buttonConfirmedMockup,
          buttonNewConfirmedMockup, buttonNewPendingMockup, buttonNewRejected, buttonPendingMockup,
          buttonRejected, layoutPaymentMockupButtons, mock3dsMockup, mockRepricing);
    }
    // The id in the message always comes from a button lookup, since binding the root never
    // assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
