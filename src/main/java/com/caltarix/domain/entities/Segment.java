package com.caltarix.domain.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A segment of the search results legend: the ids of its sections, its carrier's position in the
 * legend, its duration in minutes and the seats left (null when unknown).
 */
public class Segment implements Serializable {

  private List<Integer> sections;
  private int carrier;
  private Long duration;
  private Integer seats;
  private boolean selected;

  public List<Integer> getSections() {
    return sections;
  }

  public void setSections(List<Integer> sections) {
    this.sections = sections;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public int getCarrier() {
    return carrier;
  }

  public void setCarrier(int carrier) {
    this.carrier = carrier;
  }

  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public Integer getSeats() {
    return seats;
  }

  public void setSeats(Integer seats) {
    this.seats = seats;
  }
}
