/*
 * Shows the loading layout while the container waits for the extension call; it holds no state and
 * has no logic beyond inflating that view.
 */
package com.caltarix.prime.extension.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltarix.prime.R

class PrimeExtensionLoadingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_prime_extension_loading, container, false)
    }

    companion object {
        /**
         * Takes no arguments, so recreation by the fragment manager needs nothing restored.
         */
        fun newInstance(): PrimeExtensionLoadingFragment {
            return PrimeExtensionLoadingFragment()
        }
    }
}
