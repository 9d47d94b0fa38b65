/*
 * Declares the Retrofit endpoints of the shopping basket service, all POST requests under the
 * relative path msl/shoppingBasket. create posts a new-basket request to that root. The other
 * three address one existing basket: they put the shoppingBasketId argument into the
 * {shoppingBasketId} segment and then add a fixed action segment. Every method takes a
 * caller-supplied header map that Retrofit sends as request headers, and returns an EitherCall
 * typed to its response.
 */
package com.caltarix.dataodigeo.shoppingbasket;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseCheckoutRequest;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest;
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponse;
import com.caltarix.dataodigeo.ancillaries.get.models.SetAncillariesResponse;
import com.caltarix.dataodigeo.shoppingbasket.entity.ResumeDataRequest;
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketRequest;
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShoppingBasketApi {

    /**
     * Path pieces shared by the annotations below; they must stay compile-time constants because
     * annotation values are built from them.
     */
    String ANCILLARIES = "ancillaries";
    String RESUME = "resume";
    String CHECKOUT = "checkout";
    String SHOPPING_BASKET = "shoppingBasket";
    String SHOPPING_BASKET_ID = "shoppingBasketId";
    String PATH_SEPARATOR = "/";

    /**
     * With shoppingBasketId 42 this path resolves to msl/shoppingBasket/42/ancillaries.
     */
    @POST("msl/" + SHOPPING_BASKET + PATH_SEPARATOR + "{" + SHOPPING_BASKET_ID + "}" + PATH_SEPARATOR + ANCILLARIES)
    EitherCall<SetAncillariesResponse> setAncillaries(@HeaderMap Map<String, String> headers, @Path(SHOPPING_BASKET_ID) long shoppingBasketId, @Body AncillaryPurchaseRequest ancillaryPurchaseRequest);

    @POST("msl/" + SHOPPING_BASKET + PATH_SEPARATOR + "{" + SHOPPING_BASKET_ID + "}" + PATH_SEPARATOR + CHECKOUT)
    EitherCall<CheckoutResponse> checkout(@HeaderMap Map<String, String> headers, @Path(SHOPPING_BASKET_ID) long shoppingBasketId, @Body AncillaryPurchaseCheckoutRequest ancillaryPurchaseCheckoutRequest);

    /**
     * Resume returns the same response type as checkout, so callers can handle both results the
     * same way.
     */
    @POST("msl/" + SHOPPING_BASKET + PATH_SEPARATOR + "{" + SHOPPING_BASKET_ID + "}" + PATH_SEPARATOR + RESUME)
    EitherCall<CheckoutResponse> resume(@HeaderMap Map<String, String> headers, @Path(SHOPPING_BASKET_ID) long shoppingBasketId, @Body ResumeDataRequest resumeDataRequest);

    @POST("msl/" + SHOPPING_BASKET)
    EitherCall<CreateShoppingBasketResponse> create(@HeaderMap Map<String, String> headers, @Body CreateShoppingBasketRequest shoppingBasketRequest);
}
