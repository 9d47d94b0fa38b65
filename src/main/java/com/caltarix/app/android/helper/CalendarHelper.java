/*
 * Adds a booking's flights to the device calendar as one event per section, each with a reminder.
 * addBookingToCalendar starts an asynchronous query for calendars the user owns, passing the
 * booking as the cookie. onQueryComplete then takes the first calendar ID and builds a batch of
 * insert operations, event then reminder, for every section with enough data. The batch is applied
 * in one applyBatch call, and failures at each stage show an error dialog through the shared
 * DialogHelper.
 */
package com.caltarix.app.android.helper;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.CalendarContract;
import android.text.Html;
import android.util.Pair;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.utils.deeplinking.DeepLinkingUtil;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.mytrips.BookingCalendarModel;
import com.caltarix.domain.mytrips.SectionCalendarModel;
import com.caltarix.domain.mytrips.SegmentCalendarModel;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.travellink.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

public class CalendarHelper extends AsyncQueryHandler implements CalendarHelperInterface {

  //Number of minutes to set for the reminder
  private static final int CALENDAR_REMINDER_MINUTES = 180;
  //Reference to distinguish request in onQueryComplete method
  private static final int CALENDAR_QUERY_TOKEN = 676;
  /**
   * Turns the section's departure and arrival dates into epoch milliseconds for DTSTART, DTEND and
   * the time-zone offset lookups.
   */
  private DateHelperInterface mDateHelper;
  private Activity mActivity;
  private DialogHelper mDialogHelper;

  /**
   * Taken from the application object in the constructor, and used for localized strings and for
   * the crash reporter.
   */
  private AndroidDependencyInjector dependencyInjector;
  private CrashlyticsController crashlyticsController;

  public CalendarHelper(Activity activity, DateHelperInterface dateHelper) {
    // Binds the async handler to the activity's content resolver, so query results come back
    // through onQueryComplete.
    super(activity.getContentResolver());
    this.mDateHelper = dateHelper;
    this.mActivity = activity;
    this.mDialogHelper = new DialogHelper(activity);
    // Assumes the application context is a CaltarixApp; any other application class makes this
    // cast throw.
    this.dependencyInjector = ((CaltarixApp) activity.getApplicationContext()).getDependencyInjector();
    this.crashlyticsController = dependencyInjector.provideCrashlyticsController();
  }

  /**
   * A null cursor means the query failed, and it always shows the error dialog. A result with
   * another token, or whose cookie is not a booking model, is ignored.
   */
  @Override
  public void onQueryComplete(int token, Object cookie, Cursor cursor) {
    if (cursor == null) {
      showAddBookingToCalendarError();
    } else if (token == CALENDAR_QUERY_TOKEN) {
      if (cookie instanceof BookingCalendarModel) {
        onCalendarQueryComplete((BookingCalendarModel) cookie, cursor);
      }
    }
  }

  /**
   * The query sorts by _ID, so the first row is the owned calendar with the lowest ID. An empty
   * result leaves calendarId at -1 and ends in the error dialog.
   */
  private void onCalendarQueryComplete(BookingCalendarModel bookingCalendarModel, Cursor cursor) {
    int calendarId = -1;
    if (cursor.moveToNext()) {
      calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
    }
    // Closed before the batch is built, because only the ID is needed from it.
    cursor.close();
    if (calendarId > 0) {
      ContentResolver contentResolver = mActivity.getContentResolver();
      ArrayList<ContentProviderOperation> operationList = buildOperations(bookingCalendarModel, calendarId);
      try {
        // All events and reminders are inserted in one batch, so a RemoteException, an
        // OperationApplicationException or a runtime failure from the provider shows a single
        // error dialog.
        contentResolver.applyBatch(CalendarContract.AUTHORITY, operationList);
      } catch (RemoteException | OperationApplicationException | RuntimeException e) {
        showAddBookingToCalendarError();
      }
    } else {
      showAddBookingToCalendarError();
    }
  }

