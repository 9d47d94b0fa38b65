/*
 * Network model of one baggage item bought for a flight segment: segment id, pieces, kilos, total
 * price and baggage fee. The mapper fills it only when the option price and the fee both exist,
 * and it gives each price its own Money built from the amount and currency code. equals and
 * hashCode cover all five fields.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models;

import com.caltarix.domain.entities.bookingflow.Money;

import java.util.Objects;

public class BaggagePurchase {

    private Integer segmentId;
    private Integer pieces;
    private Integer kilos;
    /**
     * Built by the mapper as a separate Money from the option price, apart from the one used for
     * baggageFee.
     */
    private Money totalPrice;
    private Money baggageFee;

    public Integer getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public Integer getPieces() {
        return pieces;
    }

    public void setPieces(Integer pieces) {
        this.pieces = pieces;
    }

    public Integer getKilos() {
        return kilos;
    }

    public void setKilos(Integer kilos) {
        this.kilos = kilos;
    }

    public Money getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Money totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Money getBaggageFee() {
        return baggageFee;
    }

    public void setBaggageFee(Money baggageFee) {
        this.baggageFee = baggageFee;
    }

    /**
     * The Money fields are compared with Money's own equals, so whether two prices of the same
     * value match depends on how Money defines equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaggagePurchase that = (BaggagePurchase) o;
        return Objects.equals(segmentId, that.segmentId) && Objects.equals(pieces, that.pieces) && Objects.equals(kilos,
            that.kilos) && Objects.equals(totalPrice, that.totalPrice) && Objects.equals(baggageFee, that.baggageFee);
    }

    @Override
    public int hashCode() {
        return Objects.hash(segmentId, pieces, kilos, totalPrice, baggageFee);
    }

}
