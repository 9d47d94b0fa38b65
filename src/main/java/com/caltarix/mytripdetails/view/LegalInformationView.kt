/*
 * Shows the trip's legal text with its links drawn without underlines. The layout is inflated into
 * this view at construction, but no presenter exists until init(parentActivity) is called. The
 * presenter then calls hideWidget or setLegalText, and a tap anywhere on the view goes to
 * presenter.onClick.
 */
package com.caltarix.mytripdetails.view

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.mytripdetails.databinding.LegalTextLayoutBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.LegalInformationPresenter
import com.caltarix.ui.utils.HtmlUtils

class LegalInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LegalInformationPresenter.View {

    private val injector: MyTripDetailsInjector by lazy {
        (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }
    lateinit var text: TextView

    private val binding = LegalTextLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun init(parentActivity: Activity) {
        // The presenter is held only by the click listener below, so calling init again builds a
        // new presenter and replaces the listener.
        val presenter = injector.provideLegalInformationPresenter(this, parentActivity)

        setOnClickListener { presenter.onClick() }
    }

    override fun hideWidget() {
        visibility = GONE
    }

    override fun setLegalText(legalText: String) {
        stripUnderlines(binding.mytripDetailsLegal, legalText)
    }

    private fun stripUnderlines(view: TextView, html: String) {
        val s = SpannableString(HtmlUtils.formatHtml(html))
        // All URL spans are collected before the loop, so swapping spans inside it does not change
        // what is iterated.
        val spans = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            // Each link is replaced over the same range with the same URL. For example, a link on
            // characters 10 to 20 stays on 10 to 20 but is now drawn without an underline.
            s.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
        view.text = s
    }

    inner class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
