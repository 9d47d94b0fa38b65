/*
 * Describes one trip status display: its visibility, color and icon as int values, its status
 * texts, booking details, button text and position, and the tracking model for the status.
 * Instances come only from the nested Builder. The Builder starts visible, with the button on the
 * right and an UnknownTrackingModel, and its build method checks the fields before it calls the
 * private constructor. A built model has only getters, so its fields never change after
 * construction.
 */
package com.caltarix.mytripdetails.presentation;

import java.util.Objects;

public class MyTripStatusUiModel {

  private boolean isVisible;
  private int color;
  private int icon;
  private String status;
  private String statusMessage;
  private String brand;
  private String bookingId;
  private String email;
  private String buttonText;
  private Position position;
  private MyTripStatusTrackingModel trackingModel;

  /**
   * Copies each builder field once, so later calls on the same builder do not alter a model that
   * has already been built.
   */
  private MyTripStatusUiModel(Builder builder) {
    isVisible = builder.isVisible;
    color = builder.color;
    icon = builder.icon;
    status = builder.status;
    statusMessage = builder.statusMessage;
    brand = builder.brand;
    bookingId = builder.bookingId;
    email = builder.email;
    buttonText = builder.buttonText;
    position = builder.position;
    trackingModel = builder.trackingModel;
  }

  public boolean isVisible() {
    return isVisible;
  }

  public int getColor() {
    return color;
  }

  public int getIcon() {
    return icon;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public String getBrand() {
    return brand;
  }

  public String getBookingId() {
    return bookingId;
  }

  public String getEmail() {
    return email;
  }

  public String getButtonText() {
    return buttonText;
  }

  /**
   * Returns the position set through buttonPosition, which is RIGHT unless the builder changed it.
   */
  public Position getButtonPosition() {
    return position;
  }

  public MyTripStatusTrackingModel getTrackingModel() {
    return trackingModel;
  }

  public enum Position {
    RIGHT, BOTTOM
  }

  public static final class Builder {

    private boolean isVisible;
    private int color;
    private int icon;
    private String status;
    private String statusMessage;
    private String brand;
    private String bookingId;
    private String email;
    private String buttonText;
    private Position position;
    private MyTripStatusTrackingModel trackingModel;

    /**
     * A fresh Builder is visible, places the button on the right and tracks the status as unknown.
     * Color and icon start at 0, so a visible build needs both of them set.
     */
    public Builder() {
      this.isVisible = true;
      this.position = Position.RIGHT;
      this.trackingModel = new UnknownTrackingModel();
    }

    public Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    public Builder color(int color) {
      this.color = color;
      return this;
    }

    public Builder icon(int icon) {
      this.icon = icon;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public Builder statusMessage(String statusMessage) {
      this.statusMessage = statusMessage;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder bookingId(String bookingId) {
      this.bookingId = bookingId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder buttonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    public Builder buttonPosition(Position position) {
      this.position = position;
      return this;
    }

    public Builder trackingModel(MyTripStatusTrackingModel trackingModel) {
      this.trackingModel = trackingModel;
      return this;
    }

    public MyTripStatusUiModel build() {
      // A hidden model builds with any fields, but a visible one needs a non-null status and a
      // nonzero color and icon. For example, a visible builder with status "x", color 5 and icon 0
      // throws IllegalArgumentException, while isVisible(false) alone succeeds.
      if (!isVisible || (status != null && color != 0 && icon != 0)) {
        return new MyTripStatusUiModel(this);
      } else {
        throw new IllegalArgumentException();
      }
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder builder = (Builder) o;
      // Two builders are equal only when all nine compared fields match, and any difference gives
      // false. Position and tracking model are not compared.
      return isVisible != builder.isVisible
          || color != builder.color
          || icon != builder.icon
          || !Objects.equals(status, builder.status)
          || !Objects.equals(statusMessage, builder.statusMessage)
          || !Objects.equals(brand, builder.brand)
          || !Objects.equals(bookingId, builder.bookingId)
          || !Objects.equals(email, builder.email)
          || !Objects.equals(buttonText, builder.buttonText) ? false : true;
    }

    /**
     * Hashes the same nine fields that equals compares, so builders that are equal get the same
     * hash.
     */
    @Override public int hashCode() {
      return Objects.hash(isVisible, color, icon, status, statusMessage, brand, bookingId, email,
          buttonText);
    }
  }
}
