/*
 * Loads supplier logos and other remote images into ImageViews through Glide. The AvailabilityItem
 * entry point formats path with the item's logo for the primary URL, and takes the fallback from
 * the logo or from path_backup filled with the normalised company short name. It then hands both
 * URLs to the loadSupplierLogo extension, which rounds the corners and layers the result over a
 * canvas drawable. The other load extensions make plainer requests with a transparent placeholder,
 * a crossfade, and an error URL or resource.
 */
package garnofen.core.ui.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageWrapper {

    /**
     * The %s receives the company short name with spaces removed and lowercased.
     */
    private var path_backup: String = "https://cdn.vendor.example/otaimages/vendor/large/%s.jpg"
    /**
     * Public and mutable, so callers can swap the template; a null logo is formatted into %s as
     * the text "null".
     */
    var path: String = "https://supplierimage.vendor.example/car/%s.pdf?h=20&w=70&dpr=2"

    @JvmStatic
    fun loadSupplierLogo(imageView: ImageView, car: AvailabilityItem) {
        // When the vendor or its short name is null or empty, nothing is requested and the view
        // keeps whatever it showed.
        if (car.vendor != null && !TextUtils.isEmpty(car.vendor?.companyShortName)) {
            val url = getSupplierUrlPath(car)

            // For example, "Blue Car" becomes "bluecar".
            val imageId = car.vendor?.companyShortName?.replace(" ", "")?.lowercase()

            // The fallback prefers the raw logo value; path_backup is used only when that value is
            // null or empty.
            val backupUrl = if (!TextUtils.isEmpty(car.infoWrapper?.logo)) {
                car.infoWrapper?.logo
            } else {
                String.format(path_backup, imageId)
            }

            imageView.loadSupplierLogo(url, backupUrl)
        }
    }

    fun getSupplierUrlPath(car: AvailabilityItem): String {
        return String.format(path, car.infoWrapper?.logo)
    }

    /**
     * Loads with no fallback URL.
     */
    fun loadSupplierLogo(imageView: ImageView, imageUrl: String) {
        imageView.loadSupplierLogo(imageUrl)
    }
}

fun ImageView.loadSupplierLogo(imageUrl: String?, errorUrl: String? = null) {

    val options = RequestOptions()
        .transform(RoundedCorners(2))
        .placeholder(R.color.ct_transparent)

    // errorUrl is requested only after imageUrl fails.
    Glide.with(context)
        .load(imageUrl)
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(Glide.with(context).load(errorUrl))
        .listener(object : RequestListener<Drawable> {

            // Returning true stops Glide from setting the resource itself, so the view instead
            // gets a LayerDrawable with the canvas under the logo.
            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                val drawables = arrayOf(
                    ContextCompat.getDrawable(context, R.drawable.ct_supplier_canvas),
                    resource
                )

                val layerDrawable = LayerDrawable(drawables)
                setImageDrawable(layerDrawable)
                return true
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                return true
            }
        })
        .into(this)
}

/**
 * On success the listener returns false, so Glide sets the image itself; failures are only logged.
 */
fun ImageView.load(imageUrl: String?, errorUrl: String? = null) {
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().placeholder(R.color.ct_transparent))
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(Glide.with(context).load(errorUrl))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                return true
            }
        })
        .into(this)
}

/**
 * A null url skips Glide and shows errorResId at once; otherwise Glide uses errorResId as its
 * error drawable.
 */
fun ImageView.load(url: String?, errorResId: Int) {
    if (url == null) {
        this.setImageResource(errorResId)
        return
    }
    Glide.with(this.context).load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(errorResId)
        .into(this)
}

/**
 * Uses the given context's Glide manager rather than the view's, with a crossfade and no error
 * image.
 */
fun ImageView.load(context: Context, url: String) {

    RequestOptions().placeholder(R.color.ct_transparent)

    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
