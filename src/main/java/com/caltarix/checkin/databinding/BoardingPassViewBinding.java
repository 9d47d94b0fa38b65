/*
 * Gives typed, non-null references to the 28 views of the boarding_pass_view layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required id in a fixed
 * order and builds the binding only when every view is found; otherwise it throws with the name of
 * the first absent id. The private constructor stores the views in final fields, and getRoot hands
 * back the top view for the caller to show or attach.
 */
package com.caltarix.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.checkin.R;

@SuppressWarnings("unused")
public final class BoardingPassViewBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so holders can keep it as
   * long as they keep this binding.
   */
  @NonNull
  public final TextView airline;

  /**
   * Container views are bound like leaf views; each child listed here is still found from the root
   * on its own, not through its container.
   */
  @NonNull
  public final LinearLayout airportNames;

  @NonNull
  public final TextView altText;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView boardingTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationAirportName;

  @NonNull
  public final TextView destinationIataAirport;

  @NonNull
  public final TextView flightNo;

  /**
   * imageView5 is required like every other field, so a layout without this id makes bind throw.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView labelAirline;

  @NonNull
  public final TextView labelArrivalTime;

  @NonNull
  public final TextView labelBoardingTime;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDepartureTime;

  @NonNull
  public final TextView labelFlightNo;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelSeat;

  @NonNull
  public final LinearLayout labelsFirstLine;

  @NonNull
  public final LinearLayout labelsSecondLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originAirportName;

  @NonNull
  public final TextView originIataAirport;

  /**
   * The binding only holds references; it sets no image, text or listener on this or any other
   * view.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView seat;

  @NonNull
  public final LinearLayout valuesFirstLine;

  @NonNull
  public final LinearLayout valuesSecondLine;

  /**
   * Private, so every instance comes from bind, which has already checked all arguments for null.
   * The argument order must match the call at the end of bind: most parameters are TextViews, so
   * swapping two would compile and silently bind the wrong views.
   */
  private BoardingPassViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airline,
      @NonNull LinearLayout airportNames, @NonNull TextView altText,
      @NonNull TextView arrivalTime, @NonNull TextView boardingTime, @NonNull TextView date,
      @NonNull TextView departureTime, @NonNull TextView destinationAirportName,
      @NonNull TextView destinationIataAirport, @NonNull TextView flightNo,
      @NonNull ImageView imageView5, @NonNull TextView labelAirline,
      @NonNull TextView labelArrivalTime, @NonNull TextView labelBoardingTime,
      @NonNull TextView labelDate, @NonNull TextView labelDepartureTime,
      @NonNull TextView labelFlightNo, @NonNull TextView labelName, @NonNull TextView labelSeat,
      @NonNull LinearLayout labelsFirstLine, @NonNull LinearLayout labelsSecondLine,
      @NonNull TextView name, @NonNull TextView originAirportName,
      @NonNull TextView originIataAirport, @NonNull ImageView qrCode, @NonNull TextView seat,
      @NonNull LinearLayout valuesFirstLine, @NonNull LinearLayout valuesSecondLine) {
    this.rootView = rootView;
    this.airline = airline;
    this.airportNames = airportNames;
    this.altText = altText;
    this.arrivalTime = arrivalTime;
    this.boardingTime = boardingTime;
    this.date = date;
    this.departureTime = departureTime;
    this.destinationAirportName = destinationAirportName;
    this.destinationIataAirport = destinationIataAirport;
    this.flightNo = flightNo;
    this.imageView5 = imageView5;
    this.labelAirline = labelAirline;
    this.labelArrivalTime = labelArrivalTime;
    this.labelBoardingTime = labelBoardingTime;
    this.labelDate = labelDate;
    this.labelDepartureTime = labelDepartureTime;
    this.labelFlightNo = labelFlightNo;
    this.labelName = labelName;
    this.labelSeat = labelSeat;
    this.labelsFirstLine = labelsFirstLine;
    this.labelsSecondLine = labelsSecondLine;
    this.name = name;
    this.originAirportName = originAirportName;
    this.originIataAirport = originIataAirport;
    this.qrCode = qrCode;
    this.seat = seat;
    this.valuesFirstLine = valuesFirstLine;
    this.valuesSecondLine = valuesSecondLine;
  }

  /**
   * Returns the same view that was given to bind, which is what a caller places on screen or into
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * layout params for the root, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static BoardingPassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build layout params. The root is always inflated
   * detached and then added by hand when attachToParent is true; in that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BoardingPassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boarding_pass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. The root must be a ConstraintLayout, or the cast
   * in the final constructor call throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static BoardingPassViewBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id, so
    // the code after it can name the missing view; on success the block returns, and that code is
    // never reached.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both airline and
      // seat are absent, only airline appears in the message.
      id = R.id.airline;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none has this id.
      TextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      // The result type is inferred from the variable. If the layout holds a different view class
      // under this id, the assignment throws ClassCastException instead of reaching the missing-id
      // path.
      id = R.id.airport_names;
      LinearLayout airportNames = ViewBindings.findChildViewById(rootView, id);
      if (airportNames == null) {
        break missingId;
      }

      id = R.id.alt_text;
      TextView altText = ViewBindings.findChildViewById(rootView, id);
      if (altText == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.boarding_time;
      TextView boardingTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingTime == null) {
        break missingId;
      }

      // Ids come from generated R.id constants, so renaming an id in the layout breaks compilation
      // here rather than failing this check at run time.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.destination_airport_name;
      TextView destinationAirportName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportName == null) {
        break missingId;
      }

      id = R.id.destination_iata_airport;
      TextView destinationIataAirport = ViewBindings.findChildViewById(rootView, id);
      if (destinationIataAirport == null) {
        break missingId;
      }

      id = R.id.flight_no;
      TextView flightNo = ViewBindings.findChildViewById(rootView, id);
      if (flightNo == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Labels are required views too; a layout without one fails here even if its value view
      // exists.
      id = R.id.label_airline;
      TextView labelAirline = ViewBindings.findChildViewById(rootView, id);
      if (labelAirline == null) {
        break missingId;
      }

      id = R.id.label_arrival_time;
      TextView labelArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalTime == null) {
        break missingId;
      }

      id = R.id.label_boarding_time;
      TextView labelBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (labelBoardingTime == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_departure_time;
      TextView labelDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureTime == null) {
        break missingId;
      }

      id = R.id.label_flight_no;
      TextView labelFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightNo == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_seat;
      TextView labelSeat = ViewBindings.findChildViewById(rootView, id);
      if (labelSeat == null) {
        break missingId;
      }

      // Row containers are checked after every label, so a missing label is reported before a
      // missing row.
      id = R.id.labels_first_line;
      LinearLayout labelsFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (labelsFirstLine == null) {
        break missingId;
      }

      id = R.id.labels_second_line;
      LinearLayout labelsSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (labelsSecondLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origin_airport_name;
      TextView originAirportName = ViewBindings.findChildViewById(rootView, id);
      if (originAirportName == null) {
        break missingId;
      }

      id = R.id.origin_iata_airport;
      TextView originIataAirport = ViewBindings.findChildViewById(rootView, id);
      if (originIataAirport == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.seat;
      TextView seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.values_first_line;
      LinearLayout valuesFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (valuesFirstLine == null) {
        break missingId;
      }

      // Last lookup; passing it means all 28 views were found.
      id = R.id.values_second_line;
      LinearLayout valuesSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (valuesSecondLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly.
      return new BoardingPassViewBinding((ConstraintLayout) rootView, airline, airportNames,
          altText, arrivalTime, boardingTime, date, departureTime, destinationAirportName,
          destinationIataAirport, flightNo, imageView5, labelAirline, labelArrivalTime,
          labelBoardingTime, labelDate, labelDepartureTime, labelFlightNo, labelName, labelSeat,
          labelsFirstLine, labelsSecondLine, name, originAirportName, originIataAirport, qrCode,
          seat, valuesFirstLine, valuesSecondLine);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
