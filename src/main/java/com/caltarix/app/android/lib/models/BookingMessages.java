package com.caltarix.app.android.lib.models;

import com.caltarix.app.android.lib.models.dto.MessageResponseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * The messages of a booking, handed to the confirmation screen as an intent extra.
 */
public class BookingMessages implements Serializable {

  private List<MessageResponseDTO> messages;

  public List<MessageResponseDTO> getMessages() {
    return messages;
  }

  public void setMessages(List<MessageResponseDTO> messages) {
    this.messages = messages;
  }
}
