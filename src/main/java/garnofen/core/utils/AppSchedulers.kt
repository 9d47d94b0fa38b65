/*
 * Bundles RxJava schedulers; the no-arg constructor uses Android's main thread and
 * Schedulers.io().
 */
package garnofen.core.utils

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

data class AppSchedulers(
        val main: Scheduler,
        val network: Scheduler
) {
    constructor() : this(AndroidSchedulers.mainThread(), Schedulers.io())
}
