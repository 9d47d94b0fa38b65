/*
 * Hosts the article screen: it inflates the layout, builds the Dagger component that wires the
 * presenter and the feedback and chat views, and renders the texts the presenter supplies. The
 * presenter is told about init, resume and back presses, which drive loading and tracking.
 */
package com.caltarix.article.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.caltarix.article.databinding.ArticleBinding
import com.caltarix.article.di.ArticleComponent
import com.caltarix.article.di.DaggerArticleComponent
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.di.extensions.commonDomainComponent
import com.caltarix.ui.di.extensions.navPagesComponent
import com.caltarix.ui.extensions.asHtmlSpan

class ArticleActivity : LocaleAwareActivity(), ArticlePresenter.View {
    private lateinit var binding: ArticleBinding
    lateinit var presenter: ArticlePresenter
    internal lateinit var component: ArticleComponent

    /**
     * Order matters: the binding must exist before injection because the component takes
     * binding.feedback and binding.chat, and the presenter must be injected before onInit is
     * called.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeView()
        initializeDependencyInjection()
        presenter.onInit()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through onBackPressed so it is tracked the same way as the
        // system back button.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Tracked before super, which may finish the activity.
        presenter.onBackArrowPressed()
        super.onBackPressed()
    }

    private fun initializeView() {
        binding = ArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initializeDependencyInjection() {
        DaggerArticleComponent.builder()
            .commonDomainComponent(commonDomainComponent())
            .navPagesComponent(navPagesComponent())
            .coroutineScope(lifecycleScope)
            .articleView(this)
            .feedbackView(binding.feedback)
            .chatView(binding.chat)
            .bookingId(bookingIdFromExtras)
            .build()
            .also {
                it.inject(this)
                it.inject(binding.feedback)
                it.inject(binding.chat)
            }
    }

    /**
     * Falls back to NO_BOOKING_ID when the intent has no extras or no string under
     * BOOKING_ID_EXTRA.
     */
    private val bookingIdFromExtras: String
        get() = intent.extras?.getString(BOOKING_ID_EXTRA) ?: NO_BOOKING_ID

    override fun renderText(model: ArticleUiModel) {
        supportActionBar?.title = model.toolbarText
        binding.title.text = model.title.asHtmlSpan()
        binding.body.text = model.body.asHtmlSpan()
    }

    companion object {
        const val BOOKING_ID_EXTRA = "BOOKING_ID_EXTRA"
        const val NO_BOOKING_ID = ""
    }
}
