/*
 * Renders a booking's details as a vertical stack of titled cards inside this custom view.
 * initComponent wires the container, a support-pack info dialog and the presenter. setBooking
 * passes the booking to the presenter. The View callbacks showBookingDetailsCards, showUrl and
 * showTermsAndConditions then draw cards, open links and show terms. Taps on link and button rows
 * are reported back to the presenter with the row's model.
 */
package com.caltarix.app.android.view.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.BaseCustomView;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.PostsellServiceOptionBooking;
import com.caltarix.presentation.bookingdetails.BookingDetailsPresenter;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel;
import com.caltarix.supportpack.view.SupportPackDynamicInfo;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.caltarix.ui.extensions.DrawableUtils;
import com.caltarix.ui.utils.HtmlUtils;
import com.caltarix.ui.utils.ViewUtils;
import com.travellink.R;

import java.util.Iterator;
import java.util.List;

public class BookingDetailsView extends BaseCustomView implements BookingDetailsPresenter.View {

    private SupportPackDynamicInfo dynamicInfo;
    private BookingDetailsPresenter presenter;
    private LinearLayout container;

    public BookingDetailsView(Context context) {
        super(context);
    }

    public BookingDetailsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void initComponent() {
        this.dynamicInfo = new SupportPackDynamicInfo(getContext());
        // findViewById succeeds only once the layout from getComponentLayout is part of this
        // view's hierarchy.
        this.container = findViewById(R.id.booking_details_widget_container);
        AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        // The presenter is given the Activity found by scanning this view's context, not the
        // context itself.
        this.presenter = dependencyInjector.provideBookingDetailsViewPresenter(this, ContextExtensionsKt.scanForActivity(getContext()));
    }

    public void setBooking(Booking booking) {
        // The presenter is set in initComponent, so that must have run before this is called.
        presenter.onShowBookingDetails(booking);
    }

