/*
 * Feeds a RecyclerView with saved travellers framed by a header and a footer, or with a single
 * empty-state view. The constructor wraps each UserTraveller in a UIUserTraveller and keeps null
 * entries in place. getItemViewType reads a null at position 0 as the header, a null anywhere else
 * as the footer, and any list of one entry or fewer as the empty view. onCreateViewHolder inflates
 * a layout for each view type, and onBindViewHolder fills it with localized strings and
 * special-day icons from the two interactors. Taps are passed on through TravellersListeners.
 */
package com.caltarix.app.android.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.data.entity.extensions.UIUserTraveller;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.injector.Injector;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.travellink.R;

import java.util.ArrayList;
import java.util.List;

public class TravellersAdapter extends RecyclerView.Adapter {

  /**
   * One entry per row; null entries mark header or footer rows and never reach
   * initTravellerViewHolderItem. After the constructor the list is never empty.
   */
  private final List<UIUserTraveller> mList;
  private final Context mContext;
  /**
   * View type ids: getItemViewType picks one for each position, and onCreateViewHolder and
   * onBindViewHolder switch on the same values.
   */
  public static final int TRAVELLERS_VIEW_TYPE = 0;
  public static final int TRAVELLERS_HEADER_VIEW_TYPE = 1;
  public static final int TRAVELLERS_FOOTER_VIEW_TYPE = 2;
  public static final int EMPTY_VIEW = 3;

  public GetLocalizablesInteractor getLocalizablesInteractor;
  private SpecialDayInteractor specialDayInteractor;

  private TravellersListeners mTravellersListener;

  /**
   * A null or empty travellerList still gives one entry, so the empty view is drawn. The context's
   * application must be an CaltarixApp, or the cast fails.
   */
  public TravellersAdapter(List<UserTraveller> travellerList, Context context, TravellersListeners travellersListener) {
    mContext = context;
    mList = new ArrayList<>();
    // Null entries are kept as null rather than skipped, because getItemViewType turns them into
    // header or footer rows.
    if (travellerList != null) {
      for (int i = 0; i < travellerList.size(); i++) {
        if (travellerList.get(i) != null) {
          mList.add(new UIUserTraveller(travellerList.get(i)));
        } else {
          mList.add(null);
        }
      }
    }
    if (mList.isEmpty()) {
      mList.add(null);
    }
    mTravellersListener = travellersListener;
    Injector dependencyInjector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
    this.getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
    // The special-day interactor gets a resources controller for the Activity that scanForActivity
    // finds behind the context. Its findSpecialDayIconIdBy turns each base drawable id used below
    // into the id that is set on the ImageView.
    this.specialDayInteractor = dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(ContextExtensionsKt.scanForActivity(context)));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any view type other than the four constants throws IllegalArgumentException; getItemViewType
    // only returns those four.
    switch (viewType) {
      case TRAVELLERS_VIEW_TYPE:
        return createTravellerViewHolder(parent);
      case TRAVELLERS_HEADER_VIEW_TYPE:
        return createHeaderTravellerViewHolder(parent);
      case TRAVELLERS_FOOTER_VIEW_TYPE:
        return createFooterTravellerViewHolder(parent);
      case EMPTY_VIEW:
        return createEmptyTravellerViewHolder(parent);
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is read back from the holder, so each cast below matches the class that
    // onCreateViewHolder built for that type.
    int viewType = holder.getItemViewType();
    switch (viewType) {
      case TRAVELLERS_VIEW_TYPE:
        initTravellerViewHolderItem((TravellerViewHolder) holder, mList.get(position), position);
        break;
      case TRAVELLERS_HEADER_VIEW_TYPE:
        initHeaderViewHolder((HeaderViewHolder) holder);
        break;
      case TRAVELLERS_FOOTER_VIEW_TYPE:
        initFooterViewHolder((FooterViewHolder) holder);
        break;
      case EMPTY_VIEW:
        initEmptyView((EmptyViewHolder) holder);
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: [null, A, B, null] gives header, traveller, traveller, footer. A lone [A], or the
    // constructor's lone null, gives EMPTY_VIEW, so a single traveller with no markers is not
    // drawn as a row.
    if (mList.size() > 1) {
      if (mList.get(position) == null) {
        if (position == 0) {
          return TRAVELLERS_HEADER_VIEW_TYPE;
        } else {
          return TRAVELLERS_FOOTER_VIEW_TYPE;
        }
      } else {
        return TRAVELLERS_VIEW_TYPE;
      }
    } else {
      return EMPTY_VIEW;
    }
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @NonNull
  private RecyclerView.ViewHolder createTravellerViewHolder(@NonNull ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sso_travellers_list_row, parent, false);
    return new TravellerViewHolder(v);
  }

  @NonNull
  private RecyclerView.ViewHolder createHeaderTravellerViewHolder(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sso_travellers_list_header, parent, false);
    return new HeaderViewHolder(view);
  }

