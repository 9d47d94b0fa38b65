/*
 * Contract that supplies the chatbot library's dependency injector to callers.
 */
package com.caltarix.chatbot.di;

public interface ChatBotLibraryInjectorProvider {
  ChatBotDependenciesInjector getChatBotLibraryInjector();
}
