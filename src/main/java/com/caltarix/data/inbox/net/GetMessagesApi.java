/*
 * Retrofit endpoints for inbox messages under msl/inbox-messages, resolved against the base URL.
 * Each takes caller-supplied headers and returns an EitherCall. The string constants are
 * compile-time values, so the annotations can build paths from them. Companion repeats them behind
 * a singleton instance.
 */
package com.caltarix.data.inbox.net;

import com.caltarix.data.inbox.net.model.MessagesResponse;
import com.caltarix.data.inbox.net.model.NumOfMessagesResponse;
import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.entities.inbox.MessageStatusPayload;

import java.util.Map;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface GetMessagesApi {

  String PATH_SEPARATOR = "/";
  String MESSAGE_ID = "messageId";
  String INBOX_MESSAGES = "inbox-messages";
  String COUNT = "count";
  Companion COMPANION = Companion.INSTANCE;

  /**
   * The path ends with the separator, so the request goes to msl/inbox-messages/.
   */
  @GET("msl/" + INBOX_MESSAGES + PATH_SEPARATOR)
  EitherCall<MessagesResponse> getMessages(@HeaderMap Map<String, String> headers);

  /**
   * Resolves to msl/inbox-messages/count.
   */
  @GET("msl/" + INBOX_MESSAGES + PATH_SEPARATOR + COUNT)
  EitherCall<NumOfMessagesResponse> getMessagesCount(@HeaderMap Map<String, String> headers);

  /**
   * With messageId 42 this sends PUT msl/inbox-messages/42 with the payload as body; success
   * carries Unit.
   */
  @PUT("msl/" + INBOX_MESSAGES + PATH_SEPARATOR + "{" + MESSAGE_ID + "}")
  EitherCall<Unit> setMessageStatus(@HeaderMap Map<String, String> headers, @Path(
      MESSAGE_ID) String messageId, @Body MessageStatusPayload messageStatusPayload);

  final class Companion {
    public static final String PATH_SEPARATOR = "/";
    public static final String MESSAGE_ID = "messageId";
    public static final String INBOX_MESSAGES = "inbox-messages";
    public static final String COUNT = "count";
    public static final Companion INSTANCE = new Companion();

    private Companion() {
    }
  }
}
