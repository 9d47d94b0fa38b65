/*
 * Describes one booked room: its number, description, and adult, child and infant counts. It also
 * holds the room's own cancellation, information and taxes policy text. Only getters exist, so the
 * fields keep their defaults unless written from outside these methods.
 */
package com.caltarix.domain.booking.entities.accommodation;

public class Room {

    private int roomNumber;
    private String roomDescription;
    private int adultsNumber;
    private int infantsNumber;
    private int childsNumber;
    private String cancelPolicy;
    private String infoPolicy;
    private String taxesPolicy;

    public int getRoomNumber() {
        return roomNumber;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public int getAdultsNumber() {
        return adultsNumber;
    }

    public int getInfantsNumber() {
        return infantsNumber;
    }

    public int getChildsNumber() {
        return childsNumber;
    }

    public String getCancelPolicy() {
        return cancelPolicy;
    }

    public String getInfoPolicy() {
        return infoPolicy;
    }

    public String getTaxesPolicy() {
        return taxesPolicy;
    }
}
