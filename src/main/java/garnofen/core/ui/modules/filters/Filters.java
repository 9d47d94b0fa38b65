/*
 * Holds an ordered, mutable list of Filter objects with name lookups, a count of checked options
 * across all filters, and a PublishProcessor that pushes the whole list to subscribers. Callers
 * add or clear filters and change options, then call filtersUpdated to notify listeners.
 */
package garnofen.core.ui.modules.filters;

import io.reactivex.processors.PublishProcessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filters implements Serializable {

    public static final String FILTER_PRICE_RANGE = "Price Range";
    public static final String FILTER_SUPPLIER = "Supplier";
    public static final String FILTER_CAR_SIZE = "Car Size";
    public static final String FILTER_PICK_UP = "Pick-up";
    public static final String FILTER_FUEL_POLICY = "Fuel Policy";
    public static final String FILTER_TRANSMISSION = "Transmission";
    public static final String FILTER_CAR_FEATURES = "Car Features";

    /**
     * Transient, so it is left out of serialization; it emits the live filterList, not a copy.
     */
    private transient final PublishProcessor<List<Filter>> filtersObservable = PublishProcessor.create();
    private final List<Filter> filterList;
    private final int tally;

    public Filters() {
        this.tally = 0;
        this.filterList = new ArrayList<>();
    }

    /**
     * Linear scan using case-sensitive equals on each filter name; stops at the first match.
     */
    public boolean hasFilter(String filterName) {
        for(Filter filter : filterList){
            if(filter.getName().equals(filterName))
                return true;
        }
        return false;
    }

    public boolean notExist(String filterName) {
        return !hasFilter(filterName);
    }


    /**
     * Counts checked options over every filter, e.g. two filters with one and two checked options
     * give 3; an empty list gives 0.
     */
    public int getCheckedCount() {
        int count = 0;
        for (Filter filter : filterList) {
            for (Option option : filter.getOptions()) {
                if (option.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the internal list itself, so changes made through it alter this object.
     */
    public List<Filter> getFilterList() {
        return filterList;
    }
    public void add(Filter filter) {
        filterList.add(filter);
    }

    public void clear() {
        filterList.clear();
    }

    public int size() {
        return filterList.size();
    }

    public Filter get(Integer index) {
        return filterList.get(index);
    }

    /**
     * Returns the first filter whose name equals filterName, or null when none does.
     */
    public Filter getByName(String filterName) {
        for(Filter filter : filterList) {
            if(filter.getName().equals(filterName)) {
                return filter;
            }
        }
        return null;
    }

    public int getOriginalCount() {
        return tally;
    }

    public PublishProcessor<List<Filter>> getFiltersObservable() {
        return filtersObservable;
    }

    /**
     * Only subscribers already attached receive this, since a PublishProcessor does not replay
     * earlier values.
     */
    public void filtersUpdated(){
        this.filtersObservable.onNext(filterList);
    }
}
