/*
 * Holds the fields of one insurance offer and turns its description text into a list of display
 * items, each flagged as marked bold or plain. Fill the fields through the setters first, then
 * call parseDescriptionsItems. Each call rebuilds the list from the current description and may
 * replace an empty title with the policy.
 */
package com.caltarix.app.android.lib.models.dto;

import com.caltarix.app.android.lib.models.InsuranceDescriptionItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InsuranceDTO implements Serializable {

    /**
     * Length of the "{b " prefix that starts a bold line, skipped when the shown text is cut out.
     */
    public static final int SUB_STRING_DESCRIPTION_START = 3;

    private String provider;
    private String description;
    private String title;
    private String subtitle;
    private String type;
    private String policy;
    private String totalPrice;

    private List<InsuranceDescriptionItem> insuranceDescriptionItems = new ArrayList<>();

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Discards the previous items, so repeated calls never pile up duplicates. A null or empty
     * description leaves the list empty.
     */
    public void parseDescriptionsItems() {
        insuranceDescriptionItems = new ArrayList<>();
        if (title == null || title.isEmpty()) {
            title = policy;
        }
        if (description != null && !description.isEmpty()) {
            // Lines are split on "\n" only; a trailing "\r" is removed by trim() because trim
            // strips all characters up to the space character.
            String[] strings = description.split("\n");
            for (String stringItem : strings) {
                stringItem = stringItem.trim();
                if (stringItem.startsWith("{b ")) {
                    // Drops the prefix and the last character. For "{b travel cover}" this gives
                    // "travel cover", which becomes "Travel cover" and is added as a bold item.
                    String itemShown = stringItem.substring(SUB_STRING_DESCRIPTION_START, stringItem.length() - 1);
                    // Removes any closing braces left inside the cut text.
                    if (itemShown.contains("}")) {
                        itemShown = itemShown.replace("}", "");
                    }
                    // Capitalisation is skipped if itemShown is empty, e.g. for the line "{b }".
                    if (!itemShown.isEmpty()) {
                        String firstLetter = itemShown.substring(0, 1).toUpperCase();
                        itemShown = firstLetter + itemShown.substring(1);
                    }
                    itemShown = itemShown.replaceAll("\n", "").trim();
                    if (!"".equals(itemShown)) {
                        insuranceDescriptionItems.add(new InsuranceDescriptionItem(itemShown, true));
                    }
                } else {
                    // Lines without the prefix become plain items; blank lines are dropped in
                    // addNewDescription.
                    addNewDescription(stringItem.replaceAll("\n", "").trim());
                }
            }
        }
    }

    private void addNewDescription(String itemShown) {
        if (!"".equals(itemShown)) {
            insuranceDescriptionItems.add(new InsuranceDescriptionItem(itemShown, false));
        }
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
