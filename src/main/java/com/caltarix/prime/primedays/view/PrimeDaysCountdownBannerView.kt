/*
 * Base for the home and results countdown banners. Its constructor injects a presenter through a
 * Dagger subcomponent, giving it this view as its View and a coroutine scope from the view's own
 * LifecycleRegistry. Subclasses pass a binding and a remaining time to setCountdownTimer, which
 * updates the hours, minutes and seconds text views every second. The end is kept as an
 * elapsed-realtime instant, so the timer stops on detach and resumes with the correct remaining
 * time on reattach.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.databinding.ViewPrimeDaysHomeCountdownBannerBinding
import com.caltarix.prime.databinding.ViewPrimeDaysResultsCountdownBannerBinding
import com.caltarix.prime.primedays.presentation.PrimeDaysCountdownBannerPresenter
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiModel
import com.caltarix.ui.di.DaggerAndroidResourcesControllerComponent
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
abstract class PrimeDaysCountdownBannerView(
    private val activity: Activity
) : ConstraintLayout(activity), PrimeDaysCountdownBannerPresenter.View, LifecycleOwner {

    /**
     * Null before the first countdown and after a detach; onAttachedToWindow restarts the
     * countdown only when this is null.
     */
    private var countdownTimer: CountDownTimer? = null
    private var countdownBinding: ViewBinding? = null
    private var countdownEndTime = 0L
    lateinit var presenter: PrimeDaysCountdownBannerPresenter
    /**
     * Must stay above the init block: Kotlin runs initializers in declaration order, and
     * initializeDependencies reads this registry's coroutineScope.
     */
    private val lifeCycleOwner = LifecycleRegistry(this)

    init {
        initializeDependencies()
    }

    /**
     * Runs in the base constructor, before any subclass field is set; subclasses rely on presenter
     * already being injected when their own init blocks run.
     */
    private fun initializeDependencies() {
        val dependencies = DaggerAndroidResourcesControllerComponent
            .builder()
            .activity(activity)
            .configuration(context.primeComponent().configuration)
            .build()
        context.primeComponent()
            .primeDaysCountdownBannerSubComponentBuilder()
            .androidResourcesController(dependencies.getAndroidResourcesController())
            .view(this)
            .viewScope(lifeCycleOwner.coroutineScope)
            .activity(activity)
            .build()
            .inject(this)
    }

    /**
     * time is a span in milliseconds from now; the previous timer is cancelled first so two timers
     * never write to the same views.
     */
    fun setCountdownTimer(time: Long, binding: ViewBinding) {
        var hours: String
        countdownTimer?.cancel()
        countdownBinding = binding
        countdownEndTime = SystemClock.elapsedRealtime() + time
        countdownTimer = object : CountDownTimer(time, ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,723,500 ms gives 1 hour, 62 - 60 = 2 minutes and 3723 - 3720 = 3
                // seconds, so "01:02:03"; hours above 99 just widen the first field.
                hours = String.format(
                    CURRENT_LOCALE_TIME_FORMAT,
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )

                val arr = hours.split(":")
                // The two bindings are different generated classes with same-named views, so each
                // needs its own branch; any other binding type is ignored.
                when (binding) {
                    is ViewPrimeDaysHomeCountdownBannerBinding -> {
                        binding.run {
                            primeDaysCountdownHoursText.text = arr[0]
                            primeDaysCountdownMinutesText.text = arr[1]
                            primeDaysCountdownSecondsText.text = arr[2]
                        }
                    }

                    is ViewPrimeDaysResultsCountdownBannerBinding -> {
                        binding.run {
                            primeDaysCountdownHoursText.text = arr[0]
                            primeDaysCountdownMinutesText.text = arr[1]
                            primeDaysCountdownSecondsText.text = arr[2]
                        }
                    }
                }
            }

            override fun onFinish() {
                // Nothing to do.
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val binding = countdownBinding
        if (countdownTimer == null && binding != null) {
            // If the end has already passed, no timer starts and the texts keep the last values
            // they showed.
            val remaining = countdownEndTime - SystemClock.elapsedRealtime()
            if (remaining > 0) setCountdownTimer(remaining, binding)
        }
    }

    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }

    override val lifecycle: LifecycleRegistry
        get() = lifeCycleOwner

    abstract override fun populateView(uiModel: PrimeDaysCountdownBannerUiModel)

    enum class Type {
        HOME, RESULTS
    }

    companion object {
        const val ONE_SECOND = 1000L
        const val CURRENT_LOCALE_TIME_FORMAT = "%02d:%02d:%02d"
    }
}
