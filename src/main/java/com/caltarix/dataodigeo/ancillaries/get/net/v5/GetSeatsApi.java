/*
 * Retrofit interface with one GET call that fetches a booking's seat products. The request path is
 * assembled at compile time from the interface's string constants. A nested Companion class
 * repeats the same constants and is exposed as one shared instance through the COMPANION field.
 */
package com.caltarix.dataodigeo.ancillaries.get.net.v5;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatProductResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface GetSeatsApi {

  // Path segments, kept as compile-time constants so they can be concatenated in the request annotation.
  String BOOKING_ID = "bookingId";
  String PATH_SEPARATOR = "/";
  String PRODUCTS = "products";
  String SEATS = "seatsProducts";
  String SHOPPING_CART = "shoppingCart";

  @GET("msl" + PATH_SEPARATOR + SHOPPING_CART + PATH_SEPARATOR + "{bookingId}" + PATH_SEPARATOR + PRODUCTS
      + PATH_SEPARATOR + SEATS)
  EitherCall<SeatProductResponse> getSeats(@HeaderMap Map<String, String> metaDataHeaders,
      @Path(value = BOOKING_ID) String bookingId);

  /**
   * Holds copies of the interface constants with the same values, and changing one set does not
   * change the other.
   */
  final class Companion {
    public static final String SHOPPING_CART = "shoppingCart";
    public static final String PRODUCTS = "products";
    public static final String SEATS = "seatsProducts";
    public static final String BOOKING_ID = "bookingId";
    public static final String PATH_SEPARATOR = "/";
    public static final Companion INSTANCE = new Companion();

    private Companion() {
    }
  }

  /**
   * Interface fields are implicitly static and final, so this is a single shared Companion
   * reference.
   */
  GetSeatsApi.Companion COMPANION =
          GetSeatsApi.Companion.INSTANCE;
}
