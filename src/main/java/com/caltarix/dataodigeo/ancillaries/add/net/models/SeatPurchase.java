/*
 * Network model of one seat bought: its seat map row, row, column, floor and section id, plus the
 * total price and the seat fee as Money. The mapper copies the coordinates from the seat option
 * but takes the section id from the selection, and it builds an entry only when the price and the
 * fee both exist. equals and hashCode cover all seven fields.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models;

import com.caltarix.domain.entities.bookingflow.Money;

import java.util.Objects;

public class SeatPurchase {

    /**
     * Kept apart from row; the mapper fills each one from its own getter on the seat option.
     */
    private Integer seatMapRow;
    private Integer row;
    /**
     * The only coordinate held as text. The others are boxed integers that stay null until set.
     */
    private String column;
    private Integer floor;
    private Integer sectionId;
    private Money totalPrice;
    private Money seatFee;

    public Integer getSeatMapRow() {
        return seatMapRow;
    }

    public void setSeatMapRow(Integer seatMapRow) {
        this.seatMapRow = seatMapRow;
    }

    public Integer getRow() {
        return row;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Money getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Money totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Money getSeatFee() {
        return seatFee;
    }

    public void setSeatFee(Money seatFee) {
        this.seatFee = seatFee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SeatPurchase that = (SeatPurchase) o;
        return Objects.equals(seatMapRow, that.seatMapRow) && Objects.equals(row, that.row) && Objects.equals(column,
            that.column) && Objects.equals(floor, that.floor) && Objects.equals(sectionId, that.sectionId) && Objects
            .equals(totalPrice, that.totalPrice) && Objects.equals(seatFee, that.seatFee);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seatMapRow, row, column, floor, sectionId, totalPrice, seatFee);
    }

}
