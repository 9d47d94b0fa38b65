package garnofen.core.ui.modules.filters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One filter group, e.g. "Supplier", with its options; title is the group's text resource.
 */
public class Filter implements Serializable {

    private final String name;
    private final Integer title;
    private boolean isCarSizeExpanded;
    private List<Option> options = new ArrayList<>();

    public Filter(String name, Integer title, boolean isCarSizeExpanded) {
        this.name = name;
        this.title = title;
        this.isCarSizeExpanded = isCarSizeExpanded;
    }

    public String getName() {
        return name;
    }

    public Integer getTitle() {
        return title;
    }

    public boolean isCarSizeExpanded() {
        return isCarSizeExpanded;
    }

    public void setCarSizeExpanded(boolean carSizeExpanded) {
        isCarSizeExpanded = carSizeExpanded;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = new ArrayList<>(options);
    }

    public void addOption(Option option) {
        options.add(option);
    }

    public Option getOptionByName(String optionName) {
        for (Option option : options) {
            if (option.getName().equals(optionName)) {
                return option;
            }
        }
        return null;
    }

    /**
     * How many of the group's options are checked.
     */
    public int getCheckedCount() {
        int count = 0;
        for (Option option : options) {
            if (option.isChecked()) {
                count++;
            }
        }
        return count;
    }
}
