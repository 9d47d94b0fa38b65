/*
 * Builds a dialog whose time picker offers minutes only in steps of interval. The minute spinner
 * is relabelled so that index i shows i times interval, and the starting minute is rounded up to a
 * step. The positive button reports the chosen index multiplied by interval to the listener. The
 * relabelling happens only if the platform's minute NumberPicker is found by its id.
 */
package garnofen.core.ui.helpers

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker

import garnofen.core.R

import java.text.DecimalFormat

import kotlin.math.ceil

object IntervalTimePickerDialog {

    fun build(context: Context, callBack: TimePickerDialog.OnTimeSetListener, hour: Int, minute: Int, is24Hour: Boolean, interval: Int): Dialog {
        return LIntervalTimePickerDialog(context, callBack, hour, minute, is24Hour, interval)
    }

    class LIntervalTimePickerDialog(
        context: Context,
        private val callback: TimePickerDialog.OnTimeSetListener?,
        hour: Int,
        minute: Int,
        is24Hour: Boolean,
        private val interval: Int
    ) : Dialog(context) {

        private val timePicker: TimePicker

        init {
            this.setContentView(R.layout.ct_timepickerdialog)
            this.timePicker = findViewById(R.id.timePicker)
            timePicker.setIs24HourView(is24Hour)
            // The minute is set later, after the spinner is rescaled, because it then takes a step
            // index rather than a minute.
            timePicker.currentHour = hour

            findViewById<View>(R.id.buttonNegative).setOnClickListener { dismiss() }
            findViewById<View>(R.id.buttonPositive).setOnClickListener {
                if (callback != null) {
                    timePicker.clearFocus()
                    // Here currentMinute is an index, so index 2 with interval 15 reports 30;
                    // clearFocus first commits any value typed into a spinner.
                    callback.onTimeSet(timePicker, timePicker.currentHour, timePicker.currentMinute * interval)
                }
                dismiss()
            }

            setMinutePicker()

            // Rounds up to the next step, e.g. minute 31 with interval 15 selects index 3, shown
            // as 45; minute 50 gives index 4, past the last index 3, so the next hour at index 0 is selected.
            val index = ceil(minute.toDouble() / interval).toInt()
            if (index >= 60 / interval) {
                // Modulo 24 wraps hour 23 to hour 0.
                this.timePicker.currentHour = (hour + 1) % 24
                this.timePicker.currentMinute = 0
            } else {
                this.timePicker.currentMinute = index
            }
        }

        // The minute spinner holds one entry per interval step; the chosen index is scaled back by interval.
        fun setMinutePicker() {
            // Integer division means an interval such as 25 gives two steps, 00 and 25; interval
            // must be positive, since 0 throws here.
            val nbValues = 60 / interval
            val values = arrayOfNulls<String>(nbValues)
            for (i in 0 until nbValues) {
                values[i] = FORMATTER.format(i.toLong() * interval)
            }
            // Finds the platform's minute spinner by its android resource name, and changes it
            // only if the view found is a NumberPicker.
            val picker = timePicker.findViewById<View>(Resources.getSystem().getIdentifier("minute", "id", "android"))

            if (picker is NumberPicker) {
                picker.minValue = 0
                // maxValue is set before displayedValues because NumberPicker needs the array at
                // least as long as the value range.
                picker.maxValue = nbValues - 1
                picker.displayedValues = values
            }
        }

        companion object {

            /**
             * Pads to two digits, so 5 shows as "05".
             */
            private val FORMATTER = DecimalFormat("00")
        }
    }
}
