package com.caltarix.app.android.view.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * A date picker between a minimum and a maximum day (epoch milliseconds), opened on the maximum.
 * The picked day goes to onDateSelected as year, month (from 0) and day of month.
 */
class DatePickerDialogView : DialogFragment() {

    private var onDateSelected: ((year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val maxDate = requireArguments().getLong(MAX_DATE)
        val minDate = requireArguments().getLong(MIN_DATE)
        val calendar = Calendar.getInstance().apply { timeInMillis = maxDate }
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth -> onDateSelected?.invoke(year, monthOfYear, dayOfMonth) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = maxDate
        return dialog
    }

    companion object {
        private const val MAX_DATE = "MAX_DATE"
        private const val MIN_DATE = "MIN_DATE"

        fun newInstance(
            maxDate: Long,
            minDate: Long,
            onDateSelected: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit
        ): DatePickerDialogView = DatePickerDialogView().apply {
            arguments = Bundle().apply {
                putLong(MAX_DATE, maxDate)
                putLong(MIN_DATE, minDate)
            }
            this.onDateSelected = onDateSelected
        }
    }
}
