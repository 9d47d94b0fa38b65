/*
 * Keeps the Country, Language and CountryName tables that hold country data and country names per
 * language. They are seeded from bundled assets in one transaction, and can later be wiped and
 * refilled from network data on a worker thread. Reads also run on their own thread and deliver
 * sorted results through a listener. During a refill, a language not yet stored is inserted, and
 * its id links it to the country's name.
 */
package com.caltarix.data.db.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.dao.CountryDbDao;
import com.caltarix.data.db.dao.CountryNameDbDao;
import com.caltarix.data.db.dao.LanguageDbDao;
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface;
import com.caltarix.domain.data.db.listener.DatabaseUpdateListener;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.data.entity.net.NetCountry;
import com.caltarix.domain.data.net.listener.OnRequestDataListListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountriesDbHelper extends CaltarixSQLiteOpenHelper implements CountriesDbHelperInterface {

	private final LanguageDbDao mLanguageDbDao = new LanguageDbDao();
	private final CountryDbDao mCountryDbDao = new CountryDbDao();
	private final CountryNameDbDao mCountryNameDbDao = new CountryNameDbDao();
	private final AssetManager mAssetManager;

	public CountriesDbHelper(Context context) {
		super(context);
		mAssetManager = context.getAssets();
	}

	/**
	 * IF NOT EXISTS makes this safe to run again; deleting a Country or Language row also removes
	 * its CountryName rows.
	 */
	public void createCountriesTables(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS Country(_id INTEGER PRIMARY KEY AUTOINCREMENT, geoNodeId INTEGER NOT NULL, countryCode TEXT NOT NULL UNIQUE,phonePrefix TEXT);");
		database.execSQL("CREATE TABLE IF NOT EXISTS Language(_id INTEGER PRIMARY KEY AUTOINCREMENT, iso TEXT NOT NULL UNIQUE);");
		database.execSQL("CREATE TABLE IF NOT EXISTS CountryName(_id INTEGER PRIMARY KEY AUTOINCREMENT, languageId INTEGER NOT NULL REFERENCES Language ON DELETE CASCADE, countryId INTEGER NOT NULL REFERENCES Country ON DELETE CASCADE, name TEXT);");
	}

	@Override
	public void updateCountries(final List<NetCountry> netCountries, final DatabaseUpdateListener databaseUpdateListener) {
		// The work runs on a new thread, so the listener is called on that thread and not on the
		// caller's.
		new Thread(new Runnable() {
			@Override public void run() {
				// An empty list leaves the stored countries untouched, but the listener is still
				// told the update finished.
				if (!netCountries.isEmpty()) {
					final SQLiteDatabase database = getCaltarixDatabase();
					caltarixBeginTransaction();
					cleanAndInsertNetCountries(netCountries, database);
					caltarixEndTransaction();
				}
				if (databaseUpdateListener != null) {
					databaseUpdateListener.onUpdateFinish();
				}
			}
		}).start();
	}

	@Override
	public void getCountries(final String languageIsoCode, final boolean filterNullPhonePrefix, final OnRequestDataListListener<Country> requestDataListListener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<Country> allCountriesLocalized = mCountryDbDao.getAllCountriesLocalized(getCaltarixDatabase(), languageIsoCode, filterNullPhonePrefix);
				// Sorting uses the natural order that Country defines.
				Collections.sort(allCountriesLocalized);
				if (requestDataListListener != null) {
					requestDataListListener.onResponse(allCountriesLocalized);
				}
			}
		}).start();
	}

	@Override
	public Country getCountryByCountryCode(final String countryCode, final String languageIsoCode) {
		// Runs on the caller's thread, unlike the two listener-based methods.
		return mCountryDbDao.getCountryByCountryCode(getCaltarixDatabase(),countryCode, languageIsoCode);
	}

	private void cleanAndInsertNetCountries(List<NetCountry> netCountries, SQLiteDatabase database) {
		mCountryDbDao.clean(database);
		mCountryNameDbDao.clean(database);
		// The transaction is marked successful only when every country and its names went in, so
		// any failure leaves the wipe and the inserts uncommitted.
		if (insertNetCountries(netCountries, database)) {
			caltarixSetTransactionSuccessful();
		}
	}

	private boolean insertNetCountries(List<NetCountry> netCountries, SQLiteDatabase database) {
		boolean success = true;
		for (NetCountry netCountry : netCountries) {
			final long countryId = mCountryDbDao.insert(database, netCountry);
			// Each result overwrites the last, and the loop stops at the first failure, so the
			// method returns true only if all countries succeeded.
			success = insertLanguagesAndNames(database, countryId, netCountry);
			if (!success) {
				break;
			}
		}
		return success;
	}

	private boolean insertLanguagesAndNames(SQLiteDatabase database, long countryId, NetCountry netCountry) {
		// A row id of 0 or less means the country insert failed, so no names are written for it.
		if (countryId > 0) {
			Map<Long,String> countryNames = updateAndGetLanguagesMap(database, netCountry.getNames());
			return mCountryNameDbDao.insertNames(database, countryId, countryNames);
		}
		return false;
	}

	/**
	 * Maps language row ids to this country's names. Every known language gets an entry, with null
	 * when the country has no name in it, and each handled code is removed from the given map. For
	 * example, with stored {en:1, es:2} and names {en:"Spain", fr:"Espagne"} the result is
	 * {1:"Spain", 2:null}, and fr remains for insertRemainingElements.
	 */
	private Map<Long,String> updateAndGetLanguagesMap(SQLiteDatabase database, Map<String, String> languages) {
		Map<Long,String> names = new HashMap<>();
		Map<String, Long> idsMap = mLanguageDbDao.getIdsMap(database);
		for (String iso : idsMap.keySet()) {
			names.put(idsMap.get(iso), languages.get(iso));
			languages.remove(iso);
		}
		insertRemainingElements(database, languages, names);
		return names;
	}

	private void insertRemainingElements(SQLiteDatabase database, Map<String, String> languages, Map<Long,String> names) {
		for (String iso : languages.keySet()) {
			// Codes still in the map are new languages; each is inserted and the id it returns
			// becomes the key for its name.
			names.put(mLanguageDbDao.insert(database, iso), languages.get(iso));
		}
	}

	public void populateCountriesTables(SQLiteDatabase database) {
		database.beginTransaction();
		boolean success = mLanguageDbDao.bulkInsert(mAssetManager, database);
		// The non-short-circuit &= runs all three bulk inserts even after one fails, but commits
		// only if all three succeeded.
		success &= mCountryDbDao.bulkInsert(mAssetManager, database);
		success &= mCountryNameDbDao.bulkInsert(mAssetManager, database);
		if (success) {
			database.setTransactionSuccessful();
		}
		database.endTransaction();
	}

}
