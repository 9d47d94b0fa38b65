/*
 * A ConstraintLayout that acts as the passive view for PassengersSelectorPresenter, showing adult,
 * child and infant counters and a resident discount message. Plus and minus taps go to the
 * presenter, which calls back the two render overloads with labels or counts and then the show or
 * hide methods for the discount message. The resident-discount flag, set from outside, is passed
 * along on each child or infant tap and on each counts render. In the layout editor preview the
 * layout and listeners are set up, but no presenter or dialog helper is created.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.WidgetPassengersSelectorBinding;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.presentation.bookingflow.search.PassengersSelectorPresenter;
import com.caltarix.presentation.bookingflow.search.model.PassengersSelectorContentUiModel;
import com.caltarix.presentation.bookingflow.search.model.PassengersSelectorUiModel;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.travellink.R;

public class PassengersSelectorView extends ConstraintLayout implements PassengersSelectorPresenter.View {
  private WidgetPassengersSelectorBinding binding;
  private PassengersSelectorPresenter presenter;
  private DialogHelper dialogs;
  /**
   * Defaults to false until setIsResidentDiscountAvailable is called. It is read at tap and render
   * time, so later changes affect the next action.
   */
  private boolean isResidentDiscountAvailable;
  private String selectedDestinationName;

  public PassengersSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout must be inflated before initComponent, because the click listeners are attached
    // through binding.
    inflateLayout();
    initComponent();
    if (!isInEditMode()) {
      initDependencies(context);
      initOneCMSText();
    }
  }

  @Override
  public void render(PassengersSelectorContentUiModel passengersSelectorContentUiModel) {
    binding.passengersTitle.setText(passengersSelectorContentUiModel.getTitle());
    binding.adultTitle.setText(passengersSelectorContentUiModel.getAdultsTitle());
    binding.adultSubtitle.setText(passengersSelectorContentUiModel.getAdultsSubtitle());
    binding.childrenTitle.setText(passengersSelectorContentUiModel.getChildrenTitle());
    binding.childrenSubtitle.setText(passengersSelectorContentUiModel.getChildrenSubtitle());
    binding.infantTitle.setText(passengersSelectorContentUiModel.getInfantsTitle());
    binding.infantSubtitle.setText(passengersSelectorContentUiModel.getInfantsSubtitle());
    binding.residentDiscount.setMessage(passengersSelectorContentUiModel.getResidentDiscountMessage());
  }

  @Override
  public void render(PassengersSelectorUiModel passengersSelectorUiModel) {
    binding.adultNumber.setText(passengersSelectorUiModel.getAdultsNumber());
    binding.childrenNumber.setText(passengersSelectorUiModel.getChildrenNumber());
    binding.infantNumber.setText(passengersSelectorUiModel.getInfantsNumber());
    binding.residentDiscount.setMessage(passengersSelectorUiModel.getResidentDiscountMessage());

    // The presenter chooses the drawable resource id for each plus and minus button, for example
    // to show a button as enabled or disabled, and the drawable is loaded again on each render.
    binding.adultMinus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getAdultsMinResId()));
    binding.adultPlus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getAdultsPlusResId()));
    binding.childrenMinus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getChildrenMinResId()));
    binding.childrenPlus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getChildrenPlusResId()));
    binding.infantMinus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getInfantMinResId()));
    binding.infantPlus.setImageDrawable(AppCompatResources.getDrawable(getContext(), passengersSelectorUiModel.getInfantPlusResId()));

    // After each counts update the presenter decides again whether the discount message applies,
    // and it answers through showResidentDiscountMessage or hideResidentDiscountMessage.
    presenter.showDiscountResidentMessageIfNeeded(isResidentDiscountAvailable);
  }

  @Override
  public void showResidentDiscountMessage() {
    binding.residentDiscount.setVisibility(VISIBLE);
    // A tracking event is sent every time the message is shown, including repeated renders while
    // it is already visible.
    presenter.trackShowResidentDiscountMessage();
  }

  @Override
  public void hideResidentDiscountMessage() {
    binding.residentDiscount.setVisibility(GONE);
  }

  @Override
  public void showNotValidConfigurationDialog(String title, String message, String acceptButton) {
    dialogs.showAlert(title, message, acceptButton);
  }

  /**
   * Validity, the resulting Passengers and the default values all live in the presenter; this view
   * keeps no counts of its own.
   */
  public boolean isValidConfiguration() {
    return presenter.isValidConfiguration();
  }

  public Passengers obtain() {
    return presenter.obtain();
  }

  public void setDefaultPassengers(Passengers passengers) {
    presenter.setPassengers(passengers);
  }

  public void setIsResidentDiscountAvailable(boolean isAvailable) {
    isResidentDiscountAvailable = isAvailable;
  }

  private void initOneCMSText() {
    presenter.initOneCmsText();
  }

  private void initDependencies(Context context) {
    // The presenter is bound to this view and to the Activity found by walking the context chain,
    // which may be a wrapper.
    presenter = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideSearchPassengersSelectorPresenter(this, ContextExtensionsKt.scanForActivity(context));
    dialogs = new DialogHelper(context);
  }

  private void initComponent() {
    binding.adultMinus.setOnClickListener(view -> presenter.onAdultMinusClicked());
    binding.adultPlus.setOnClickListener(view -> presenter.onAdultPlusClicked());
    // Adult taps do not take the resident-discount flag; child and infant taps pass the current
    // value.
    binding.childrenMinus.setOnClickListener(view -> presenter.onChildrenMinusClicked(isResidentDiscountAvailable));
    binding.childrenPlus.setOnClickListener(view -> presenter.onChildrenPlusClicked(isResidentDiscountAvailable));
    binding.infantMinus.setOnClickListener(view -> presenter.onInfantMinusClicked(isResidentDiscountAvailable));
    binding.infantPlus.setOnClickListener(view -> presenter.onInfantPlusClicked(isResidentDiscountAvailable));
  }

  private void inflateLayout() {
    // Inflating with this view as the root attaches the children directly to it, and the binding
    // wraps the result.
    binding = WidgetPassengersSelectorBinding.bind(ViewGroup.inflate(getContext(), R.layout.widget_passengers_selector, this));
  }

  public void setSelectedDestinationName(String selectedDestinationName) {
    this.selectedDestinationName = selectedDestinationName;
  }

  @Override
  public String getSelectedDestinationName() {
    return this.selectedDestinationName;
  }
}
