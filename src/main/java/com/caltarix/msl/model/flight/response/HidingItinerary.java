/*
 * Pair of nullable Integers, an id and an itinerary value, with value-based equality and hashing.
 */
package com.caltarix.msl.model.flight.response;

public class HidingItinerary {

    private Integer id;
    private Integer itinerary;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getItinerary() {
        return itinerary;
    }

    public void setItinerary(Integer itinerary) {
        this.itinerary = itinerary;
    }

    /**
     * Integer.equals compares values, not references, so two instances holding 1000 match even
     * when the boxes are separate objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HidingItinerary that = (HidingItinerary) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        return itinerary != null ? itinerary.equals(that.itinerary) : that.itinerary == null;

    }

    /**
     * Integer.hashCode is the int value itself, so id 2 and itinerary 5 give 2 * 31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (itinerary != null ? itinerary.hashCode() : 0);
        return result;
    }
}
