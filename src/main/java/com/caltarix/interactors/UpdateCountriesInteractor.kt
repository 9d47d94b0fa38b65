/*
 * Fetches a country list through the injected function and, if the list is non-null, passes it to
 * the countries database helper with this object as the update listener. The caller's listener is
 * stored first. A fetch error or a null list calls its onFinish directly. A non-null list reaches
 * onFinish only when the helper calls back onUpdateFinish.
 */
package com.caltarix.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface
import com.caltarix.domain.data.db.listener.DatabaseUpdateListener
import com.caltarix.domain.data.entity.net.NetCountry
import com.caltarix.domain.entities.error.MslError

class UpdateCountriesInteractor(private val mNetControllerInterface: () -> Either<MslError, List<NetCountry>?>, private val mDbHelperInterface: CountriesDbHelperInterface) : DatabaseUpdateListener {
    interface OnUpdateListener {
        fun onFinish()
    }

    private var mOnUpdateListener: OnUpdateListener? = null

    override fun onUpdateFinish() {
        mOnUpdateListener?.onFinish()
    }

    fun updateCountries(onUpdateListener: OnUpdateListener) {
        // This is stored before the fetch because every outcome, including the later database
        // callback, reports through this field. A second call replaces the earlier listener.
        this.mOnUpdateListener = onUpdateListener
        mNetControllerInterface().fold({ onError() }, { onSuccess(it) })
    }

    fun onSuccess(netCountries: List<NetCountry>?) {
        if (netCountries != null) {
            mDbHelperInterface.updateCountries(netCountries, this)
        } else {
            mOnUpdateListener?.onFinish()
        }
    }

    fun onError() {
        mOnUpdateListener?.onFinish()
    }
}
