/*
 * Writes Booking records into the `bookings` SQLite table and reads them back through Room. The
 * constructor builds one insertion adapter that turns a Booking into 46 bound parameters, and
 * insertBooking runs it inside an explicit transaction from a coroutine. Two readers run the same
 * query for at most three upcoming bookings, soonest pickup first: getTopThreeBookings blocks the
 * calling thread and bookings suspends. Both map each cursor row back to a Booking field by field.
 * The column list in the INSERT, the parameter positions in bind and the column names in both
 * readers are the only link between Booking and the table, so they must change together.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.Booking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings raised by the Room helper calls below are silenced for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // Database that owns every statement here: the insertion adapter, the explicit transaction in
  // insertBooking and both queries all run against this one instance.
  private final RoomDatabase db;

  // Holds the insert SQL and the bind logic for Booking. It is built once in the constructor and
  // reused by each insertBooking call.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  // Stores the database and builds the insertion adapter against the same instance. Because both
  // use one RoomDatabase, the transaction opened in insertBooking covers the insert the adapter
  // performs.
  public BookingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Anonymous adapter: createQuery supplies the SQL text and bind fills its placeholders for
    // each Booking passed to insert.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Lists 46 columns and 46 placeholders in matching order, and placeholder n receives
        // whatever bind puts at index n. Adding, removing or reordering a column therefore means
        // editing this list, bind and the column lookups in both readers together. OR ABORT makes
        // a constraint violation, such as a duplicate value in a unique or primary key column,
        // fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `bookings` (`id`,`currencyCode`,`carLogo`,`carModel`,`carImage`,`carSeats`,`carBags`,`carDoors`,`carTransmission`,`carAircon`,`carPrice`,`carCategory`,`carGuaranteed`,`passengers`,`doors`,`bags`,`transmissionType`,`userName`,`userSurname`,`userEmail`,`userPhone`,`userAddress`,`userCity`,`userPostcode`,`userCountry`,`userFlightNumber`,`userAge`,`userCustLoyaltyMembershipId`,`userCustLoyaltyProgramId`,`userStateProv`,`userDocId`,`insuranceAmount`,`insuranceCurrencyCode`,`insuranceChecked`,`insuranceId`,`searchAge`,`pickupLocation`,`pickupDateTime`,`dropOffLocation`,`dropOffDateTime`,`availabilityItemJSON`,`vehicleInfoJSON`,`insuranceJSON`,`extrasJSON`,`garnofenCash`,`garnofenCashDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // The id is read as a field rather than through a getter. A null id is stored as NULL and
        // comes back as null in the readers.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }

        // The string columns from here on follow one rule: a null getter result becomes NULL, and
        // any other value is bound as text unchanged.
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyCode());
        }

        if (value.getCarLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarLogo());
        }

        if (value.getCarModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCarModel());
        }

        if (value.getCarImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCarImage());
        }

        // Seat, bag and door counts of the car are held as strings and stored as text. By
        // contrast, passengers, doors and bags at positions 14 to 16 are bound as integers.
        if (value.getCarSeats() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarSeats());
        }

        if (value.getCarBags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCarBags());
        }

        if (value.getCarDoors() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCarDoors());
        }

        if (value.getCarTransmission() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCarTransmission());
        }

        // carAircon is a primitive boolean, so there is no null branch: true is stored as 1 and
        // false as 0. The readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getCarAircon() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // A Double price is bound as a REAL. A null price is kept as NULL so the readers can
        // return null rather than 0.0.
        if (value.getCarPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCarPrice());
        }

        // The Integer category is widened to a long for bindLong; for example, a category of 3 is
        // stored as the integer 3.
        if (value.getCarCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCarCategory());
        }

        // Same 1/0 encoding as carAircon, with no null case because the getter returns a
        // primitive.
        final int _tmp_1;
        _tmp_1 = value.getCarGuaranteed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Passenger, door and bag counts are nullable Integers bound as integers, so a missing
        // count stays NULL instead of becoming zero.
        if (value.getPassengers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPassengers());
        }

        if (value.getDoors() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDoors());
        }

        if (value.getBags() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBags());
        }

        if (value.getTransmissionType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTransmissionType());
        }

        if (value.getUserName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserName());
        }

        if (value.getUserSurname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserSurname());
        }

        if (value.getUserEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserEmail());
        }

        if (value.getUserPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserPhone());
        }

        if (value.getUserAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserAddress());
        }

        if (value.getUserCity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserCity());
        }

        if (value.getUserPostcode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserPostcode());
        }

        if (value.getUserCountry() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserCountry());
        }

        if (value.getUserFlightNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserFlightNumber());
        }

        // userAge goes in as text through bindString, matching the getString read in the readers.
        if (value.getUserAge() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserAge());
        }

        if (value.getUserCustLoyaltyMembershipId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserCustLoyaltyMembershipId());
        }

        if (value.getUserCustLoyaltyProgramId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserCustLoyaltyProgramId());
        }

        if (value.getUserStateProv() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserStateProv());
        }

        if (value.getUserDocId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUserDocId());
        }

        // The insurance amount uses the same nullable Double to REAL-or-NULL rule as carPrice.
        if (value.getInsuranceAmount() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getInsuranceAmount());
        }

        if (value.getInsuranceCurrencyCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getInsuranceCurrencyCode());
        }

        // insuranceChecked is a nullable Boolean, so it is first mapped to a nullable Integer:
        // null stays null, true becomes 1 and false becomes 0. Only then is NULL or the integer
        // bound, which keeps three distinct stored states that the readers decode the same way.
        final Integer _tmp_2;
        if (value.getInsuranceChecked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInsuranceChecked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_2);
        }

        // insuranceId is a nullable Integer, stored as an integer or as NULL.
        if (value.getInsuranceId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getInsuranceId());
        }

        // searchAge is a text value, bound like the other strings.
        if (value.getSearchAge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSearchAge());
        }

        // Pickup and drop-off locations are stored as plain text. The query orders only by
        // pickupDateTime, never by location.
        if (value.getPickupLocation() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPickupLocation());
        }

        // pickupDateTime is a primitive long, so it is always bound as an integer and never as
        // NULL. The readers' query compares this column with the current time in Unix seconds, so
        // the value stored here decides whether a booking counts as upcoming.
        stmt.bindLong(38, value.getPickupDateTime());
        if (value.getDropOffLocation() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDropOffLocation());
        }

        // dropOffDateTime is likewise a primitive long bound directly. No query in this class
        // filters or sorts on it.
        stmt.bindLong(40, value.getDropOffDateTime());
        // The four JSON columns are stored as opaque strings. Nothing here parses or checks them,
        // so the text is written exactly as the getters return it.
        if (value.getAvailabilityItemJSON() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAvailabilityItemJSON());
        }

        if (value.getVehicleInfoJSON() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVehicleInfoJSON());
        }

        if (value.getInsuranceJSON() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInsuranceJSON());
        }

        if (value.getExtrasJSON() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getExtrasJSON());
        }

        // The isGarnofenCashSpecialOffer flag is stored in the column named `garnofenCash`.
        // The readers below map that column back to the same flag.
        final int _tmp_3;
        _tmp_3 = value.isGarnofenCashSpecialOffer() ? 1 : 0;
        stmt.bindLong(45, _tmp_3);
        // garnofenCashDiscount fills the last placeholder, 46, as a nullable Double bound as REAL
        // or NULL.
        if (value.getGarnofenCashDiscount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindDouble(46, value.getGarnofenCashDiscount());
        }
      }
    };
  }

  // Suspending insert as seen from Java: the Continuation is the coroutine to resume. The returned
  // Object is either Unit or the coroutine-suspended marker. The Booking must not be null, since
  // bind reads its fields directly.
  @Override
  public Object insertBooking(final Booking booking, final Continuation<? super Unit> p1) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction dispatcher rather
    // than the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens an explicit transaction around the single insert, so a failed insert leaves the
        // table unchanged.
        db.beginTransaction();
        try {
          // Binds the Booking and executes the INSERT. If OR ABORT trips on a constraint, the
          // exception skips setTransactionSuccessful and propagates to the awaiting coroutine.
          __insertionAdapterOfBooking.insert(booking);
          // Marks the transaction for commit. Without this call, endTransaction would roll the
          // insert back even though it succeeded.
          db.setTransactionSuccessful();
          // Unit is the suspend function's result; the caller learns only that the insert
          // completed.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, committing if the transaction was marked successful
          // and rolling back otherwise. Skipping it would leave the transaction open on this
          // connection.
          db.endTransaction();
        }
      }
    }, p1);
  }

  // Blocking variant of the upcoming-bookings query. It runs the query on the calling thread and
  // returns the list directly instead of through a coroutine.
  @Override
  public List<Booking> getTopThreeBookings() {
    // strftime('%s', 'now') gives the current Unix time in whole seconds as text, and against an
    // integer pickupDateTime column SQLite compares it as a number. Only pickups strictly later
    // than now pass, earliest first, and at most three are returned. Example: with now at 1000 and
    // stored pickups of 900, 1000, 1200, 1500, 1800 and 2100, the result holds 1200, 1500 and 1800
    // in that order.
    final String _sql = "SELECT * from bookings where strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3";
    // Borrows a pooled query object with zero arguments, since the SQL has no placeholders. It
    // must be released in the finally block below and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when this blocking call is made from inside a suspending Room transaction without
    // owning it on the current thread. There, the query could otherwise wait on the connection
    // that transaction holds.
    db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the matching rows, which stays open until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row read uses a
      // plain index. getColumnIndexOrThrow fails fast if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
      final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
      final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
      final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
      final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
      final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
      final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
      final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
      final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
      final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
      final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
      final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
      final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
      final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
      final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
      final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
      final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
      final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
      final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
      final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
      final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
      final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
      final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
      final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
      final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
      final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
      final int _cursorIndexOfGarnofenCash = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
      final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
      // The list is sized from the row count, which the LIMIT keeps at three or fewer.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and ends on
      // false. With no upcoming bookings, the loop never runs.
      while (_cursor.moveToNext()) {
        final Booking _item;
        // Each row starts from a fresh Booking made with the no-argument constructor and is then
        // filled through setters. Every mapped column therefore overwrites whatever default that
        // constructor sets.
        _item = new Booking();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // id is assigned as a field, mirroring how bind reads it.
        _item.id = _tmpId;
        final String _tmpCurrencyCode;
        // getString returns null for a NULL column, so text columns need no separate isNull check.
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpCarLogo;
        _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
        _item.setCarLogo(_tmpCarLogo);
        final String _tmpCarModel;
        _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        _item.setCarModel(_tmpCarModel);
        final String _tmpCarImage;
        _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
        _item.setCarImage(_tmpCarImage);
        final String _tmpCarSeats;
        _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
        _item.setCarSeats(_tmpCarSeats);
        final String _tmpCarBags;
        _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
        _item.setCarBags(_tmpCarBags);
        final String _tmpCarDoors;
        _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
        _item.setCarDoors(_tmpCarDoors);
        final String _tmpCarTransmission;
        _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
        _item.setCarTransmission(_tmpCarTransmission);
        final boolean _tmpCarAircon;
        final int _tmp;
        // A primitive boolean cannot hold null: a NULL carAircon reads as 0 and becomes false, and
        // any non-zero value, not just 1, becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
        _tmpCarAircon = _tmp != 0;
        _item.setCarAircon(_tmpCarAircon);
        final Double _tmpCarPrice;
        // Nullable numbers check isNull first, because getDouble on NULL yields 0.0 and would turn
        // a missing price into a zero price.
        if (_cursor.isNull(_cursorIndexOfCarPrice)) {
          _tmpCarPrice = null;
        } else {
          _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
        }
        _item.setCarPrice(_tmpCarPrice);
        final Integer _tmpCarCategory;
        // Same isNull guard for the Integer category, so NULL maps to null instead of 0.
        if (_cursor.isNull(_cursorIndexOfCarCategory)) {
          _tmpCarCategory = null;
        } else {
          _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
        }
        _item.setCarCategory(_tmpCarCategory);
        final boolean _tmpCarGuaranteed;
        final int _tmp_1;
        // carGuaranteed uses the same zero/non-zero rule as carAircon.
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
        _tmpCarGuaranteed = _tmp_1 != 0;
        _item.setCarGuaranteed(_tmpCarGuaranteed);
        final Integer _tmpPassengers;
        if (_cursor.isNull(_cursorIndexOfPassengers)) {
          _tmpPassengers = null;
        } else {
          _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
        }
        _item.setPassengers(_tmpPassengers);
        final Integer _tmpDoors;
        if (_cursor.isNull(_cursorIndexOfDoors)) {
          _tmpDoors = null;
        } else {
          _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
        }
        _item.setDoors(_tmpDoors);
        final Integer _tmpBags;
        if (_cursor.isNull(_cursorIndexOfBags)) {
          _tmpBags = null;
        } else {
          _tmpBags = _cursor.getInt(_cursorIndexOfBags);
        }
        _item.setBags(_tmpBags);
        final String _tmpTransmissionType;
        _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
        _item.setTransmissionType(_tmpTransmissionType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpUserSurname;
        _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
        _item.setUserSurname(_tmpUserSurname);
        final String _tmpUserEmail;
        _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUserPhone;
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserAddress;
        _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
        _item.setUserAddress(_tmpUserAddress);
        final String _tmpUserCity;
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _item.setUserCity(_tmpUserCity);
        final String _tmpUserPostcode;
        _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
        _item.setUserPostcode(_tmpUserPostcode);
        final String _tmpUserCountry;
        _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        _item.setUserCountry(_tmpUserCountry);
        final String _tmpUserFlightNumber;
        _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
        _item.setUserFlightNumber(_tmpUserFlightNumber);
        final String _tmpUserAge;
        _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
        _item.setUserAge(_tmpUserAge);
        final String _tmpUserCustLoyaltyMembershipId;
        _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
        _item.setUserCustLoyaltyMembershipId(_tmpUserCustLoyaltyMembershipId);
        final String _tmpUserCustLoyaltyProgramId;
        _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
        _item.setUserCustLoyaltyProgramId(_tmpUserCustLoyaltyProgramId);
        final String _tmpUserStateProv;
        _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
        _item.setUserStateProv(_tmpUserStateProv);
        final String _tmpUserDocId;
        _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
        _item.setUserDocId(_tmpUserDocId);
        final Double _tmpInsuranceAmount;
        if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
          _tmpInsuranceAmount = null;
        } else {
          _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
        }
        _item.setInsuranceAmount(_tmpInsuranceAmount);
        final Double _tmpInsuranceCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode)) {
          _tmpInsuranceCurrencyCode = null;
        } else {
          _tmpInsuranceCurrencyCode = _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode);
        }
        _item.setInsuranceCurrencyCode(_tmpInsuranceCurrencyCode);
        // The tri-state insuranceChecked is read in two steps. NULL gives a null Integer and then
        // a null Boolean, 0 gives false, and any other integer gives true, reversing the encoding
        // in bind.
        final Boolean _tmpInsuranceChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
        }
        if (_tmp_2 == null) {
          _tmpInsuranceChecked = null;
        } else {
          _tmpInsuranceChecked = _tmp_2 != 0;
        }
        _item.setInsuranceChecked(_tmpInsuranceChecked);
        final Integer _tmpInsuranceId;
        if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
          _tmpInsuranceId = null;
        } else {
          _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
        }
        _item.setInsuranceId(_tmpInsuranceId);
        final String _tmpSearchAge;
        _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
        _item.setSearchAge(_tmpSearchAge);
        final String _tmpPickupLocation;
        _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
        _item.setPickupLocation(_tmpPickupLocation);
        final long _tmpPickupDateTime;
        // pickupDateTime is read into a primitive long, so a NULL there would come back as 0.
        _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
        _item.setPickupDateTime(_tmpPickupDateTime);
        final String _tmpDropOffLocation;
        _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
        _item.setDropOffLocation(_tmpDropOffLocation);
        final long _tmpDropOffDateTime;
        // dropOffDateTime follows the same primitive long read, with NULL becoming 0.
        _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
        _item.setDropOffDateTime(_tmpDropOffDateTime);
        final String _tmpAvailabilityItemJSON;
        // The JSON columns come back as the stored strings, unparsed, or null for NULL.
        _tmpAvailabilityItemJSON = _cursor.getString(_cursorIndexOfAvailabilityItemJSON);
        _item.setAvailabilityItemJSON(_tmpAvailabilityItemJSON);
        final String _tmpVehicleInfoJSON;
        _tmpVehicleInfoJSON = _cursor.getString(_cursorIndexOfVehicleInfoJSON);
        _item.setVehicleInfoJSON(_tmpVehicleInfoJSON);
        final String _tmpInsuranceJSON;
        _tmpInsuranceJSON = _cursor.getString(_cursorIndexOfInsuranceJSON);
        _item.setInsuranceJSON(_tmpInsuranceJSON);
        final String _tmpExtrasJSON;
        _tmpExtrasJSON = _cursor.getString(_cursorIndexOfExtrasJSON);
        _item.setExtrasJSON(_tmpExtrasJSON);
        // Reads the `garnofenCash` column into the special-offer flag, mirroring how the insert
        // binds it.
        final boolean _tmpGarnofenCashSpecialOffer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGarnofenCash);
        _tmpGarnofenCashSpecialOffer = _tmp_3 != 0;
        _item.setGarnofenCashSpecialOffer(_tmpGarnofenCashSpecialOffer);
        // The discount keeps null distinct from 0.0 through the isNull check.
        final Double _tmpGarnofenCashDiscount;
        if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
          _tmpGarnofenCashDiscount = null;
        } else {
          _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
        }
        _item.setGarnofenCashDiscount(_tmpGarnofenCashDiscount);
        // Rows are appended in cursor order, so the list keeps the ascending pickup order from the
        // SQL.
        _result.add(_item);
      }
      // The list is returned even when no row matched, so callers get an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement happens on every exit,
      // including an exception from a column lookup or a read.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending twin of getTopThreeBookings with identical SQL and row mapping. The list is
  // delivered through the Continuation, and the Object return is either that list or the suspended
  // marker.
  @Override
  public Object bookings(final Continuation<? super List<Booking>> p0) {
    // This SQL must stay identical to the text in getTopThreeBookings if both readers are to
    // return the same rows.
    final String _sql = "SELECT * from bookings where strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3";
    // The pooled statement is taken before the callable is scheduled and released inside it once
    // the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means no transaction: CoroutinesRoom runs the callable on Room's query
    // dispatcher and resumes the coroutine with the list.
    return CoroutinesRoom.execute(db, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        // The query runs on the dispatcher chosen by CoroutinesRoom rather than on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per call, exactly as in the blocking reader,
          // and a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
          final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
          final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
          final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
          final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
          final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
          final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
          final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
          final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
          final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
          final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
          final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
          final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
          final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
          final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
          final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
          final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
          final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
          final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
          final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
          final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
          final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
          final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
          final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
          final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
          final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
          final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
          final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
          final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
          final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
          final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
          final int _cursorIndexOfGarnofenCash = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
          final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
          // The capacity hint comes from the row count, at most three because of the LIMIT.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            // Each row gets a new Booking, filled through the same mapping as the blocking reader.
            // A change to one mapping must be made in the other and in bind.
            _item = new Booking();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpCarLogo;
            _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
            _item.setCarLogo(_tmpCarLogo);
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            _item.setCarModel(_tmpCarModel);
            final String _tmpCarImage;
            _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
            _item.setCarImage(_tmpCarImage);
            final String _tmpCarSeats;
            _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
            _item.setCarSeats(_tmpCarSeats);
            final String _tmpCarBags;
            _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
            _item.setCarBags(_tmpCarBags);
            final String _tmpCarDoors;
            _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
            _item.setCarDoors(_tmpCarDoors);
            final String _tmpCarTransmission;
            _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
            _item.setCarTransmission(_tmpCarTransmission);
            final boolean _tmpCarAircon;
            final int _tmp;
            // NULL or 0 reads as false; any other value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
            _tmpCarAircon = _tmp != 0;
            _item.setCarAircon(_tmpCarAircon);
            final Double _tmpCarPrice;
            // isNull guards keep NULL numeric columns as null rather than 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfCarPrice)) {
              _tmpCarPrice = null;
            } else {
              _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
            }
            _item.setCarPrice(_tmpCarPrice);
            final Integer _tmpCarCategory;
            if (_cursor.isNull(_cursorIndexOfCarCategory)) {
              _tmpCarCategory = null;
            } else {
              _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
            }
            _item.setCarCategory(_tmpCarCategory);
            final boolean _tmpCarGuaranteed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
            _tmpCarGuaranteed = _tmp_1 != 0;
            _item.setCarGuaranteed(_tmpCarGuaranteed);
            final Integer _tmpPassengers;
            if (_cursor.isNull(_cursorIndexOfPassengers)) {
              _tmpPassengers = null;
            } else {
              _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
            }
            _item.setPassengers(_tmpPassengers);
            final Integer _tmpDoors;
            if (_cursor.isNull(_cursorIndexOfDoors)) {
              _tmpDoors = null;
            } else {
              _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
            }
            _item.setDoors(_tmpDoors);
            final Integer _tmpBags;
            if (_cursor.isNull(_cursorIndexOfBags)) {
              _tmpBags = null;
            } else {
              _tmpBags = _cursor.getInt(_cursorIndexOfBags);
            }
            _item.setBags(_tmpBags);
            final String _tmpTransmissionType;
            _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
            _item.setTransmissionType(_tmpTransmissionType);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpUserSurname;
            _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
            _item.setUserSurname(_tmpUserSurname);
            final String _tmpUserEmail;
            _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            _item.setUserEmail(_tmpUserEmail);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpUserAddress;
            _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
            _item.setUserAddress(_tmpUserAddress);
            final String _tmpUserCity;
            _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
            _item.setUserCity(_tmpUserCity);
            final String _tmpUserPostcode;
            _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
            _item.setUserPostcode(_tmpUserPostcode);
            final String _tmpUserCountry;
            _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            _item.setUserCountry(_tmpUserCountry);
            final String _tmpUserFlightNumber;
            _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
            _item.setUserFlightNumber(_tmpUserFlightNumber);
            final String _tmpUserAge;
            _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
            _item.setUserAge(_tmpUserAge);
            final String _tmpUserCustLoyaltyMembershipId;
            _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
            _item.setUserCustLoyaltyMembershipId(_tmpUserCustLoyaltyMembershipId);
            final String _tmpUserCustLoyaltyProgramId;
            _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
            _item.setUserCustLoyaltyProgramId(_tmpUserCustLoyaltyProgramId);
            final String _tmpUserStateProv;
            _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
            _item.setUserStateProv(_tmpUserStateProv);
            final String _tmpUserDocId;
            _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
            _item.setUserDocId(_tmpUserDocId);
            final Double _tmpInsuranceAmount;
            if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
              _tmpInsuranceAmount = null;
            } else {
              _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
            }
            _item.setInsuranceAmount(_tmpInsuranceAmount);
            final Double _tmpInsuranceCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode)) {
              _tmpInsuranceCurrencyCode = null;
            } else {
              _tmpInsuranceCurrencyCode = _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode);
            }
            _item.setInsuranceCurrencyCode(_tmpInsuranceCurrencyCode);
            final Boolean _tmpInsuranceChecked;
            final Integer _tmp_2;
            // Two-step read of the tri-state insuranceChecked: NULL gives null, 0 gives false and
            // other values give true.
            if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
            }
            if (_tmp_2 == null) {
              _tmpInsuranceChecked = null;
            } else {
              _tmpInsuranceChecked = _tmp_2 != 0;
            }
            _item.setInsuranceChecked(_tmpInsuranceChecked);
            final Integer _tmpInsuranceId;
            if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
              _tmpInsuranceId = null;
            } else {
              _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
            }
            _item.setInsuranceId(_tmpInsuranceId);
            final String _tmpSearchAge;
            _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
            _item.setSearchAge(_tmpSearchAge);
            final String _tmpPickupLocation;
            _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
            _item.setPickupLocation(_tmpPickupLocation);
            final long _tmpPickupDateTime;
            // Primitive long read, so a NULL pickupDateTime would become 0.
            _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
            _item.setPickupDateTime(_tmpPickupDateTime);
            final String _tmpDropOffLocation;
            _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
            _item.setDropOffLocation(_tmpDropOffLocation);
            final long _tmpDropOffDateTime;
            _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
            _item.setDropOffDateTime(_tmpDropOffDateTime);
            final String _tmpAvailabilityItemJSON;
            _tmpAvailabilityItemJSON = _cursor.getString(_cursorIndexOfAvailabilityItemJSON);
            _item.setAvailabilityItemJSON(_tmpAvailabilityItemJSON);
            final String _tmpVehicleInfoJSON;
            _tmpVehicleInfoJSON = _cursor.getString(_cursorIndexOfVehicleInfoJSON);
            _item.setVehicleInfoJSON(_tmpVehicleInfoJSON);
            final String _tmpInsuranceJSON;
            _tmpInsuranceJSON = _cursor.getString(_cursorIndexOfInsuranceJSON);
            _item.setInsuranceJSON(_tmpInsuranceJSON);
            final String _tmpExtrasJSON;
            _tmpExtrasJSON = _cursor.getString(_cursorIndexOfExtrasJSON);
            _item.setExtrasJSON(_tmpExtrasJSON);
            final boolean _tmpGarnofenCashSpecialOffer;
            final int _tmp_3;
            // Same zero/non-zero decoding as the blocking reader, so NULL or 0 yields false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfGarnofenCash);
            _tmpGarnofenCashSpecialOffer = _tmp_3 != 0;
            _item.setGarnofenCashSpecialOffer(_tmpGarnofenCashSpecialOffer);
            final Double _tmpGarnofenCashDiscount;
            if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
              _tmpGarnofenCashDiscount = null;
            } else {
              _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
            }
            _item.setGarnofenCashDiscount(_tmpGarnofenCashDiscount);
            // Items are appended in cursor order, which is ascending pickupDateTime.
            _result.add(_item);
          }
          // This list becomes the value the coroutine resumes with, possibly empty but not null.
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether the mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
