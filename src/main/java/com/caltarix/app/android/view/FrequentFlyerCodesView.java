/*
 * Shows the user's frequent flyer codes as a list of rows, each pairing a code with its carrier,
 * and hands adding and editing off to the hosting navigator activity. The arguments carry the
 * codes and an optional carrier list in serializable wrappers. processArguments turns them into
 * carriersMap (carrier code to name) and listFrequentFlyers, falling back to the configured
 * carriers when no list was passed. initAdapter builds the adapter over those rows, and the add
 * button offers only carriers that have no code yet. A swipe removes a row, and deleteStack keeps
 * it so undo can put it back.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.navigator.BaseNavigator;
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator;
import com.caltarix.app.android.view.adapters.FrequentFlyerAdapter;
import com.caltarix.app.android.view.helpers.UICarrierMapper;
import com.caltarix.app.android.view.wrappers.UICarrierWrapper;
import com.caltarix.app.android.view.wrappers.UserFrequentFlyersWrapper;
import com.caltarix.data.entity.extensions.UICarrier;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.presentation.FrequentFlyerCodesPresenter;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.qualtrics.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class FrequentFlyerCodesView extends BaseView<FrequentFlyerCodesPresenter> implements FrequentFlyerCodesPresenter.View {

    public static final String FREQUENT_FLYER_CODES = "FREQUENT_FLYER_CODES";
    public static final String CARRIERS_LIST = "CARRIERS_LIST";

    /**
     * Maps carrier code to carrier name and is filled once in processArguments. It is the source
     * of every carrier offered for adding and of the names given to newly added codes.
     */
    private Map<String, String> carriersMap = new HashMap<>();

    private CoordinatorLayout coordinatorLayout;
    private FloatingActionButton floatingActionButton;
    /**
     * Stays null until processArguments first runs, and that null state is what stops the rows
     * from being rebuilt later.
     */
    private List<CardBean> listFrequentFlyers;
    private RecyclerView recyclerView;
    private FrequentFlyerAdapter adapter;
    private Configuration configuration;
    private UICarrierMapper uiCarrierMapper;
    /**
     * Holds rows removed by swipe, each with the index it had, so undo can put the latest one back
     * at that index.
     */
    private Stack<Pair<Integer, CardBean>> deleteStack = new Stack<>();

    /**
     * Either argument may be null. A null argument is left out of the Bundle, and processArguments
     * then uses an empty code list or the configured carriers.
     */
    public static FrequentFlyerCodesView newInstance(List<UserFrequentFlyer> frequentFlyerCodes,
                                                     List<UICarrier> carriersList) {
        FrequentFlyerCodesView frequentFlyerCardsView = new FrequentFlyerCodesView();
        Bundle args = new Bundle();
        if (frequentFlyerCodes != null) {
            UserFrequentFlyersWrapper frequentFlyersWrapper = new UserFrequentFlyersWrapper(frequentFlyerCodes);
            args.putSerializable(FREQUENT_FLYER_CODES, frequentFlyersWrapper);
        }

        if (carriersList != null) {
            UICarrierWrapper carriersWrapper = new UICarrierWrapper(carriersList);
            args.putSerializable(CARRIERS_LIST, carriersWrapper);
        }
        frequentFlyerCardsView.setArguments(args);
        return frequentFlyerCardsView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configuration and the mapper are needed by the fallbacks in processArguments, which
        // run later in onCreateView, so they have to be set here first.
        configuration = ((CaltarixApp) getContext().getApplicationContext())
                .getDependencyInjector()
                .provideConfigurationInjector()
                .provideConfiguration();
        uiCarrierMapper = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
                .provideUICarrierMapper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are processed before the layout is built because initComponent reads
        // listFrequentFlyers through initAdapter.
        processArguments(getArguments());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseNavigator) getActivity()).setNavigationTitle(dependencyInjector.provideLocalizableInteractor()
                .getString("frequentflyerviewcontroller_emptyscreen_title"));
        ((BaseNavigator) getActivity()).setUpToolbarButton(0);
        // post queues the request on the UI thread, so it runs after onCreateView returns rather
        // than during it.
        floatingActionButton.post(new Runnable() {
            @Override
            public void run() {
                floatingActionButton.requestLayout();
            }
        });
        return view;
    }

    private void processArguments(Bundle args) {
        // The null check makes this a one-time step. When the view is recreated, the existing
        // rows, swipe removals included, are kept instead of being rebuilt from the arguments.
        if (listFrequentFlyers == null) {

            //User frequent flyer codes
            List<UserFrequentFlyer> frequentFlyerCodes = null;
            UserFrequentFlyersWrapper frequentFlyersWrapper = (UserFrequentFlyersWrapper) args.getSerializable
                    (FREQUENT_FLYER_CODES);

            if (frequentFlyersWrapper != null) {
                frequentFlyerCodes = frequentFlyersWrapper.getFlyerCardCodes();
            }

            //Carriers list
            List<UICarrier> carriersList = null;
            UICarrierWrapper carriersWrapper = (UICarrierWrapper) args.getSerializable(CARRIERS_LIST);

            if (carriersWrapper != null) {
                carriersList = carriersWrapper.getCarriers();
                fillCarriersMap(carriersList);
            } else {
                // Without a passed carrier list, the map comes from the configured carriers, which
                // is the same fallback getListFrequentFlyers uses.
                fillCarriersMap(null);
            }

            // A missing code list becomes an empty one, so the screen starts with no rows and
            // initAdapter opens the detail screen straight away.
            if (frequentFlyerCodes == null) {
                frequentFlyerCodes = new ArrayList<>();
            }

            listFrequentFlyers = getListFrequentFlyers(frequentFlyerCodes, carriersList);
        }

    }

    public void retrieveData() {
        ((FrequentFlyerCodesNavigator) getActivity()).returnFrequentFlyerCodes(adapter.getFrequentFlyerCodes());
    }

    /**
     * On the first call with no rows, the detail screen opens at once to add a code, with no item
     * and position -1. On a later call, the activity is closed if the previous adapter held no
     * items. In every case a fresh adapter is then built over listFrequentFlyers.
     */
    private void initAdapter() {
        if (adapter == null) {
            if (listFrequentFlyers.isEmpty()) {
                ((FrequentFlyerCodesNavigator) getActivity()).showDetail(null, getAvailableCarriers(), -1);
            }
        } else if (adapter.getItemCount() == 0) {
            getActivity().finish();
        }

        adapter = new FrequentFlyerAdapter(listFrequentFlyers, getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * A repeated carrier code overwrites the earlier entry, so each code keeps exactly one name.
     */
    private void fillCarriersMap(List<UICarrier> carriersList) {
        if (carriersList != null) {
            for (Carrier carrier : carriersList) {
                carriersMap.put(carrier.getCode(), carrier.getName());
            }
        } else {
            for (Carrier carrier : uiCarrierMapper.convertBeans(configuration.getCarriers())) {
                carriersMap.put(carrier.getCode(), carrier.getName());
            }
        }
    }

    /**
     * The result follows the carrier order, not the code order, and each carrier gets at most the
     * first code that matches its airline code. Codes whose airline is not among the carriers are
     * dropped. Example: carriers [AA, BB] and codes [BB-1, AA-2, AA-3] give the rows [AA-2, BB-1].
     */
    private List<CardBean> getListFrequentFlyers(List<UserFrequentFlyer> frequentFlyerList,
                                                 List<UICarrier> uiCarriers) {
        List<CardBean> listFrequentFlyers = new ArrayList<>();

        List<UICarrier> carriers =
                uiCarriers == null ? uiCarrierMapper.convertBeans(configuration.getCarriers()) : uiCarriers;

        for (UICarrier carrier : carriers) {
            for (UserFrequentFlyer frequentFlyer : frequentFlyerList) {
                if (carrier.getCode().equals(frequentFlyer.getAirlineCode())) {
                    listFrequentFlyers.add(new CardBean(frequentFlyer, carrier));
                    break;
                }
            }
        }

        return listFrequentFlyers;
    }

    @Override
    public FrequentFlyerCodesPresenter getPresenter() {
        // The activity is cast to the navigator interface, so hosting this fragment in any other
        // activity throws ClassCastException.
        return dependencyInjector.provideFrequentFlyerCodesPresenter(this, (FrequentFlyerCodesNavigatorInterface) getActivity());
    }

    @Override
    public int getFragmentLayout() {
        return com.travellink.R.layout.sso_frequent_flyer_codes;
    }

    @Override
    public void initOneCMSText(View container) {

    }

    @Override
    public void initComponent(View container) {
        coordinatorLayout = (CoordinatorLayout) container.findViewById(com.travellink.R.id.coordinator_layout);
        floatingActionButton = (FloatingActionButton) container.findViewById(com.travellink.R.id.button_add_code);
        recyclerView = (RecyclerView) container.findViewById(com.travellink.R.id.list_frequent_flyer_codes);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        initAdapter();

    }

    @Override
    public void setListeners() {
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list means every carrier already has a code, so a limit message is
                // shown instead of opening the detail screen.
                List<UICarrier> availableCarriers = getAvailableCarriers();
                if (availableCarriers.isEmpty()) {
                    Snackbar.make(coordinatorLayout, dependencyInjector.provideLocalizableInteractor()
                            .getString("frequentflyer_codes_limit_message"), Snackbar.LENGTH_LONG)
                            .show();
                } else {
                    ((FrequentFlyerCodesNavigator) getActivity()).showDetail(null, availableCarriers, -1);
                }
            }
        });

        // Attaching the callback to the list turns on swipe-to-delete for the rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Builds a UICarrier for each code in the adapter and one for each map entry, then keeps the
     * map entries that are not equal to a used one, which relies on UICarrier's equals. The order
     * follows the HashMap's key order. Example: a map with AA, BB and CC plus codes for AA and CC
     * leaves [BB].
     */
    private List<UICarrier> getAvailableCarriers() {
        List<UICarrier> availableCarriers = new ArrayList<>();
        List<UICarrier> usedCarriers = new ArrayList<>();
        // With no adapter yet, as on the first initAdapter call, nothing counts as used and every
        // map carrier is offered.
        if (adapter != null && adapter.getFrequentFlyerCodes() != null) {
            for (UserFrequentFlyer frequentFlyerCode : adapter.getFrequentFlyerCodes()) {
                String airlineCode = frequentFlyerCode.getAirlineCode();
                usedCarriers.add(new UICarrier(new Carrier(airlineCode, carriersMap.get(airlineCode)),
                        configuration.getStaticImageURls().getAirlineLogos()));
            }
        }
        for (String airlineCode : carriersMap.keySet()) {
            final UICarrier uiCarrier = new UICarrier(new Carrier(airlineCode, carriersMap.get(airlineCode)),
                    configuration.getStaticImageURls().getAirlineLogos());
            if (!usedCarriers.contains(uiCarrier)) {
                availableCarriers.add(uiCarrier);
            }
        }
        return availableCarriers;
    }

    /**
     * The carrier name is looked up in carriersMap. An airline code that is not in the map gives a
     * carrier with a null name.
     */
    public void addNewCode(long flyerCardCodeId, String frequentFlyerCode, String airlineCode) {
        UICarrier uiCarrier = new UICarrier(new Carrier(airlineCode, carriersMap.get(airlineCode)),
                configuration.getStaticImageURls().getAirlineLogos());
        adapter.addNewItem(flyerCardCodeId, frequentFlyerCode, uiCarrier);
    }

    public void removeCode(int itemPosition) {
        adapter.removeItem(itemPosition);
    }

    public FrequentFlyerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rows can be swiped left or right only. The drag flags are 0 and onMove returns false, so
     * rows cannot be reordered.
     */
    private ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            // the item has to be swiped all the way to be removed

            return 1f;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            // The position is read before the removal, and the pair records it so undo can
            // reinsert the row at the same index.
            int position = holder.getAdapterPosition();
            Pair<Integer, CardBean> itemToRemove
                    = new Pair<>(position, listFrequentFlyers.get(position));
            deleteStack.push(itemToRemove);
            listFrequentFlyers.remove(position);
            adapter.notifyItemRemoved(position);

            //Snackbar "undo" action text color from the theme attribute
            int tintColor = ContextCompat.getColor(requireContext(),
                    ResourcesExtensionsKt.getAttributeId(requireContext().getResources(), R.attr.colorSecondary, requireContext()));

            Snackbar.make(coordinatorLayout, dependencyInjector.provideLocalizableInteractor()
                            .getString("frequentflyer_deleted"), Snackbar.LENGTH_LONG)
                    .setActionTextColor(tintColor)
                    .setAction(dependencyInjector.provideLocalizableInteractor()
                            .getString("frequentflyer_undo"), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Undo pops the latest deletion, so rows come back in reverse order of
                            // removal. Example: from [A, B, C], swiping position 1 and then 0
                            // stacks (1,B) and then (0,A), leaving [C]. The first undo gives [A,
                            // C] and the next gives [A, B, C].
                            Pair pair = deleteStack.pop();
                            listFrequentFlyers.add((int) pair.first, (CardBean) pair.second);
                            adapter.notifyItemInserted((int) pair.first);
                        }
                    }).show();
        }
    };

    /**
     * Pairs one code with the carrier it is shown under; each instance is one row of the list.
     */
    public static class CardBean {
        public UserFrequentFlyer frequentFlyer;
        public UICarrier carrier;

        public CardBean(UserFrequentFlyer frequentFlyer, UICarrier carrier) {
            this.frequentFlyer = frequentFlyer;
            this.carrier = carrier;
        }

        /**
         * Builds a new code entry from raw values. It takes the airline code from the carrier and
         * passes 0 as the first and last UserFrequentFlyer arguments.
         */
        public CardBean(long flyerCardCodeId, String flyerCardCode, UICarrier carrier) {
            frequentFlyer = new UserFrequentFlyer(0, flyerCardCodeId, carrier.getCode(), flyerCardCode, 0);
            this.carrier = carrier;
        }

        public UserFrequentFlyer getFrequentFlyer() {
            return frequentFlyer;
        }

        public void setFrequentFlyer(UserFrequentFlyer frequentFlyer) {
            this.frequentFlyer = frequentFlyer;
        }

        public UICarrier getCarrier() {
            return carrier;
        }

        public void setCarrier(UICarrier carrier) {
            this.carrier = carrier;
        }
    }

}
