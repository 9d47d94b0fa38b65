/*
 * Serializable holder for three nullable Integers: id, oth and htd. It only stores and returns
 * them; equality and hashing use all three.
 */
package com.caltarix.msl.model.flight.response;

import java.io.Serializable;

public class HubItinerary implements Serializable {
    private Integer id;
    private Integer oth;
    private Integer htd;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOth() {
        return oth;
    }

    public void setOth(Integer oth) {
        this.oth = oth;
    }

    public Integer getHtd() {
        return htd;
    }

    public void setHtd(Integer htd) {
        this.htd = htd;
    }

    /**
     * Null matches only null, field by field, so an object with htd unset differs from one with
     * htd 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HubItinerary that = (HubItinerary) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (oth != null ? !oth.equals(that.oth) : that.oth != null) {
            return false;
        }
        return htd != null ? htd.equals(that.htd) : that.htd == null;

    }

    /**
     * Each Integer hashes to its own value. For id 1, oth 2 and htd 3: (1 * 31 + 2) * 31 + 3 =
     * 1026. Null fields count as 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (oth != null ? oth.hashCode() : 0);
        result = 31 * result + (htd != null ? htd.hashCode() : 0);
        return result;
    }
}
