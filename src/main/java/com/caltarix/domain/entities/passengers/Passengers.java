/*
 * Mutable counts of adults, children and babies, with step methods that keep each count within its
 * own bounds and a separate check of the combined party rules. The add and subtract methods move
 * one count by one and never look at the other counts, so callers must run isValidConfiguration
 * after stepping. The constructor and setters store values without checks, so negative or large
 * counts remain possible until validated.
 */
package com.caltarix.domain.entities.passengers;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("PMD.TooManyMethods")
public class Passengers implements Serializable {
    /**
     * Per-kind upper bound, used only by the add methods.
     */
    private static final int MAX_NUMBER_OF_ONE_KIND_OF_PASSENGER = 9;
    private static final int MIN_NUMBER_OF_ADULTS = 1;
    private static final int MIN_NUMBER_OF_CHILDREN = 0;
    private static final int MIN_NUMBER_OF_BABIES = 0;
    /**
     * Total bound, checked only by isValidConfiguration; nine of each kind passes every add step
     * but totals 27 and fails validation.
     */
    private static final int MAX_PAX = 9;
    private static final int MAX_KIDS_PER_ADULT = 2;
    private static final int MAX_INFANTS_PER_ADULT = 1;
    private int adults;
    private int children;
    private int babies;

    public Passengers(int adults, int children, int babies) {
        this.adults = adults;
        this.children = children;
        this.babies = babies;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getBabies() {
        return babies;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setBabies(int babies) {
        this.babies = babies;
    }

    public int getPaxNumber() {
        return adults + children + babies;
    }

    public void subtractAdult() {
        // Stepping never drops below one adult, though the constructor or setAdults can still
        // store zero.
        if (this.adults > MIN_NUMBER_OF_ADULTS) {
            this.adults -= 1;
        }
    }

    public void addAdult() {
        // At nine adults the call does nothing, with no error reported.
        if (this.adults < MAX_NUMBER_OF_ONE_KIND_OF_PASSENGER) {
            this.adults += 1;
        }
    }

    public void subtractChildren() {
        if (this.children > MIN_NUMBER_OF_CHILDREN) {
            this.children -= 1;
        }
    }

    public void addChildren() {
        if (this.children < MAX_NUMBER_OF_ONE_KIND_OF_PASSENGER) {
            this.children += 1;
        }
    }

    public void subtractBaby() {
        if (this.babies > MIN_NUMBER_OF_BABIES) {
            this.babies -= 1;
        }
    }

    public void addBaby() {
        if (this.babies < MAX_NUMBER_OF_ONE_KIND_OF_PASSENGER) {
            this.babies += 1;
        }
    }

    /**
     * Example: 2 adults, 4 children and 3 babies give 9 passengers and 4 <= 2*2 children, but 3 >
     * 1*2 babies, so it returns false.
     */
    public boolean isValidConfiguration() {
        int paxNumber = this.adults + this.children + this.babies;
        return (paxNumber <= MAX_PAX) && (this.children <= (MAX_KIDS_PER_ADULT * this.adults)) && (this.babies <= (MAX_INFANTS_PER_ADULT * this.adults));
    }

    @Override
    @SuppressWarnings("checkstyle:NeedBraces")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Passengers that = (Passengers) o;
        return adults == that.adults &&
                children == that.children &&
                babies == that.babies;
    }

    @Override
    public int hashCode() {
        return Objects.hash(adults, children, babies);
    }
}
