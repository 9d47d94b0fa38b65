/*
 * Wraps a list of message view models in one Serializable object.
 */
package com.caltarix.inbox.presentation.presenters.model

import java.io.Serializable

data class MessagesViewModel(
  val messages: List<MessageViewModel>
) : Serializable
