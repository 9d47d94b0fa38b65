/*
 * Declares each screen transition the payment step can trigger: external payment, mock booking
 * outcomes, confirmed or rejected booking, trip details, and a Google Pay dialog. Mock booking and
 * confirmation each come in a current and a legacy form with matching arguments, except that the
 * legacy confirmation takes no booking status. An implementation must provide every one of these,
 * since an interface gives no defaults here.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.MarketingRevenueDataAdapter;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.entities.shoppingbasket.UserInteraction;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.presenter.BaseNavigatorInterface;

import java.util.List;

public interface PaymentNavigatorInterface extends BaseNavigatorInterface {
	/**
	 * Hands off to an external payment flow with the user interaction, the chosen collection
	 * method type and its id; the id is a boxed Long, so it may be null.
	 */
	void navigateToExternalPayment(UserInteraction context, CollectionMethodType paymentMethod, Long collectionMethodId);
	void navigateToMockBooking(BookingStatus bookingStatus, BookingResponse response, InsertCreditCardRequest creditCardRequest);
	void navigateToMockBookingLegacy(BookingStatus bookingStatus, BookingResponse response, InsertCreditCardRequest creditCardRequest);
	/**
	 * Carries everything the confirmation screen needs: booking status, card request, email, cart,
	 * booking detail, reportable trip prices, bank transfer response and data, and the collection
	 * option.
	 */
	void navigateToBookingConfirmed(BookingStatus bookingStatus,
																	InsertCreditCardRequest request, String bookingEmailString, ShoppingCart shoppingCart,
																	BookingDetail bookingDto, List<MarketingRevenueDataAdapter> localyticsReportableTripPrices,
																	BankTransferResponse bankTransferResponse, List<BankTransferData> bankTransferData, ShoppingCartCollectionOption collectionOption);
	/**
	 * Takes the same data as the current confirmation call, minus the booking status.
	 */
	void navigateToBookingConfirmedLegacy(InsertCreditCardRequest request, String bookingEmailString, ShoppingCart shoppingCart,
																	BookingDetail bookingDto, List<MarketingRevenueDataAdapter> localyticsReportableTripPrices,
																	BankTransferResponse bankTransferResponse, List<BankTransferData> bankTransferData, ShoppingCartCollectionOption collectionOption);
	/**
	 * Only the booking detail reaches the rejection screen.
	 */
	void navigateToBookingRejected(BookingDetail bookingDto);
	void navigateToTripDetails();
	void setHasBeenRepricing();
	void showGPayDialog(String message);
}
