package com.caltarix.domain.entities.repositories;

/**
 * Class to manage the validation of data in the data layer.
 */
public class Result<Payload> {
  private Payload payload;
  private boolean valid;

  /**
   * A new result starts invalid with a null payload until setValid(true) is called.
   */
  public Result () {
    setValid(false);
  }

  public Payload getPayload() {
    return payload;
  }

  /**
   * Setters return this so payload and validity can be chained in one expression.
   */
  public Result<Payload> setPayload(Payload payload) {
    this.payload = payload;
    return this;
  }

  public boolean isValid() {
    return valid;
  }

  public Result<Payload> setValid(boolean valid) {
    this.valid = valid;
    return this;
  }
}
