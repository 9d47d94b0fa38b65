/*
 * Contract that takes a variable key and its text and sends them.
 */
package com.caltarix.chatbot.di;

public interface SendChatbotMetadataInterface {
  void prepareMessageAndSend(String variableKey, String variableText);
}
