package garnofen.core.ui.modules.calendar.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.databinding.CtCalendarItemBinding
import garnofen.core.databinding.CtCalendarWeekBinding
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Picks a date range: the first tap sets the pick-up day, the next tap on the same or a later day
 * sets the drop-off day, and a tap before the pick-up day starts again from it. The months run from
 * the current one for a year; past days can't be chosen. Save hands both days to the router.
 */
class CalendarDoubleDatePresenter(
    private val garnofenActivity: GarnofenActivity,
    private val router: CalendarDoubleDateRouterInterface
) : CalendarPresenterInterface {

    private var start: GregorianCalendar? = null
    private var end: GregorianCalendar? = null
    private lateinit var binding: CtCalendarBinding
    private val rows = mutableListOf<Row>()

    override fun init(binding: CtCalendarBinding) {
        this.binding = binding
        val rentalCore = garnofenActivity.appComponent.sessionData().rentalCore()
        start = day(rentalCore.pickupDateTime)
        end = rentalCore.dropOffDateTime?.let { day(it) }

        binding.calendarToolbar.navButton(R.drawable.ct_close_black_24dp) { router.calendarBack() }
        binding.calendarWeekdays.adapter = ArrayAdapter(
            binding.root.context, R.layout.ct_calendar_item, weekdayNames()
        )
        buildRows()
        binding.calendarRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.calendarRecycler.adapter = MonthAdapter()
        binding.calendarSave.setOnClickListener {
            val pickUp = start
            val dropOff = end
            if (pickUp != null && dropOff != null) router.closeCalendar(pickUp, dropOff)
        }
        showSelection()
    }

    override fun onBackPressed() {
        router.calendarBack()
    }

    private fun onDayClick(day: GregorianCalendar) {
        val pickUp = start
        if (pickUp == null || end != null || day.before(pickUp)) {
            start = day
            end = null
        } else {
            end = day
        }
        showSelection()
        binding.calendarRecycler.adapter?.notifyDataSetChanged()
    }

    private fun showSelection() {
        binding.calendarPickupValue.text = start?.let { DateTimeUtils.getLocalizedDate(it.time) }.orEmpty()
        binding.calendarReturnValue.text = end?.let { DateTimeUtils.getLocalizedDate(it.time) }.orEmpty()
        binding.calendarSave.isEnabled = start != null && end != null
    }

    private fun weekdayNames(): List<String> {
        val calendar = GregorianCalendar()
        val format = SimpleDateFormat("EEE", Locale.getDefault())
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        return (0 until DAYS_IN_WEEK).map {
            format.format(calendar.time).also { calendar.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }

    /**
     * One heading row per month, then its weeks; a week row holds seven days, null outside the
     * month.
     */
    private fun buildRows() {
        rows.clear()
        val month = day(GregorianCalendar()).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        repeat(MONTHS_SHOWN) {
            rows.add(Row.Heading(monthFormat.format(month.time)))
            val offset = (month[Calendar.DAY_OF_WEEK] - month.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
            val days = MutableList<GregorianCalendar?>(offset) { null }
            val cursor = month.clone() as GregorianCalendar
            while (cursor[Calendar.MONTH] == month[Calendar.MONTH]) {
                days.add(cursor.clone() as GregorianCalendar)
                cursor.add(Calendar.DAY_OF_MONTH, 1)
            }
            days.chunked(DAYS_IN_WEEK).forEach { week -> rows.add(Row.Week(week + List(DAYS_IN_WEEK - week.size) { null })) }
            month.add(Calendar.MONTH, 1)
        }
    }

    private sealed class Row {
        class Heading(val title: String) : Row()
        class Week(val days: List<GregorianCalendar?>) : Row()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int) = if (rows[position] is Row.Heading) HEADING else WEEK

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == HEADING) {
                HeadingHolder(CtCalendarItemBinding.inflate(inflater, parent, false))
            } else {
                WeekHolder(CtCalendarWeekBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is Row.Heading -> (holder as HeadingHolder).binding.calendarDayHeading.text = row.title
                is Row.Week -> (holder as WeekHolder).bind(row)
            }
        }
    }

    private class HeadingHolder(val binding: CtCalendarItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class WeekHolder(private val binding: CtCalendarWeekBinding) : RecyclerView.ViewHolder(binding.root) {

        private val cells: List<TextView>
            get() = with(binding) {
                listOf(calendarWeekDay0, calendarWeekDay1, calendarWeekDay2, calendarWeekDay3,
                    calendarWeekDay4, calendarWeekDay5, calendarWeekDay6)
            }

        fun bind(week: Row.Week) {
            val today = day(GregorianCalendar())
            cells.forEachIndexed { index, cell ->
                val date = week.days[index]
                cell.text = date?.get(Calendar.DAY_OF_MONTH)?.toString().orEmpty()
                cell.isEnabled = date != null && !date.before(today)
                cell.isSelected = date != null && (date == start || date == end)
                cell.isActivated = date != null && start != null && end != null &&
                    date.after(start) && date.before(end)
                if (date != null && cell.isEnabled) {
                    cell.setOnClickListener { onDayClick(date) }
                } else {
                    cell.setOnClickListener(null)
                }
            }
        }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val MONTHS_SHOWN = 12
        private const val HEADING = 0
        private const val WEEK = 1

        /**
         * The calendar's day at midnight, so days compare by date alone.
         */
        private fun day(calendar: GregorianCalendar) = GregorianCalendar(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
    }
}
