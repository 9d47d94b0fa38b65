/*
 * Declares a Retrofit endpoint that asks the server for the status of an email address, returning
 * an EitherCall of EmailStatusResponse.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface CheckEmailStatusApi {

	String EMAIL = "email";
	String USER = "user";
	String EMAIL_STATUS = "status";

	/**
	 * Headers are supplied per call by the caller, and the email goes in the query string as
	 * email=value, URL-encoded by Retrofit.
	 */
	@GET("msl/user/status")
	EitherCall<EmailStatusResponse> emailStatus(
			@HeaderMap Map<String, String> headers,
			@Query(EMAIL) String email
	);

	Companion COMPANION = Companion.INSTANCE;

	/**
	 * Repeats the three constants with the same values, reachable through Companion or COMPANION.
	 */
	final class Companion {
		private Companion() {}
		public static final String EMAIL = "email";
		public static final String USER = "user";
		public static final String EMAIL_STATUS = "status";

		public static final Companion INSTANCE = new Companion();
	}
}
