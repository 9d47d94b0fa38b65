/*
 * Clears every table of the general database on the IO scheduler, building the database through a
 * new DataBaseModule, and delivers the outcome on the Android main thread.
 */
package garnofen.core.db

import android.content.Context

import garnofen.core.di.providers.DataBaseModule

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object Utility {

    fun clearAllTables(context: Context) {
        Observable.fromCallable { DataBaseModule().providesDatabaseGeneral(context).clearAllTables() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    // Any failure is rethrown on the main thread instead of being handled here.
                    throw e
                }

                override fun onNext(o: Any) {}
            })
    }
}
