/*
 * Builds a baggage screen from a list of per-segment or itinerary-wide baggage conditions and
 * records the extra baggage the user picks. onCreateView sorts the conditions, and checkScenarios
 * chooses the rows: a single spinner for the whole itinerary, a single included-baggage or
 * information row, or one or two rows per condition. Every spinner shares one listener that writes
 * the chosen descriptor into baggageSelectionMap, keyed by segment type index. Once the view
 * exists, getAdditionalBaggageSelection turns that map into BaggageSelectionDTOs, and
 * getIncludedBaggage does the same for baggage already in the price; a null segment index is
 * expanded to one DTO per flight segment.
 */
package com.caltarix.app.android.lib.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.adapters.BuyBaggageAdapter;
import com.caltarix.app.android.lib.models.BuyBaggageItemModel;
import com.caltarix.app.android.lib.models.dto.BaggageSelectionDTO;
import com.caltarix.app.android.lib.utils.BaggageUtils;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.BaggageApplicationLevel;
import com.caltarix.bookingflow.entity.dc.response.BaggageConditions;
import com.caltarix.bookingflow.entity.dc.response.BaggageDescriptor;
import com.caltarix.bookingflow.entity.dc.response.SegmentTypeIndex;
import com.caltarix.bookingflow.entity.dc.response.SelectableBaggageDescriptor;
import com.caltarix.ui.utils.HtmlUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class BuyBaggageFragment extends Fragment {

    /**
     * Data arrives through the setters rather than fragment arguments, and the lists are stored as
     * the same references, not copied.
     */
    public static BuyBaggageFragment newInstance(List<FlightSegment> flightSegments, List<BaggageConditions> baggageConditions) {
        BuyBaggageFragment fragment = new BuyBaggageFragment();
        fragment.setFlightSegments(flightSegments);
        fragment.setBaggageConditions(baggageConditions);
        return fragment;
    }

    /**
     * Empty defaults remain until the setters replace them; setBaggageConditions may also store
     * null, which onCreateView handles with an information row.
     */
    private List<FlightSegment> flightSegments = new LinkedList<>();
    private List<BaggageConditions> baggageConditions = new LinkedList<>();
    /**
     * The user's spinner choices, at most one per segment type index; created in onCreateView and
     * read by getAdditionalBaggageSelection.
     */
    private Map<SegmentTypeIndex, SelectableBaggageDescriptor> baggageSelectionMap;
    /**
     * One listener serves every spinner; it takes the segment index from the selected item itself,
     * so it needs no per-row state.
     */
    private final AdapterView.OnItemSelectedListener generalSpinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //Cogemos el valor que tenga el spinner por el momento
            BuyBaggageItemModel selected = (BuyBaggageItemModel) parent.getSelectedItem();
            selected.getSegmentTypeIndex();
            SelectableBaggageDescriptor selectableBaggageDescriptor = selected.getSelectableBaggageDescriptor();

            //Si la posción es 0 o las piezas son 0, entonces ha de eliminar el item del map
            if (position == 0 || selectableBaggageDescriptor.getBaggageDescriptor().getPieces() == 0) {
                baggageSelectionMap.remove(selected.getSegmentTypeIndex());
            } else {
                //Sinó lo ha de añadir
                baggageSelectionMap.put(selected.getSegmentTypeIndex(), selectableBaggageDescriptor);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //nothing to do
        }
    };
    private AndroidDependencyInjector dependencyInjector;

    public enum BaggageScenario {
        SAME_BAGGAGE_INCLUDED, //El mismo equipaje está incluido en todos los legs
        BAGGAGE_INCLUDED, //Hay equipaje incluido para todos o algún leg, pero es distinto
        NON_FREE_BAGGAGE, //Todo es de pago
        CANT_ADD_BAGGAGE_TO_SEGMENT, //No podemos añadir equipaje (por las razones que sea)
        CANT_ADD_BAGGAGE_TO_ITINERARY,
        CAN_ADD_BAGGAGE_TO_ITINERARY
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public BuyBaggageFragment() {
        //constructor vacio
    }

    public final void setBaggageConditions(List<BaggageConditions> baggageConditions) {
        this.baggageConditions = baggageConditions;
    }

    public final void setFlightSegments(List<FlightSegment> flightSegments) {
        this.flightSegments = flightSegments;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context must be a CaltarixApp, or this cast throws ClassCastException.
        dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        View rootView = inflater.inflate(R.layout.fragment_baggage_info, container, false);

        LinearLayout lytBaggageOptions = (LinearLayout) rootView.findViewById(R.id.lyt_baggage_options);
        // A new map is made each time the view is created, so choices made in an earlier view are
        // not kept.
        baggageSelectionMap = new HashMap<>();

        if (baggageConditions == null || baggageConditions.isEmpty()) {
            addInformationCell(inflater, lytBaggageOptions);
        } else {
            // Sorts the stored list in place, which is the caller's own list since the setter
            // keeps the reference; the scenario checks read element 0 as the lowest index.
            Collections.sort(baggageConditions, new BaggageSortCollection());
            checkScenarios(inflater, lytBaggageOptions);
        }
        return rootView;
    }

    private void checkScenarios(LayoutInflater inflater, LinearLayout lytBaggageOptions) {
        BaggageScenario baggageScenario;
        // After the sort, element 0 is treated as the itinerary-wide conditions, both for the
        // itinerary spinner and for the included-baggage row.
        BaggageConditions baggageConditionsWithIndex = baggageConditions.get(0);
        if (checkCanAddItineraryScenario()) {
            //Podemos añadir equipaje a todo el itinerario
            addStandardCell(inflater, lytBaggageOptions,
                    baggageConditionsWithIndex,
                    dependencyInjector.provideLocalizableInteractor().getString("travellersviewcontroller_baggageconditions_addbaggage"));
        } else {
            baggageScenario = checkAllSegmentsAllowance();
            if (baggageScenario == BaggageScenario.SAME_BAGGAGE_INCLUDED) {
                //El mismo equipaje está incluido en todos los legs y no podemos añadir equipaje
                addBaggageIncludedCell(inflater, lytBaggageOptions, baggageConditionsWithIndex);
            } else if (baggageScenario == BaggageScenario.CANT_ADD_BAGGAGE_TO_ITINERARY) {
                addInformationCell(inflater, lytBaggageOptions);
            } else {
                //Para cada leg de cada segmento...
                for (BaggageConditions baggageCondition : baggageConditions) {
                    // True when this condition already includes at least one piece in the price.
                    Boolean hasEmptyBaggage = !isBaggageOptionEmpty(baggageCondition.getBaggageDescriptorIncludedInPrice());
                    FlightSegment flightSegment = BaggageUtils.getFlightSegmentByIndex(flightSegments, baggageCondition.getSegmentTypeIndex());
                    if (hasEmptyBaggage) {
                        //No podemos editar y hay baggage incluido
                        addStandardCellNotEditable(inflater, lytBaggageOptions, baggageCondition, flightSegment);
                    }
                    // Per condition: included baggage adds a read-only row, selectable options add
                    // a spinner row with the segment's cities, a condition with neither gets an
                    // information row, and one with both gets two rows.
                    if (canAddBaggage(baggageCondition)) {
                        addDestinationCell(inflater, lytBaggageOptions, baggageCondition, flightSegment);
                    } else {
                        if (!hasEmptyBaggage) {
                            addLegInformationCell(inflater, lytBaggageOptions, flightSegment);
                        }
                    }
                }
            }
        }
    }

    private void addInformationCell(LayoutInflater inflater, LinearLayout lytBaggageOptions) {
        // Falls back to a default resource string when no call-center phone text is configured, so
        // the message still has something to show.
        String phoneText = dependencyInjector.provideLocalizableInteractor().getString("marketspecific_callcenterphone_phone");
        if (phoneText.isEmpty()) {
            phoneText = getString(R.string.empty_text_default);
        }
        lytBaggageOptions.addView(newTextCell(inflater, lytBaggageOptions,
                BaggageUtils.getInformationContent(getActivity(), phoneText),
                R.drawable.confirmation_baggage_prohibido));
    }

    /**
     * Same phone fallback as addInformationCell, but the row also shows the segment name as its
     * hint.
     */
    private void addLegInformationCell(LayoutInflater inflater, LinearLayout lytBaggageOptions, FlightSegment flightSegment) {
        String phoneText = dependencyInjector.provideLocalizableInteractor().getString("marketspecific_callcenterphone_phone");
        if (phoneText.isEmpty()) {
            phoneText = getString(R.string.empty_text_default);
        }
        lytBaggageOptions.addView(newTextWithHintCell(inflater, lytBaggageOptions,
                BaggageUtils.getLegInformationContent(getActivity(), phoneText),
                BaggageUtils.getSegmentName(getActivity(), flightSegment)));
    }

    /**
     * Uses the pieces and kilos of the first condition, which the SAME_BAGGAGE_INCLUDED outcome
     * requires every condition to share.
     */
    private void addBaggageIncludedCell(LayoutInflater inflater, LinearLayout lytBaggageOptions, BaggageConditions itineraryConditions) {
        lytBaggageOptions.addView(newTextCell(inflater, lytBaggageOptions,
                BaggageUtils.getBaggageIncludedContent(getActivity(),
                        itineraryConditions.getBaggageDescriptorIncludedInPrice().getPieces(),
                        itineraryConditions.getBaggageDescriptorIncludedInPrice().getKilos()),
                R.drawable.confirmation_baggage));
    }

    /**
     * The spinner for the whole itinerary; its items carry the first condition's segment index,
     * which becomes the key in baggageSelectionMap.
     */
    private void addStandardCell(LayoutInflater inflater, LinearLayout lytBaggageOptions, BaggageConditions segmentBaggageConditions, String hint) {
        ArrayAdapter<BuyBaggageItemModel> adapter = createAdapter(segmentBaggageConditions);
        adapter.setDropDownViewResource(R.layout.layout_baggage_item);
        lytBaggageOptions.addView(newSpinnerWithHintCell(inflater, lytBaggageOptions,
                hint, adapter, generalSpinnerItemSelectedListener));
    }

    private void addDestinationCell(LayoutInflater inflater, LinearLayout lytBaggageOptions, BaggageConditions baggageConditions, FlightSegment flightSegment) {
        //el hint será la ciudad correspondiente
        ArrayAdapter<BuyBaggageItemModel> adapter = createAdapter(baggageConditions);
        adapter.setDropDownViewResource(R.layout.layout_baggage_item);
        lytBaggageOptions.addView(newSpinnerCitiesWithHintCell(inflater, lytBaggageOptions,
                flightSegment, adapter, generalSpinnerItemSelectedListener));
    }

    /**
     * Read-only row with the pieces and kilos included in this condition's price, joined with
     * localized labels, under the segment's name.
     */
    private void addStandardCellNotEditable(LayoutInflater inflater, LinearLayout lytBaggageOptions, BaggageConditions segmentBaggageConditions, FlightSegment flightSegment) {
        lytBaggageOptions.addView(newTextWithHintCell(inflater, lytBaggageOptions,
                BaggageUtils.getBaggageIncludedText(getActivity(),
                        segmentBaggageConditions.getBaggageDescriptorIncludedInPrice().getPieces(),
                        dependencyInjector.provideLocalizableInteractor().getString("travellersviewcontroller_baggageconditions_legbaggageincluded"),
                        segmentBaggageConditions.getBaggageDescriptorIncludedInPrice().getKilos(),
                        dependencyInjector.provideLocalizableInteractor().getString("travellersviewcontroller_baggageconditions_maxbagweight")),
                BaggageUtils.getSegmentName(getActivity(), flightSegment)));
    }

    /**
     * Only the first condition is checked: it must be itinerary-level and offer at least one
     * selectable option.
     */
    private Boolean checkCanAddItineraryScenario() {
        BaggageConditions itineraryConditions = baggageConditions.get(0);
        return itineraryConditions.getBaggageApplicationLevel() == BaggageApplicationLevel.ITINERARY && canAddBaggage(itineraryConditions);
    }

    /**
     * Folds over all conditions: canAdd becomes true if any condition offers options, hasBaggage
     * if any includes baggage, and allSame stays true only when the first condition includes
     * baggage and every condition has the same pieces and kilos. For example, two segments each
     * with 1 piece of 23 kg included and no options give SAME_BAGGAGE_INCLUDED; with 2 pieces on
     * the second segment the result is NON_FREE_BAGGAGE. Only these two values and
     * CANT_ADD_BAGGAGE_TO_ITINERARY are returned.
     */
    private BaggageScenario checkAllSegmentsAllowance() {
        Boolean canAdd = false;
        Boolean hasBaggage = false;
        Boolean allSame = true;
        BaggageConditions itineraryConditions = baggageConditions.get(0);
        Iterator<BaggageConditions> baggageSegmentIterator = baggageConditions.iterator();
        while (baggageSegmentIterator.hasNext()) {
            BaggageConditions baggageCondition = baggageSegmentIterator.next();
            canAdd = canAdd || canAddBaggage(baggageCondition);
            hasBaggage = hasBaggage || !isBaggageOptionEmpty(baggageCondition.getBaggageDescriptorIncludedInPrice());
            // If the first condition includes no baggage, allSame is set false right away and
            // stays false, since later passes only AND into it.
            if (hasBaggage) {
                allSame = allSame
                        && baggageCondition.getBaggageDescriptorIncludedInPrice() != null
                        && compareBaggageDescriptor(itineraryConditions.getBaggageDescriptorIncludedInPrice(), baggageCondition.getBaggageDescriptorIncludedInPrice());
            } else {
                allSame = false;
            }
        }
        // Nothing to add and nothing included on any condition.
        if (!canAdd && !hasBaggage) {
            return BaggageScenario.CANT_ADD_BAGGAGE_TO_ITINERARY;
        } else {
            // A selectable option on any condition leads to per-segment rows, even when the
            // included baggage is identical everywhere.
            if (!canAdd && allSame) {
                return BaggageScenario.SAME_BAGGAGE_INCLUDED;
            } else {
                return BaggageScenario.NON_FREE_BAGGAGE;
            }
        }
    }

    /**
     * The descriptors count as equal only when both pieces and kilos match.
     */
    private Boolean compareBaggageDescriptor(BaggageDescriptor baggageDescriptor, BaggageDescriptor otherBaggageDescriptor) {
        return baggageDescriptor.getPieces() == otherBaggageDescriptor.getPieces() && baggageDescriptor.getKilos() == otherBaggageDescriptor.getKilos();
    }

    /**
     * One spinner item per selectable descriptor, each tagged with the condition's segment index
     * for the shared listener; because the listener treats position 0 as no selection, whichever
     * descriptor comes first here is never recorded.
     */
    private BuyBaggageAdapter createAdapter(BaggageConditions segmentBaggageConditions) {
        List<BuyBaggageItemModel> listItem = new LinkedList<>();
        for (SelectableBaggageDescriptor selectableBaggage : segmentBaggageConditions.getSelectableBaggageDescriptor()) {
            listItem.add(getStandardCellItem(selectableBaggage, segmentBaggageConditions.getSegmentTypeIndex()));
        }
        return new BuyBaggageAdapter(getActivity(), listItem);
    }

    /**
     * Null or a non-positive piece count means no baggage, so 0 pieces with 20 kilos still counts
     * as empty.
     */
    private Boolean isBaggageOptionEmpty(BaggageDescriptor baggageOption) {
        return baggageOption == null || baggageOption.getPieces() <= 0;
    }

    /**
     * Baggage can be added only when the selectable list is non-null and has at least one entry.
     */
    private Boolean canAddBaggage(BaggageConditions segmentBaggageConditions) {
        List<SelectableBaggageDescriptor> selectableBaggageDescriptor = segmentBaggageConditions.getSelectableBaggageDescriptor();
        return selectableBaggageDescriptor != null && !selectableBaggageDescriptor.isEmpty();
    }

    /**
     * Crea una nueva celda basada en el fragment_baggage_text_row
     *
     * @param inflater     para el inflado de las vistas
     * @param parent       view donde inflar el nuevo view
     * @param contentText  con el texto explicativo del baggage
     * @param drawableLeft con el drawable que puede utilizar
     * @return la view con el texto de información preparado
     */
    private View newTextCell(LayoutInflater inflater,
            ViewGroup parent,
            String contentText,
            int drawableLeft) {
        // Hides the hint so the row shows only the content, with the drawable on its left and the
        // text parsed as HTML.
        View vTextRow = inflater.inflate(R.layout.fragment_baggage_text_row, parent, false);
        vTextRow.findViewById(R.id.txt_row_hint).setVisibility(View.GONE);
        TextView txtContent = (TextView) vTextRow.findViewById(R.id.txt_row_content);
        txtContent.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
        txtContent.setText(Html.fromHtml(contentText));
        return vTextRow;
    }

    /**
     * Like newTextCell, but the hint stays visible and no drawable is set.
     */
    private View newTextWithHintCell(LayoutInflater inflater, ViewGroup parent, String contentText, String hintText) {
        View vTextRow = inflater.inflate(R.layout.fragment_baggage_text_row, parent, false);
        TextView content = (TextView) vTextRow.findViewById(R.id.txt_row_content);
        content.setText(Html.fromHtml(contentText));
        TextView hint = (TextView) vTextRow.findViewById(R.id.txt_row_hint);
        hint.setText(hintText);
        return vTextRow;
    }

    private View newSpinnerWithHintCell(LayoutInflater inflater,
            ViewGroup parent, String hintText, SpinnerAdapter adapter, AdapterView.OnItemSelectedListener itemSelectedListener) {
        // Spinner row with a single text hint, used for the itinerary-wide choice.
        View vTextRow = inflater.inflate(R.layout.fragment_baggage_spinner_row, parent, false);
        TextView hint = (TextView) vTextRow.findViewById(R.id.txt_row_hint);
        hint.setText(hintText);
        Spinner txtSpinner = (Spinner) vTextRow.findViewById(R.id.txt_row_spinner);
        txtSpinner.setAdapter(adapter);
        txtSpinner.setOnItemSelectedListener(itemSelectedListener);
        return vTextRow;
    }

    private View newSpinnerCitiesWithHintCell(LayoutInflater inflater,
            ViewGroup parent, FlightSegment flightSegment, final SpinnerAdapter adapter, final AdapterView.OnItemSelectedListener itemSelectedListener) {
        // Uses a layout with separate departure and arrival hints, filled from the segment's city
        // names.
        View vTextRow = inflater.inflate(R.layout.fragment_baggage_spinner_row_destination, parent, false);
        TextView departureHint = (TextView) vTextRow.findViewById(R.id.txt_row_hint_departure);
        TextView destinationHint = (TextView) vTextRow.findViewById(R.id.txt_row_hint_destination);

        departureHint.setText(HtmlUtils.formatHtml(flightSegment.getDepartureCity().getCityName()));
        destinationHint.setText(HtmlUtils.formatHtml(flightSegment.getArrivalCity().getCityName()));

        Spinner txtSpinner = (Spinner) vTextRow.findViewById(R.id.txt_row_spinner);
        txtSpinner.setAdapter(adapter);
        txtSpinner.setOnItemSelectedListener(itemSelectedListener);
        return vTextRow;
    }

    private BuyBaggageItemModel getStandardCellItem(SelectableBaggageDescriptor baggageDescriptor, SegmentTypeIndex segmentTypeIndex) {
        BuyBaggageItemModel baggageItem = new BuyBaggageItemModel();
        baggageItem.setSelectableBaggageDescriptor(baggageDescriptor);
        baggageItem.setSegmentTypeIndex(segmentTypeIndex);
        return baggageItem;
    }

    //From SpinnerModel selected items creates a BaggageSelectionDTO
    public final List<BaggageSelectionDTO> getAdditionalBaggageSelection() {
        // Requires onCreateView to have run, since baggageSelectionMap is only created there;
        // entries come back in HashMap order, not segment order.
        List<BaggageSelectionDTO> baggageSelectionList = new LinkedList<>();
        Set<Entry<SegmentTypeIndex, SelectableBaggageDescriptor>> baggageEntries = baggageSelectionMap.entrySet();
        for (Entry<SegmentTypeIndex, SelectableBaggageDescriptor> baggageEntry : baggageEntries) {
            BaggageDescriptor baggageDescriptor = baggageEntry.getValue().getBaggageDescriptor();
            addBaggageSelection(baggageSelectionList, baggageEntry.getKey(), baggageDescriptor);
        }
        return baggageSelectionList;
    }

    /**
     * A null segment index is expanded into one DTO per flight segment, using
     * SegmentTypeIndex.fromIndex for positions 0 to size minus 1; with three segments, one null
     * entry yields three DTOs.
     */
    private void addBaggageSelection(List<BaggageSelectionDTO> baggageSelectionList, SegmentTypeIndex segmentTypeIndex, BaggageDescriptor baggageDescriptor) {
        if (segmentTypeIndex == null) {
            for (int segment = 0; segment < flightSegments.size(); segment++) {
                baggageSelectionList.add(new BaggageSelectionDTO(baggageDescriptor, SegmentTypeIndex.fromIndex(segment)));
            }
        } else {
            baggageSelectionList.add(new BaggageSelectionDTO(baggageDescriptor, segmentTypeIndex));
        }
    }

    /**
     * Collects the baggage already included in the price from every condition with at least one
     * piece, expanding null indices the same way; it does not read the spinner selections.
     */
    public final List<BaggageSelectionDTO> getIncludedBaggage() {
        List<BaggageSelectionDTO> baggageSelectionList = new LinkedList<>();
        for (BaggageConditions baggageCondition : baggageConditions) {
            BaggageDescriptor baggageDescriptorIncludedInPrice = baggageCondition.getBaggageDescriptorIncludedInPrice();
            if (!isBaggageOptionEmpty(baggageDescriptorIncludedInPrice)) {
                addBaggageSelection(baggageSelectionList, baggageCondition.getSegmentTypeIndex(), baggageDescriptorIncludedInPrice);
            }
        }
        return baggageSelectionList;
    }

    /**
     * Orders conditions by SegmentTypeIndex.compareTo so the checks on element 0 see the lowest
     * index.
     */
    public static class BaggageSortCollection implements Comparator<BaggageConditions> {
        @Override
        public int compare(BaggageConditions item1, BaggageConditions item2) {
            return item1.getSegmentTypeIndex().compareTo(item2.getSegmentTypeIndex());
        }
    }
}
