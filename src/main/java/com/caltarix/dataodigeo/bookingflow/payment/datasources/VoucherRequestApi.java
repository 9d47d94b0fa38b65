package com.caltarix.dataodigeo.bookingflow.payment.datasources;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.bookingflow.model.request.VoucherRequest;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Applies vouchers to the shopping cart and takes them off; both answer with the updated cart.
 */
public interface VoucherRequestApi {

  @POST("msl/shoppingCart/{bookingId}/vouchers")
  EitherCall<CreateShoppingCartResponse> addVoucher(@HeaderMap Map<String, String> headers,
      @Path("bookingId") String bookingId, @Body VoucherRequest voucherRequest);

  @HTTP(method = "DELETE", path = "msl/shoppingCart/{bookingId}/vouchers", hasBody = true)
  EitherCall<CreateShoppingCartResponse> removeVoucher(@HeaderMap Map<String, String> headers,
      @Path("bookingId") String bookingId, @Body VoucherRequest voucherRequest);
}
