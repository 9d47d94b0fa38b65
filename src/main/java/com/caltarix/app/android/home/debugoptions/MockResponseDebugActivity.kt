package com.caltarix.app.android.home.debugoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.ActivityMockResponseDebugBinding
import com.caltarix.app.android.lib.databinding.RowEndpointBinding
import com.caltarix.data.net.model.EndPoint
import com.caltarix.data.net.provider.MockInterceptor
import com.caltarix.data.storage.MockRepository
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * Debug screen listing the endpoints that can answer with a canned response from the app's
 * assets; switching one on makes every HTTP client answer its requests with that response.
 */
class MockResponseDebugActivity : LocaleAwareActivity() {

    private lateinit var mockRepository: MockRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMockResponseDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mockRepository = getDependencyInjector().provideMockRepository(applicationContext)
        (application as CaltarixApp).setRemoteMockResponsesInterceptor(MockInterceptor(mockRepository))
        binding.endpointsList.layoutManager = LinearLayoutManager(this)
        binding.endpointsList.adapter = EndpointsAdapter(mockRepository.getEndpoints().list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private inner class EndpointsAdapter(private val endpoints: List<EndPoint>) :
        RecyclerView.Adapter<EndpointViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EndpointViewHolder(RowEndpointBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = endpoints.size

        override fun onBindViewHolder(holder: EndpointViewHolder, position: Int) {
            val endpoint = endpoints[position]
            holder.row.endpointSwitch.setOnCheckedChangeListener(null)
            holder.row.endpointSwitch.text = endpoint.name.ifEmpty { endpoint.operation }
            holder.row.endpointSwitch.isChecked = endpoint.enabled
            holder.row.tvDescription.text = endpoint.description
            holder.row.endpointSwitch.setOnCheckedChangeListener { _, isChecked ->
                endpoint.enabled = isChecked
                mockRepository.updateEndpoints(mockRepository.getEndpoints().copy(list = endpoints))
            }
        }
    }

    private class EndpointViewHolder(val row: RowEndpointBinding) : RecyclerView.ViewHolder(row.root)
}