    @Override
    public void showBookingDetailsCards(List<BookingDetailsCardUiModel> items) {
        // An explicit iterator is used so hasNext can be checked after next. That way every card
        // except the last gets a separator: with three cards, the first two get one. Cards are
        // only ever appended to the container, so earlier ones stay.
        Iterator<BookingDetailsCardUiModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            BookingDetailsCardUiModel bookingDetailsCardUiModel = iterator.next();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflating with this as parent and attach false gives the card layout params. The
            // card is then added to the container, not to this view.
            ViewGroup bookingDetailsCard = (ViewGroup) inflater.inflate(R.layout.booking_details_card, this, false);
            TextView title = bookingDetailsCard.findViewById(R.id.card_title);
            title.setText(bookingDetailsCardUiModel.getTitle());
            LinearLayout cardContent = bookingDetailsCard.findViewById(R.id.card_content);
            for (BookingDetailsItemUiModel bookingDetailsItemUiModel : bookingDetailsCardUiModel.getItems()) {
                cardContent.addView(buildItemView(bookingDetailsCardUiModel.getBookingId(), bookingDetailsItemUiModel, inflater, bookingDetailsCard));
            }
            if (iterator.hasNext()) {
                ViewUtils.setSeparator(bookingDetailsCard, getContext());
            }
            container.addView(bookingDetailsCard);
        }
    }

    private View buildItemView(String bookingId, BookingDetailsItemUiModel bookingDetailsItemUiModel, LayoutInflater inflater, ViewGroup parent) {
        View itemView;
        // When several flags are true, link wins over button, and button wins over plain item.
        if (bookingDetailsItemUiModel.isLink()) {
            itemView = bindBookingDetailsLinkItemView(inflater, parent, bookingDetailsItemUiModel);
        } else if (bookingDetailsItemUiModel.isButton()) {
            itemView = bindBookingDetailsButtonItemView(inflater, parent, bookingDetailsItemUiModel);
        } else {
            itemView = bindBookingDetailsItemView(inflater, parent, bookingDetailsItemUiModel);
        }
        // Every item view carries its model's view tag under mytrip_details_cell_tag, whatever its
        // kind.
        itemView.setTag(com.caltarix.ui.R.id.mytrip_details_cell_tag, bookingDetailsItemUiModel.getViewTag());
        return itemView;
    }

    @Override
    public void showUrl(String url) {
        // Opens the url with whichever app handles ACTION_VIEW for its scheme.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showTermsAndConditions(BookingDetailsItemUiModel item, List<PostsellServiceOptionBooking> postsellServiceOptionBookings) {
        // The dialog is filled from the booking's service options, with exclusions and price
        // hidden, before it is shown.
        dynamicInfo.configure(postsellServiceOptionBookings);
        dynamicInfo.hideExclusions();
        dynamicInfo.hidePrice();
        dynamicInfo.show();
    }

    private View bindBookingDetailsItemView(LayoutInflater layoutInflater, ViewGroup parent, BookingDetailsItemUiModel bookingDetailsItemUiModel) {
        View bookingDetailsItem = layoutInflater.inflate(R.layout.booking_details_item, parent, false);
        TextView itemTitle = bookingDetailsItem.findViewById(R.id.item_title);
        TextView itemSubTitle = bookingDetailsItem.findViewById(R.id.item_subtitle);
        TextView itemSecondSubTitle = bookingDetailsItem.findViewById(R.id.item_subtitle_second);
        ImageView itemImage = bookingDetailsItem.findViewById(R.id.item_icon);
        View itemDivider = bookingDetailsItem.findViewById(R.id.item_divider);
        itemTitle.setText(bookingDetailsItemUiModel.getTitle());
        itemSubTitle.setText(HtmlUtils.formatHtml(bookingDetailsItemUiModel.getSubtitle()));
        // The second subtitle, icon and divider are only ever switched to visible here. Each item
        // is a fresh inflate, so otherwise they keep the layout's defaults.
        if (bookingDetailsItemUiModel.showSecondTitle()) {
            itemSecondSubTitle.setText(HtmlUtils.formatHtml(bookingDetailsItemUiModel.getSecondSubtitle()));
            itemSecondSubTitle.setVisibility(VISIBLE);
        }
        if (bookingDetailsItemUiModel.showIcon()) {
            // The icon is tinted with neutral_50 before display.
            Drawable tintedDrawable = DrawableUtils.getTintedDrawable(getContext(), bookingDetailsItemUiModel.getIconId(), R.color.neutral_50);
            itemImage.setImageDrawable(tintedDrawable);
            itemImage.setVisibility(VISIBLE);
        }
        if (bookingDetailsItemUiModel.showDivider()) {
            itemDivider.setVisibility(VISIBLE);
        }

        return bookingDetailsItem;
    }

    private View bindBookingDetailsLinkItemView(LayoutInflater layoutInflater, ViewGroup parent, BookingDetailsItemUiModel bookingDetailsItemUiModel) {
        View bookingDetailsLinkItem = layoutInflater.inflate(R.layout.booking_details_link_item, parent, false);
        final TextView itemLink = bookingDetailsLinkItem.findViewById(R.id.item_link);
        itemLink.setText(bookingDetailsItemUiModel.getTitle());
        itemLink.setOnClickListener(view -> {
            presenter.onBookingDetailsLinkItemSelected(bookingDetailsItemUiModel);
        });
        return bookingDetailsLinkItem;
    }

    private View bindBookingDetailsButtonItemView(LayoutInflater layoutInflater, ViewGroup parent, BookingDetailsItemUiModel bookingDetailsItemUiModel) {
        // Button items reuse the link item layout, and only the presenter callback differs from a
        // link row.
        View bookingDetailsButtonItem = layoutInflater.inflate(R.layout.booking_details_link_item, parent, false);
        final TextView itemLink = bookingDetailsButtonItem.findViewById(R.id.item_link);
        itemLink.setText(bookingDetailsItemUiModel.getTitle());
        itemLink.setOnClickListener(view -> {
            presenter.onBookingDetailsButtonItemSelected(bookingDetailsItemUiModel);
        });
        return bookingDetailsButtonItem;
    }

    @Override
    public void initOneCMSText() { /*Dummy method*/ }

    @Override
    public int getComponentLayout() {
        // This layout must contain booking_details_widget_container, which initComponent looks up.
        return R.layout.booking_details_widget;
    }
}
