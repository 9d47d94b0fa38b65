/*
 * Inbox repository that calls three network controllers, for the message count, the message list
 * and a status update, and turns their Either results into domain Result values. A Right value
 * goes through MessagesCountMapper or MessagesMapper, or becomes true for a status update. A Left
 * is rebuilt as a new MslError with ErrorCode.UNKNOWN. Each method returns its Result directly, so
 * it blocks until the controller answers. The class holds no state beyond its injected
 * collaborators.
 */
package com.caltarix.data.inbox

import com.caltarix.data.inbox.net.controller.MessagesCountNetworkController
import com.caltarix.data.inbox.net.controller.MessagesNetworkController
import com.caltarix.data.inbox.net.controller.MessagesStatusNetworkController
import com.caltarix.data.inbox.net.model.MessagesResponse
import com.caltarix.data.inbox.net.model.NumOfMessagesResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.inbox.MessageStatusPayload
import com.caltarix.domain.entities.inbox.Messages
import com.caltarix.domain.entities.inbox.NumOfMessages
import com.caltarix.domain.inbox.InboxRepository

internal class InboxRepositoryImpl(
  private val messagesCountNetworkController: MessagesCountNetworkController,
  private val messagesNetworkController: MessagesNetworkController,
  private val messagesStatusNetworkController: MessagesStatusNetworkController,
  private val inboxMapper: MessagesCountMapper,
  private val messagesMapper: MessagesMapper
) : InboxRepository {

  override fun getNumOfMessages(): Result<NumOfMessages> {
    return when (val either = getNumOfMessagesFromNetwork()) {
      is Either.Left -> manageError(either.value)
      is Either.Right -> Result.success(inboxMapper.map(either.value))
    }
  }

  override fun getMessages(): Result<Messages> {
    return when (val either = getMessagesFromNetwork()) {
      is Either.Left -> manageMessageError(either.value)
      is Either.Right -> Result.success(messagesMapper.map(either.value))
    }
  }

  /**
   * The status call yields Unit on success, so success is reported as a fixed true; failure never
   * gives false, only an error Result.
   */
  override fun setMessageStatus(id: String, status: MessageStatusPayload): Result<Boolean> {
    return when (val either = setStatusForMessage(id, status)) {
      is Either.Left -> manageMessageStatusError(either.value)
      is Either.Right -> Result.success(true)
    }
  }

  private fun getNumOfMessagesFromNetwork(): Either<MslError, NumOfMessagesResponse> =
    messagesCountNetworkController()

  private fun getMessagesFromNetwork(): Either<MslError, MessagesResponse> = messagesNetworkController()

  private fun setStatusForMessage(id: String, payload: MessageStatusPayload): Either<MslError, Unit> =
    messagesStatusNetworkController(id, payload)

  /**
   * The incoming error is kept only by its message and re-created with ErrorCode.UNKNOWN, so
   * callers cannot tell network error kinds apart.
   */
  private fun manageError(e: Exception): Result<NumOfMessages> {
    return Result.error(MslError.from(ErrorCode.UNKNOWN, e.message))
  }

  private fun manageMessageError(e: Exception): Result<Messages> {
    return Result.error(MslError.from(ErrorCode.UNKNOWN, e.message))
  }

  private fun manageMessageStatusError(e: Exception): Result<Boolean> {
    return Result.error(MslError.from(ErrorCode.UNKNOWN, e.message))
  }
}