  /**
   * Events and reminders are interleaved in the list, for example event 0, reminder 1, event 2,
   * reminder 3, for two valid sections.
   */
  private ArrayList<ContentProviderOperation> buildOperations(BookingCalendarModel bookingCalendarModel, int calendarId) {
    ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

    for (SegmentCalendarModel segment : bookingCalendarModel.getSegments()) {
      for (SectionCalendarModel section : segment.getSections()) {
        // Comparing the list size before and after shows whether checkData let the event through,
        // so a reminder is only added after its own event.
        int sizeBeforeEvent = operationList.size();
        buildEventOperation(bookingCalendarModel, calendarId, operationList, section);
        if (operationList.size() > sizeBeforeEvent) {
          buildReminderOperation(operationList);
        }
        showAddBookingToCalendarSuccess();
      }
    }
    return operationList;
  }

  /**
   * Skipped sections show the error dialog here, while the remaining sections are still added.
   */
  private void buildEventOperation(final BookingCalendarModel bookingCalendarModel,
      int calendarId, ArrayList<ContentProviderOperation> operationList,
      SectionCalendarModel section) {
    // When a section is missing data, no event is added, and so no reminder is added for it.
    if (!checkData(bookingCalendarModel, section)) {
      showAddBookingToCalendarError();
      return;
    }

    //Event title
    String title = dependencyInjector.provideLocalizableInteractor().getString("calendar_event_title",
        section.getCarrierCode() + section.getSectionId(),
        section.getFromLocationCode(),
        section.getToLocationCode());

    // Each event is a separate insert whose generated ID the following reminder picks up by back
    // reference.
    ContentProviderOperation.Builder builder =
        ContentProviderOperation.newInsert(CalendarContract.Events.CONTENT_URI);
    // The description carries a deep link to this booking in the trips screen, with the buyer's
    // email as the "mail" parameter, and the HTML from the localized template is flattened to
    // plain text.
    String emailDeepLink = DeepLinkingUtil.build(mActivity.getString(R.string.deeplink_scheme_app_identifier),
        mActivity.getString(R.string.deeplink_host_trips), new ArrayList<String>() {{
          add(bookingCalendarModel.getBookingId());
        }}, new HashMap<String, String>() {{
          put("mail", bookingCalendarModel.getBuyerEmail());
        }});
    String description = Html.fromHtml(dependencyInjector.provideLocalizableInteractor().getString("calendar_event_description",
        bookingCalendarModel.getBookingId(), emailDeepLink)).toString();
    // Offsets stay 0 unless both zones are known, so the times are then used without a shift. The
    // offsets include daylight saving at the flight dates.
    long departureTimeZoneOffset = 0;
    long arrivalTimeZoneOffset = 0;
    // The device zone's offset is taken at the departure instant and used for both start and end.
    long defaultTimeZoneOffset = 0;
    if (section.getFromTimeZone() != null && section.getToTimeZone() != null) {
      long departureMillis = mDateHelper.millisecondsLeastOffset(section.getDepartureDate());
      departureTimeZoneOffset = TimeZone.getTimeZone(section.getFromTimeZone()).getOffset(departureMillis);
      arrivalTimeZoneOffset = TimeZone.getTimeZone(section.getToTimeZone()).getOffset(
          mDateHelper.millisecondsLeastOffset(section.getArrivalDate()));
      defaultTimeZoneOffset = Calendar.getInstance().getTimeZone().getOffset(departureMillis);
    }
    // The ID of the calendar
    builder.withValue(CalendarContract.Events.CALENDAR_ID, calendarId);
    builder.withValue(CalendarContract.Events.TITLE, title);
    builder.withValue(CalendarContract.Events.DESCRIPTION, description);
    // The shift is device offset minus local offset. For example, a departure zone at +1 h
    // (3,600,000 ms) and a device at -5 h (-18,000,000 ms) give -21,600,000 ms, which moves the
    // start six hours earlier.
    builder.withValue(CalendarContract.Events.DTSTART,
        mDateHelper.millisecondsLeastOffset(section.getDepartureDate()) + (defaultTimeZoneOffset - departureTimeZoneOffset));
    builder.withValue(CalendarContract.Events.DTEND,
        mDateHelper.millisecondsLeastOffset(section.getArrivalDate()) + (defaultTimeZoneOffset - arrivalTimeZoneOffset));
    builder.withValue(CalendarContract.Events.HAS_ALARM, true);
    //Event time zone
    builder.withValue(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
    // Set to the departure name, so the calendar shows where the flight leaves from.
    builder.withValue(CalendarContract.Events.EVENT_LOCATION, section.getFromMatchName());

    operationList.add(builder.build());
  }

  /**
   * Checks only the fields used for the title and the deep link; dates and time zones are not
   * checked here. On failure, the booking and section are sent as a non-fatal report, using their
   * toString output.
   */
  private boolean checkData(BookingCalendarModel bookingCalendarModel, SectionCalendarModel section) {
    if (section.getCarrierCode() == null
        || section.getSectionId() == null
        || section.getFromLocationCode() == null
        || section.getToLocationCode() == null
        || bookingCalendarModel.getBuyerEmail() == null) {
      crashlyticsController.trackNonFatal(new Exception(new Pair<>(bookingCalendarModel, section).toString()));
      return false;
    }

    return true;
  }

  /**
   * Must be called right after the event insert is appended, because the back reference points at
   * the last index in the list.
   */
  private void buildReminderOperation(ArrayList<ContentProviderOperation> operationList) {
    ContentValues reminderValues = new ContentValues();
    reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
    reminderValues.put(CalendarContract.Reminders.MINUTES, CALENDAR_REMINDER_MINUTES);

    //Back reference to the event
    ContentProviderOperation.Builder builder =
        ContentProviderOperation.newInsert(CalendarContract.Reminders.CONTENT_URI);
    builder.withValues(reminderValues);
    // For example, with the event at index 2 the size is 3, so EVENT_ID is taken from the ID that
    // the insert at index 2 returns when the batch runs.
    builder.withValueBackReference(CalendarContract.Reminders.EVENT_ID, operationList.size() - 1);
    operationList.add(builder.build());
  }

  /**
   * The dialog's dismiss listener does nothing, so closing it does not change any state.
   */
  private void showAddBookingToCalendarError() {
    String message = dependencyInjector.provideLocalizableInteractor().getString(
        "confirmationviewcontroller_eventaddedtocalendarkotitle");
    mDialogHelper
        .showDoneDialog(mActivity, message, com.caltarix.ui.R.drawable.hud_wrong_info, new DialogHelper.ProcessDoneListener() {
          @Override
          public void onDismiss() {
          }
        });
  }

  private void showAddBookingToCalendarSuccess() {
    String message = dependencyInjector.provideLocalizableInteractor().getString(
        "confirmationviewcontroller_eventaddedtocalendaroktitle");
    mDialogHelper
        .showDoneDialog(mActivity, message, R.drawable.ok_process, new DialogHelper.ProcessDoneListener() {
          @Override
          public void onDismiss() {
          }
        });
  }

  /**
   * A booking with null or empty segments fails at once, without querying the provider.
   */
  @Override
  public void addBookingToCalendar(BookingCalendarModel bookingCalendarModel) {
    if (bookingCalendarModel.getSegments() == null || bookingCalendarModel.getSegments().isEmpty()) {
      showAddBookingToCalendarError();
      return;
    }

    //Query to obtain the calendars of the device the user owns
    startQuery(CALENDAR_QUERY_TOKEN, bookingCalendarModel, CalendarContract.Calendars.CONTENT_URI, null,
        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " = ?", new String[] {
            String.valueOf(CalendarContract.Calendars.CAL_ACCESS_OWNER) }, CalendarContract.Calendars._ID);
  }
}
