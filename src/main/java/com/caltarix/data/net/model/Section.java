/*
 * Mutable holder for one section's passenger name, status and boarding-pass data, with equality
 * based on its values.
 */
package com.caltarix.data.net.model;

import java.util.Objects;

public class Section {
  private long sectionId;
  private String passengerName;
  private String status;
  private String boardingPassId;
  private String boardingPassUrl;
  private BoardingPassMobile boardingPassMobile;

  public long getSectionId() {
    return sectionId;
  }

  public void setSectionId(long sectionId) {
    this.sectionId = sectionId;
  }

  public String getPassengerName() {
    return passengerName;
  }

  public void setPassengerName(String passengerName) {
    this.passengerName = passengerName;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getBoardingPassId() {
    return boardingPassId;
  }

  public void setBoardingPassId(String boardingPassId) {
    this.boardingPassId = boardingPassId;
  }

  public String getBoardingPassUrl() {
    return boardingPassUrl;
  }

  public void setBoardingPassUrl(String boardingPassUrl) {
    this.boardingPassUrl = boardingPassUrl;
  }

  public BoardingPassMobile getBoardingPassMobile() {
    return boardingPassMobile;
  }

  public void setBoardingPassMobile(BoardingPassMobile boardingPassMobile) {
    this.boardingPassMobile = boardingPassMobile;
  }

  /**
   * Equality requires the exact same runtime class, so a subclass instance never equals a Section;
   * any of the String or BoardingPassMobile fields may be null on both sides and still match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Section section = (Section) o;
    return sectionId == section.sectionId
        && Objects.equals(passengerName, section.passengerName)
        && Objects.equals(status, section.status)
        && Objects.equals(boardingPassId, section.boardingPassId)
        && Objects.equals(boardingPassUrl, section.boardingPassUrl)
        && Objects.equals(boardingPassMobile, section.boardingPassMobile);
  }

  /**
   * Hashes the same six fields that equals compares, which keeps the two consistent; changing a
   * field after the object is put in a hash set or used as a map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(sectionId, passengerName, status, boardingPassId, boardingPassUrl, boardingPassMobile);
  }
}
