/*
 * Serializable holder that pairs one resident group with its list of localities; both fields are
 * public and only the group has a setter.
 */
package com.caltarix.app.android.lib.models.dto;

import java.io.Serializable;
import java.util.List;

public class ResidentGroupContainerDTO implements Serializable {

    public ResidentGroupDTO name;

    public List<ResidentGroupLocalityDTO> residentLocalities;

    public List<ResidentGroupLocalityDTO> getResidentLocalities() {
        return residentLocalities;
    }

    public ResidentGroupDTO getName() {
        return name;
    }

    public void setName(ResidentGroupDTO name) {
        this.name = name;
    }
}
