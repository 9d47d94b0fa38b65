/*
 * Loads an image URL into an ImageView with Glide, appending size and pixel-density query
 * parameters, with a transparent placeholder. An empty URL leaves the view untouched.
 */
@file:JvmName("ImageUtils")

package garnofen.core.data.helpers

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import garnofen.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@JvmOverloads
fun loadWithGlide(context: Context, imageView: ImageView, imageURL: String, height: Int = 0, width: Int = 0, dpr: Int = 0) {
    if (!TextUtils.isEmpty(imageURL)) {
        val options = RequestOptions()
                .placeholder(R.color.ct_transparent)
        var imageUrl = imageURL

        // add parameters for the API endpoint (height/width/dpr)
        if (height > 0) {
            // For example, height 200, width 100 and dpr 2 give url?h=200&w=100&dpr=2. Width is
            // sent only with a positive height.
            imageUrl += "?h=$height&w=$width"
        }
        if (dpr > 0) {
            imageUrl += "&dpr=$dpr"
        }

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .error(Glide.with(context).load(imageUrl)) // attempt the same URL once more.
                .into(imageView)
    }
}
