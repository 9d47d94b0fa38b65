/*
 * Ties one passenger's fare information to an int id. Equality needs the same id and equal fare
 * information.
 */
package com.caltarix.msl.model.flight.response;

public class FlightFareInformationPassengerResult {

    private FlightFareInformationPassenger fareInfoPax;
    /**
     * Primitive int, so it defaults to 0 and an unset id matches an explicit 0.
     */
    private int id;

    public FlightFareInformationPassenger getFareInfoPax() {
        return fareInfoPax;
    }

    public void setFareInfoPax(FlightFareInformationPassenger fareInfoPax) {
        this.fareInfoPax = fareInfoPax;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlightFareInformationPassengerResult that = (FlightFareInformationPassengerResult) o;

        if (id != that.id) {
            return false;
        }
        return fareInfoPax != null ? fareInfoPax.equals(that.fareInfoPax) : that.fareInfoPax == null;

    }

    @Override
    public int hashCode() {
        int result = fareInfoPax != null ? fareInfoPax.hashCode() : 0;
        // The id is added as is. For example, with fareInfoPax null and id 7, the hash is 0 * 31 +
        // 7 = 7.
        result = 31 * result + id;
        return result;
    }
}
