/*
 * Registers and cancels a unique periodic WorkManager job keyed by the tag given at construction.
 */
package com.caltarix.dataodigeo.workmanager

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.caltarix.workmanager.WorkScheduler

class WorkSchedulerImpl(
    val request: WorkRequest,
    val tag: String
) : WorkScheduler {
    override fun createUniquePeriodicWork() {
        // REPLACE swaps out any existing work under this tag; the cast throws unless request is a
        // PeriodicWorkRequest.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            tag,
            ExistingPeriodicWorkPolicy.REPLACE,
            request as PeriodicWorkRequest
        )
    }

    override fun deleteWork() {
        WorkManager.getInstance().cancelUniqueWork(tag)
    }
}
