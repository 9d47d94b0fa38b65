/*
 * Retrofit interface that fetches vouchers with a GET to the path in Companion.ENDPOINT. It sends
 * headers supplied by the caller and returns an EitherCall of VoucherEntity.
 */
package com.caltarix.wallet.data.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.wallet.data.entity.VoucherEntity;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface VoucherApi {

  Companion COMPANION = Companion.INSTANCE;

  @GET(Companion.ENDPOINT)
  EitherCall<VoucherEntity> requestVouchers(@HeaderMap Map<String, String> headers);

  public final class Companion {

    /**
     * A relative path, which Retrofit resolves against the base URL of the instance that creates
     * this API.
     */
    private static final String ENDPOINT = "native-wallets/v1";
    public static final Companion INSTANCE = new Companion();

    private Companion() {
    }

  }
}
