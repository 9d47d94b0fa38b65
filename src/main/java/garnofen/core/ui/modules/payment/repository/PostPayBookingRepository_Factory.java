package garnofen.core.ui.modules.payment.repository;

import garnofen.api.booking.service.BookingService;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPayBookingRepository_Factory implements Factory<PostPayBookingRepository> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  public PostPayBookingRepository_Factory(Provider<BookingService> bookingServiceProvider, Provider<PaymentRequest> paymentRequestProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.paymentRequestProvider = paymentRequestProvider;
  }

  @Override
  public PostPayBookingRepository get() {
    return newInstance(bookingServiceProvider.get(), paymentRequestProvider.get());
  }

  public static PostPayBookingRepository_Factory create(Provider<BookingService> bookingServiceProvider, Provider<PaymentRequest> paymentRequestProvider) {
    return new PostPayBookingRepository_Factory(bookingServiceProvider, paymentRequestProvider);
  }

  public static PostPayBookingRepository newInstance(BookingService bookingService, PaymentRequest paymentRequest) {
    return new PostPayBookingRepository(bookingService, paymentRequest);
  }
}
