/*
 * Holds a flight status with its priority, description, departure, arrival and delay time. It has
 * no setters and can be created only through the nested Builder, because the constructor is
 * private. build copies the builder's current fields, so later builder changes leave existing
 * instances unchanged.
 */
package com.caltarix.mytripdetails.model;

public class MyTripFlightStatus {
  /**
   * Declaration order matches descending priority, so priority equals 6 minus the ordinal; for
   * example, STATUS_CANCEL_PRIORITY is ordinal 3 and priority 3. The priority field is private and
   * has no getter.
   */
  public enum StatusPriority {
    STATUS_INCIDENT(6),
    STATUS_MMB_CANCEL_PRIORITY(5),
    STATUS_MMB_CHANGE_PRIORITY(4),
    STATUS_CANCEL_PRIORITY(3),
    STATUS_DIVERTED_PRIORITY(2),
    STATUS_DELAYED_PRIORITY(1),
    NO_REMARKED_STATUS(0);

    private int priority;

    StatusPriority(int priority) {
      this.priority = priority;
    }
  }

  private StatusPriority statusPriority;
  private String description;
  private String departure;
  private String arrival;
  private long delayedTime;

  public static final class Builder {
    private StatusPriority statusPriority;
    private String description;
    private String departure;
    private String arrival;
    private long delayedTime;

    public Builder() {
    }

    public Builder statusPriority(
        StatusPriority val) {
      statusPriority = val;
      return this;
    }

    public Builder description(String val) {
      description = val;
      return this;
    }

    public Builder departure(String val) {
      departure = val;
      return this;
    }

    public Builder arrival(String val) {
      arrival = val;
      return this;
    }

    public Builder delayedTime(long val) {
      delayedTime = val;
      return this;
    }

    /**
     * Validates nothing: fields never set stay null and delayedTime stays 0. One builder can
     * produce several instances.
     */
    public MyTripFlightStatus build() {
      return new MyTripFlightStatus(this);
    }
  }

  private MyTripFlightStatus(Builder builder) {
    statusPriority = builder.statusPriority;
    description = builder.description;
    departure = builder.departure;
    arrival = builder.arrival;
    delayedTime = builder.delayedTime;
  }

  public StatusPriority getStatusPriority() {
    return statusPriority;
  }

  public String getDescription() {
    return description;
  }

  public String getDeparture() {
    return departure;
  }

  public String getArrival() {
    return arrival;
  }

  public long getDelayedTime() {
    return delayedTime;
  }
}
