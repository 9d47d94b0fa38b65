/*
 * Turns a list of priced equipment entries from an availability response into flat, serializable
 * EquipmentItem records, one for each input entry, kept in input order. For each entry, the
 * constructor copies equipment details and charge details in two separate blocks, parsing the
 * amount and flags through tryParseDouble and tryParseBoolean. An IndexOutOfBoundsException in
 * either block abandons only the rest of that block, and the partly filled item is still added.
 */
package garnofen.core.data.scope.transport.availability_item;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static garnofen.api.common.Extensions.tryParseBoolean;
import static garnofen.api.common.Extensions.tryParseDouble;
import static java.lang.Boolean.FALSE;

public class Equipment implements Serializable {

    /**
     * Filled once by the constructor. getEquipmentItems returns this list itself, so changes made
     * by a caller show up here.
     */
    private final ArrayList<EquipmentItem> equipmentItems = new ArrayList<>();

    /**
     * A null list throws NullPointerException at the loop. An empty list gives an Equipment with
     * no items.
     */
    public Equipment(List<PricedEquip> equipmentList) {
        for (PricedEquip item : equipmentList) {
            EquipmentItem equipmentItem = new EquipmentItem();
            // If the equipment getters throw IndexOutOfBoundsException, type and description stay
            // null, and the charge block below still runs.
            try {
                equipmentItem.type = item.getEquipment().getEquipType();
                equipmentItem.description = item.getEquipment().getDescription();
            } catch (IndexOutOfBoundsException ignore) {
            }

            // Fields are set in order until something throws. For example, if the currency code
            // getter throws, amount is set but currencyCode, taxInclusive, includedInRate and
            // isPrePayExtra stay null.
            try {
                equipmentItem.amount = tryParseDouble(item.getCharge().getAmount());
                equipmentItem.currencyCode = item.getCharge().getCurrencyCode();
                equipmentItem.taxInclusive = tryParseBoolean(item.getCharge().getTaxInclusive());
                equipmentItem.includedInRate = tryParseBoolean(item.getCharge().getIncludedInRate());
                // A missing guaranteed indicator counts as not prepaid, so isPrePayExtra is never
                // null once this block finishes without a throw.
                if (item.getCharge().getGuaranteedInd() == null) {
                    equipmentItem.isPrePayExtra = FALSE;
                } else {
                    equipmentItem.isPrePayExtra = item.getCharge().getGuaranteedInd();
                }

            } catch (IndexOutOfBoundsException ignore) {
            }
            equipmentItems.add(equipmentItem);
        }

    }

    public List<EquipmentItem> getEquipmentItems() {
        return equipmentItems;
    }

    /**
     * This is a non-static inner class, so each item holds a hidden reference to the Equipment
     * that created it. Serializing an item with Java serialization therefore also writes out that
     * whole Equipment.
     */
    public class EquipmentItem implements Serializable {
        private String type;
        private String description;
        private Double amount;
        private String currencyCode;
        private Boolean taxInclusive;
        private Boolean includedInRate;
        private Boolean isPrePayExtra;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public Boolean getTaxInclusive() {
            return taxInclusive;
        }

        public void setTaxInclusive(Boolean taxInclusive) {
            this.taxInclusive = taxInclusive;
        }

        public Boolean getIncludedInRate() {
            return includedInRate;
        }

        public void setIncludedInRate(Boolean includedInRate) {
            this.includedInRate = includedInRate;
        }

        public void setIsPrePayExtra(Boolean prePayExtra) {
            isPrePayExtra = prePayExtra;
        }

        public Boolean getIsPrePayExtra() {
            return isPrePayExtra;
        }


    }

}
