/*
 * Fills or hides a membership info widget. The constructor immediately runs
 * GetMembershipBookingStatusInteractor through the base presenter's execute. A failed result hides
 * the widget. A successful one is turned into a UiModel by MembershipInfoWidgetUiModelBuilder,
 * chosen by booking type. ClearMembershipInfoInteractor runs, with no callback, only after the
 * widget has been populated.
 */
package com.caltarix.presentation.bookingflow.confirmation;

import com.caltarix.bookingflow.interactor.ClearMembershipInfoInteractor;
import com.caltarix.bookingflow.interactor.GetMembershipBookingStatusInteractor;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.prime.entities.MembershipBookingStatus;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.presentation.bookingflow.confirmation.model.MembershipInfoWidgetUiModel;
import com.caltarix.presentation.prime.builder.MembershipInfoWidgetUiModelBuilder;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class MembershipInfoWidgetPresenter
    extends BaseCustomComponentPresenter<MembershipInfoWidgetPresenter.View> {

  private MembershipInfoWidgetUiModelBuilder mapper;
  private GetMembershipBookingStatusInteractor getMembershipBookingStatusInteractor;
  private ClearMembershipInfoInteractor clearMembershipInfoInteractor;

  public MembershipInfoWidgetPresenter(View view, MembershipInfoWidgetUiModelBuilder mapper,
      GetMembershipBookingStatusInteractor getMembershipBookingStatusInteractor,
      ClearMembershipInfoInteractor clearMembershipInfoInteractor) {
    super(view);
    this.mapper = mapper;
    this.getMembershipBookingStatusInteractor = getMembershipBookingStatusInteractor;
    this.clearMembershipInfoInteractor = clearMembershipInfoInteractor;
    // Called from the constructor, so the lookup starts as soon as the presenter is built, before
    // any other method on it can be called.
    getMembershipBookingStatus();
  }

  private void getMembershipBookingStatus() {
    execute(getMembershipBookingStatusInteractor, new Callback<MembershipBookingStatus>() {
      @Override
      public void onComplete(Result<MembershipBookingStatus> result) {
        if (result.isSuccess()) {
          MembershipBookingStatus membershipBookingStatus = result.get();
          populateWidget(membershipBookingStatus);
        } else {
          mView.hideWidget();
        }
      }
    });
  }

  private void populateWidget(MembershipBookingStatus membershipBookingStatus) {
    // Booking types other than FIRST and REPEATED fall to default and do nothing: the widget is
    // neither populated nor hidden, and the clear interactor does not run.
    switch (membershipBookingStatus.getBookingType()) {
      case FIRST:
        buildFirstSubscriptionViewModel(membershipBookingStatus);
        break;
      case REPEATED:
        buildRepeatedBookingViewModel(membershipBookingStatus);
        break;
      default:
        break;
    }
  }

  private void buildFirstSubscriptionViewModel(MembershipBookingStatus membershipBookingStatus) {
    // true marks a first subscription and the repeated path passes false. Otherwise both paths
    // pass the same perks fee and customer service flag.
    buildViewModel(membershipBookingStatus.getPerksFee(), true,
        membershipBookingStatus.getMarketHasCustomerService());
  }

  private void buildRepeatedBookingViewModel(MembershipBookingStatus membershipBookingStatus) {
    buildViewModel(membershipBookingStatus.getPerksFee(), false,
        membershipBookingStatus.getMarketHasCustomerService());
  }

  private void buildViewModel(String perksFee, boolean isFirstSubscription,
      boolean marketHasCustomerService) {
    mView.populateWidget(mapper.build(perksFee, isFirstSubscription, marketHasCustomerService));
    // Reached only after a widget is populated; the failure path and the unmatched-type path skip
    // it.
    execute(clearMembershipInfoInteractor);
  }

  public interface View {
    void populateWidget(MembershipInfoWidgetUiModel membershipInfoWidgetViewModel);

    void hideWidget();
  }
}
