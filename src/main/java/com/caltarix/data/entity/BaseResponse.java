package com.caltarix.data.entity;

import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The part every mobile API answer shares: the messages (warnings and error codes) the server adds.
 */
public class BaseResponse implements Serializable {

  private List<MessageResponse> messages;

  public List<MessageResponse> getMessages() {
    return messages;
  }

  public void setMessages(List<MessageResponse> messages) {
    this.messages = messages;
  }
}
