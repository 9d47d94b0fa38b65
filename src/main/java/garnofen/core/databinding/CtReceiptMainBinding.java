/*
 * Gives typed access to the views of the ct_receipt_main layout, whose root is a LinearLayout
 * holding, among others, a ScrollView, a fragment container, a button and the project's
 * ReceiptDetailsView. Both inflate overloads hand the new root to bind. bind finds the eight child
 * views by id in the order the fields are declared and returns a binding only when all eight
 * exist; otherwise it throws, naming the first id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.receipt.view.ReceiptDetailsView;

import com.google.android.material.button.MaterialButton;

public final class CtReceiptMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView paymentDetailsContainer;

  @NonNull
  public final TextView receiptBookingId;

  /**
   * findViewById is generic, so bind's assignment casts to ReceiptDetailsView. A different view
   * class at R.id.receiptDetailsView throws ClassCastException there rather than the missing-view
   * error.
   */
  @NonNull
  public final ReceiptDetailsView receiptDetailsView;

  @NonNull
  public final MaterialButton receiptDone;

  @NonNull
  public final TextView receiptEmailText;

  @NonNull
  public final LinearLayout receiptLayout1;

  @NonNull
  public final TextView receiptScrollForSummary;

  @NonNull
  public final ScrollView scrollView;

  private CtReceiptMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView paymentDetailsContainer,
      @NonNull TextView receiptBookingId, @NonNull ReceiptDetailsView receiptDetailsView,
      @NonNull MaterialButton receiptDone, @NonNull TextView receiptEmailText,
      @NonNull LinearLayout receiptLayout1, @NonNull TextView receiptScrollForSummary,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.receiptBookingId = receiptBookingId;
    this.receiptDetailsView = receiptDetailsView;
    this.receiptDone = receiptDone;
    this.receiptEmailText = receiptEmailText;
    this.receiptLayout1 = receiptLayout1;
    this.receiptScrollForSummary = receiptScrollForSummary;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtReceiptMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root carries no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtReceiptMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching with attachToRoot true would make
    // inflate return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ct_receipt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtReceiptMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // If receiptDone is absent, the break fires at the fourth lookup with id set to
    // R.id.receiptDone, so the four remaining views are skipped and the message names receiptDone.
    missingId: {
      id = R.id.payment_details_container;
      FragmentContainerView paymentDetailsContainer = rootView.findViewById(id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.receiptBookingId;
      TextView receiptBookingId = rootView.findViewById(id);
      if (receiptBookingId == null) {
        break missingId;
      }

      id = R.id.receiptDetailsView;
      ReceiptDetailsView receiptDetailsView = rootView.findViewById(id);
      if (receiptDetailsView == null) {
        break missingId;
      }

      id = R.id.receiptDone;
      MaterialButton receiptDone = rootView.findViewById(id);
      if (receiptDone == null) {
        break missingId;
      }

      id = R.id.receiptEmailText;
      TextView receiptEmailText = rootView.findViewById(id);
      if (receiptEmailText == null) {
        break missingId;
      }

      id = R.id.receiptLayout1;
      LinearLayout receiptLayout1 = rootView.findViewById(id);
      if (receiptLayout1 == null) {
        break missingId;
      }

      id = R.id.receiptScrollForSummary;
      TextView receiptScrollForSummary = rootView.findViewById(id);
      if (receiptScrollForSummary == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all lookups have passed, matching the type
      // getRoot returns.
      return new CtReceiptMainBinding((LinearLayout) rootView, paymentDetailsContainer,
          receiptBookingId, receiptDetailsView, receiptDone, receiptEmailText, receiptLayout1,
          receiptScrollForSummary, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
