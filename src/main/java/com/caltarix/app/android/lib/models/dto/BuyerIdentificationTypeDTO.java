/*
 * Lists buyer identification kinds, each pairing a text key with an integer validation type, and
 * acts as a spinner item that exposes only that key. The other spinner getters return null or 0.
 * fromValue and value convert to and from the constant's name.
 */
package com.caltarix.app.android.lib.models.dto;

import com.caltarix.data.entity.BaseSpinnerItem;

@Deprecated
public enum BuyerIdentificationTypeDTO implements BaseSpinnerItem {

    NATIONAL_ID_CARD("msltravellerinformationdescription_identificationtypenational_id_card",
            12), NIE("msltravellerinformationdescription_identificationtypenie",
            10), CIF("msltravellerinformationdescription_identificationcif",
            13), PASSPORT("msltravellerinformationdescription_identificationtypepassport",
            11), NIF("msltravellerinformationdescription_identificationtypenif",
            9), BIRTH_DATE("datepicker_birthdate", 4), EMPTY("",
            0);

    public String shownTextKey;
    public int validationType;

    private BuyerIdentificationTypeDTO(String shownTextKey, int validationType) {
        this.shownTextKey = shownTextKey;
        this.validationType = validationType;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
     * NullPointerException for null.
     */
    public static BuyerIdentificationTypeDTO fromValue(String v) {
        return valueOf(v);
    }

    /**
     * Returns the constant name, so fromValue(x.value()) gives back x.
     */
    public String value() {
        return name();
    }

    @Override
    public String getShownText() {
        return null;
    }

    @Override
    public int getImageId() {
        return 0;
    }

    @Override
    public String getShownTextKey() {
        return shownTextKey;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public int getPlaceHolder() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return null;
    }
}