  @NonNull
  private RecyclerView.ViewHolder createFooterTravellerViewHolder(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sso_travellers_list_footer, parent, false);
    return new FooterViewHolder(view);
  }

  @NonNull
  private RecyclerView.ViewHolder createEmptyTravellerViewHolder(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sso_travellers_empty_view, parent, false);
    return new EmptyViewHolder(view);
  }

  /**
   * Fills the header's info text and list title from localizable keys.
   */
  private void initHeaderViewHolder(HeaderViewHolder holder) {
    holder.mHeaderText.setText(getLocalizablesInteractor.getString("sso_travellers_saved_info"));
    holder.mHeaderList.setText(getLocalizablesInteractor.getString("sso_travellers_saved"));
  }

  private void initFooterViewHolder(FooterViewHolder holder) {
    holder.mButtonFooterAction.setText(getLocalizablesInteractor.getString("sso_travellers_add"));
    holder.mButtonFooterAction.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // With no listener the footer button does nothing; false tells the listener that the tap
        // came from the footer rather than the empty view.
        if (mTravellersListener != null) {
          mTravellersListener.onClick(false);
        }
      }
    });
  }

  private void initTravellerViewHolderItem(final TravellerViewHolder holder, final UIUserTraveller travellerItem, int position) {

    // When the profile is null, the name is cleared and the default icon is hidden, so a recycled
    // holder shows nothing from its previous row.
    if (travellerItem.getUserProfile() != null) {
      // The shown name is the profile name, a space, then the first last name; for example, "X"
      // and "Y" give "X Y".
      holder.mNameTraveller.setText(travellerItem.getUserProfile().getName().concat(" ").concat(travellerItem.getUserProfile().getFirstLastName()));
      // The default badge uses INVISIBLE rather than GONE, so it keeps its space in the row either
      // way.
      if (travellerItem.getUserProfile().isDefaultTraveller()) {
        holder.mImageDefault.setVisibility(View.VISIBLE);
      } else {
        holder.mImageDefault.setVisibility(View.INVISIBLE);
      }
    } else {
      holder.mNameTraveller.setText("");
      holder.mImageDefault.setVisibility(View.INVISIBLE);
    }

    // Child and infant each get their own icon and label; every other type, adult included, falls
    // to the last branch.
    if (travellerItem.getTypeOfTraveller().equals(UserTraveller.TypeOfTraveller.CHILD)) {
      holder.mImageProfile.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.confirmation_child));
      holder.mTypeTraveller.setText(getLocalizablesInteractor.getString("mydatapassengercell_type_child"));
    } else if (travellerItem.getTypeOfTraveller().equals(UserTraveller.TypeOfTraveller.INFANT)) {
      holder.mTypeTraveller.setText(getLocalizablesInteractor.getString("mydatapassengercell_type_infant"));
      holder.mImageProfile.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.confirmation_infant));
    } else {
      holder.mImageProfile.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.confirmation_adult));
      holder.mTypeTraveller.setText(getLocalizablesInteractor.getString("mydatapassengercell_type_adult"));
    }
    // Position size minus 2 is the last traveller before the footer; with four entries, the row at
    // position 2 hides its separator.
    if (position == mList.size() - 2) {
      holder.separator.setVisibility(View.GONE);
    }

    // The listener captures this row's travellerItem; the default flag is false when the traveller
    // has no profile.
    holder.parentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mTravellersListener.onClickTraveller(travellerItem.getUserTravellerId(),
            travellerItem.getUserProfile() != null && travellerItem.getUserProfile().isDefaultTraveller());
      }
    });
  }

  /**
   * Fills the empty state and wires its add button, which passes true to onClick so the listener
   * can tell it apart from the footer's add button.
   */
  private void initEmptyView(final EmptyViewHolder holder) {
    holder.iconImage.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.emptyscreens_myinfo));
    holder.mTextViewTitle.setText(getLocalizablesInteractor.getString("sso_travellers_none_saved"));
    holder.mTextViewSubTitle.setText(getLocalizablesInteractor.getString("sso_travellers_none_saved_info"));
    holder.mButtonAddPassenger.setText(getLocalizablesInteractor.getString("sso_travellers_add"));
    holder.mButtonAddPassenger.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mTravellersListener != null) {
          mTravellersListener.onClick(true);
        }
      }
    });

  }

  /**
   * Holds the header's two text views, which initHeaderViewHolder fills.
   */
  public static class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView mHeaderText;
    public TextView mHeaderList;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      mHeaderText = itemView.findViewById(R.id.sso_travellers_list_header_textview);
      mHeaderList = itemView.findViewById(R.id.sso_travellers_list_header_list);
    }
  }

  /**
   * Views of one traveller row; parentView is the whole item view, so the click listener covers
   * the full row.
   */
  public static class TravellerViewHolder extends RecyclerView.ViewHolder {
    public View parentView;
    public ImageView mImageDefault;
    public ImageView mImageProfile;
    public TextView mTypeTraveller;
    public TextView mNameTraveller;
    public View separator;

    public TravellerViewHolder(View itemView) {
      super(itemView);
      this.parentView = itemView;
      mImageDefault = itemView.findViewById(R.id.imgTravellerTypeDefault);
      mImageProfile = itemView.findViewById(R.id.imgTravellerType);
      mTypeTraveller = itemView.findViewById(R.id.txtButtonWithHint_hint);
      mNameTraveller = itemView.findViewById(R.id.txtButtonWithHint_text);
      separator = itemView.findViewById(R.id.id_layout_separator);

    }
  }

  /**
   * Views of the empty state: an icon, a title, a subtitle and an add button, all set by
   * initEmptyView.
   */
  public static class EmptyViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconImage;
    public TextView mTextViewTitle;
    public TextView mTextViewSubTitle;
    public Button mButtonAddPassenger;

    public EmptyViewHolder(View itemView) {
      super(itemView);
      iconImage = itemView.findViewById(R.id.sso_travellers_empty_view_image);
      mTextViewTitle = itemView.findViewById(R.id.sso_travellers_empty_view_title);
      mTextViewSubTitle = itemView.findViewById(R.id.sso_travellers_empty_view_subtitle);
      mButtonAddPassenger = itemView.findViewById(R.id.sso_travellers_empty_view_action);

    }
  }

  public static class FooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Private, but the outer adapter can still reach it because this holder is nested in that
     * class.
     */
    private Button mButtonFooterAction;

    public FooterViewHolder(View itemView) {
      super(itemView);
      mButtonFooterAction = itemView.findViewById(R.id.sso_travellers_list_footer_button_add_passenger);
    }
  }
}
