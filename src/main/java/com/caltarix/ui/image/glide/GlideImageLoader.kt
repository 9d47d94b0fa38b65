/*
 * Loads images into ImageViews, app widgets and plain bitmaps with Glide, adding resource
 * thumbnails, circle, rounded-corner and center-crop transformations, fade-in animations and
 * fallbacks on failure. Most requests are built on the calling thread, and their into() call is
 * posted to postExecutionThread through the postExecutor extensions. loadRounded and the
 * resource-only loadCenterCroppedRoundedTransformation call into() directly instead.
 * addImageOptions picks and attaches the thumbnail request, while setPlaceholder adds a listener
 * that, on failure, starts loadPlaceholder as a second request into the same view. NO_IMAGE marks
 * an absent resource id throughout.
 */
package com.caltarix.ui.image.glide

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils.isEmpty
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.ViewPropertyTransition
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.ui.image.CaltarixImageLoader

class GlideImageLoader(
    private val context: Context,
    private val postExecutionThread: PostExecutionThread
) : CaltarixImageLoader<ImageView> {
    /**
     * Shared fade-in used through GenericTransitionOptions: the view is made fully transparent,
     * then its alpha is animated from 0 to 1 over TRANSFORMATION_DURATION milliseconds.
     */
    private val animation =
        ViewPropertyTransition.Animator { view ->
            view.alpha = 0f
            val animator = ObjectAnimator.ofFloat(view, ALPHA_PROPERTY, 0.0f, 1.0f)
            animator.duration = TRANSFORMATION_DURATION.toLong()
            animator.start()
        }

    /**
     * Passes NO_IMAGE as the image id, so no failure listener is attached. The thumbnail request
     * gets NO_IMAGE as its resource too.
     */
    override fun load(view: ImageView, imageUrl: String?) {
        load(view, imageUrl, NO_IMAGE, NO_IMAGE, true)
    }

    /**
     * Unlike the URL overloads, this uses Glide's drawable cross-fade rather than the shared alpha
     * animator, and posts into() itself.
     */
    override fun load(view: ImageView, drawableResId: Int, crossFade: Boolean) {
        val builder = Glide.with(context).load(drawableResId)
        if (crossFade) {
            builder.transition(withCrossFade(TRANSFORMATION_DURATION))
        }
        postExecutionThread.post(
            Runnable { builder.into(view) }
        )
    }

    /**
     * A null view returns without starting any request.
     */
    override fun load(view: ImageView?, imageUrl: String?, imageResId: Int, imagePlaceholderResId: Int, crossFade: Boolean) {
        if (view == null) {
            return
        }
        var builder = Glide.with(context).load(imageUrl)
        // The thumbnail comes from imageResId, or from imagePlaceholderResId when imageResId is
        // NO_IMAGE.
        builder = addImageOptions(builder, imageResId, imagePlaceholderResId, null)
        // The failure fallback is only added when imageResId is set. For example, load(view, url,
        // R) arrives here with imageResId = NO_IMAGE, so R is used as the thumbnail, but nothing
        // is reloaded if the URL fails.
        if (imageResId != NO_IMAGE) {
            builder = setPlaceholder(builder, view, imagePlaceholderResId, null)
        }
        if (crossFade) {
            builder.transition(GenericTransitionOptions.with(animation))
        }
        builder.postExecutor(view)
    }

    /**
     * Backs the resource-only loadRoundedTransformation. It always cross-fades, and applies the
     * transformation only when one is given.
     */
    private fun load(view: ImageView, drawableResId: Int, transformation: Transformation<Bitmap>?) {
        var builder = Glide.with(context)
            .load(drawableResId)
            .transition(withCrossFade(TRANSFORMATION_DURATION))
        transformation?.let {
            builder = builder.apply(bitmapTransform(it))
        }
        builder.postExecutor(view)
    }

    override fun load(view: ImageView?, imageUrl: String?, imageResId: Int) {
        load(view, imageUrl, NO_IMAGE, imageResId, true)
    }

    override fun loadCircleTransformation(view: ImageView, imageUrl: String?, drawableResId: Int) {
        // Treats an empty string the same as null before it becomes the Glide model.
        val imageUrl = if (isEmpty(imageUrl)) null else imageUrl
        val builder = Glide.with(context)
            .load(drawableResId)
            .apply(bitmapTransform(CircleTransform(context)))
        // The main URL request carries a circle-cropped resource thumbnail and the shared fade-in.
        val imageBuilder = Glide.with(context)
            .load(imageUrl)
            .thumbnail(builder)
            .transition(GenericTransitionOptions.with(animation))
        // addImageOptions sets a new thumbnail for the same drawableResId, which replaces the one
        // set above. It also applies CircleTransform to the main image.
        addImageOptions(imageBuilder, NO_IMAGE, drawableResId, CircleTransform(context))
            .postExecutor(view)
    }

    override fun loadRoundedTransformation(view: ImageView, imageUrl: String?, imageResId: Int, imagePlaceholderResId: Int, rounding: Int) {
        val builder = Glide.with(context)
            .load(imageUrl)
            .transition(GenericTransitionOptions.with(animation))
        val roundedCornersTransformation = RoundedCornersTransformation(context, rounding, 0)

        // When neither id is set, there is nothing to use as a thumbnail, so only the
        // transformation is applied.
        val execBuilder = if (imageResId == NO_IMAGE && imagePlaceholderResId == NO_IMAGE) {
            builder.apply(bitmapTransform(roundedCornersTransformation))
        } else {
            addImageOptions(builder, imageResId, imagePlaceholderResId, roundedCornersTransformation)
        }
        // The failure listener is attached whether or not a placeholder id was given. The fallback
        // load reuses the same corner transformation.
        setPlaceholder(execBuilder, view, imagePlaceholderResId, roundedCornersTransformation)
            .postExecutor(view)
    }

    override fun loadRoundedTransformation(view: ImageView, drawableResId: Int, rounding: Int) {
        load(view, drawableResId, RoundedCornersTransformation(context, rounding, 0))
    }

    override fun loadRoundedTransformation(view: ImageView, imageUrl: String?, rounding: Int) {
        loadRoundedTransformation(view, imageUrl, NO_IMAGE, NO_IMAGE, rounding)
    }

    override fun loadRounded(
        view: ImageView,
        imageUrl: String?,
        placeholderResourceId: Int,
        imageCornersParameterInDp: Int
        ) {

        // Converts dp to pixels using the screen density; for example, 8 dp at density 2.0 gives
        // 16 px, and toInt() truncates any fraction.
        val imageCornersParameterInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            imageCornersParameterInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        // This request is not posted: into() runs on the caller's thread. CenterCrop runs before
        // RoundedCorners, so the corners are cut from the cropped bounds.
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeholderResourceId)
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(imageCornersParameterInPx)
                    )
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    override fun loadCenterCroppedRoundedTransformation(
        view: ImageView,
        imageUrl: String?,
        imageResId: Int,
        rounding: Int
    ) {
        // The resource thumbnail is rounded but not center-cropped, unlike the main URL image
        // below.
        val builder = Glide.with(context)
            .load(imageResId)
            .apply(bitmapTransform(RoundedCorners(rounding)))

        Glide.with(context)
            .load(imageUrl)
            .apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(rounding))))
            .thumbnail(builder)
            .transition(GenericTransitionOptions.with(animation))
            .postExecutor(view)
    }

    override fun loadCenterCroppedRoundedTransformation(
        view: ImageView,
        imageResId: Int,
        thumbnailResId: Int,
        rounding: Int
    ) {
        val imageBuilder = Glide.with(context)
            .load(imageResId)
            .apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(rounding)))).also {
                // Here -1, not NO_IMAGE, means "no thumbnail".
                if (thumbnailResId != -1) {
                    val thumbnail = Glide.with(context)
                        .load(thumbnailResId)
                        .apply(bitmapTransform(RoundedCorners(rounding)))

                    it.thumbnail(thumbnail)
                }
                it.transition(GenericTransitionOptions.with(animation))
            }
        // into() is called directly rather than posted.
        imageBuilder.into(view)
    }

    override fun loadCenterCroppedRoundedTransformation(
        view: ImageView,
        imageUrl: String?,
        @DrawableRes errorResId: Int,
        @DrawableRes placeholderResId: Int,
        containInResourcesBank: Boolean,
        rounding: Int
    ) {
        val builder = Glide.with(context)
            .load(imageUrl).apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(rounding)))).also {
                // The thumbnail prefers errorResId and falls back to placeholderResId; for
                // example, errorResId = NO_IMAGE and placeholderResId = R gives a thumbnail of R.
                if (placeholderResId != NO_IMAGE || errorResId != NO_IMAGE) {
                    val imageResourceId = if (errorResId == NO_IMAGE) placeholderResId else errorResId
                    val builderThumbnail = Glide.with(context).load(imageResourceId)
                        .apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(rounding))))
                    it.thumbnail(builderThumbnail)
                }
                it.transition(GenericTransitionOptions.with(animation))
            }.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure, the placeholder is reloaded with the same crop and rounding,
                    // even when errorResId was used for the thumbnail.
                    loadPlaceholder(
                        view, placeholderResId, MultiTransformation(CenterCrop(), RoundedCorners(rounding))
                    )
                    // Returning false leaves Glide's own failure handling for the target in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
        builder.postExecutor(view)
    }

    /**
     * With imageResId = NO_IMAGE, addImageOptions takes its thumbnail from imagePlaceholderResId.
     * setPlaceholder also uses it as the fallback on failure.
     */
    override fun loadRoundedTransformation(view: ImageView, imageUrl: String?, imagePlaceholderResId: Int, rounding: Int) {
        loadRoundedTransformation(view, imageUrl, NO_IMAGE, imagePlaceholderResId, rounding)
    }

    override fun loadWidgetImage(
        views: RemoteViews,
        imageUrl: String?,
        maxPixelSize: Int,
        width: Int,
        height: Int,
        viewId: Int,
        nodeId: Int
    ) {
        // The widget is identified by the given widget id.
        val awt =
            AppWidgetTarget(context, width, height, viewId, views, nodeId)
        // The bitmap is delivered to AppWidgetTarget, which puts it into the RemoteViews instead
        // of an ImageView. into() is posted like the view loads.
        Glide.with(context).asBitmap().load(imageUrl).postExecutor(awt)
    }

    /**
     * submit().get() blocks the calling thread until the bitmap is ready. A failed load surfaces
     * as an exception from get().
     */
    override fun loadBitmap(imageUrl: String): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit()
            .get()
    }

    private fun addImageOptions(
        builder: RequestBuilder<Drawable>,
        imageResId: Int,
        imagePlaceholderResId: Int,
        transformation: Transformation<Bitmap>?
    ): RequestBuilder<Drawable> {
        // Picks the thumbnail resource; for example, imageResId = NO_IMAGE and
        // imagePlaceholderResId = R loads R as the thumbnail.
        var imageResId = imageResId
        if (imageResId == NO_IMAGE) {
            imageResId = imagePlaceholderResId
        }
        // With a transformation, both the thumbnail and the main image get it, so they share the
        // same shape.
        return if (transformation != null) {
            val thumbnail = Glide.with(context).load(imageResId).apply(bitmapTransform(transformation))
            return builder.thumbnail(thumbnail).apply(bitmapTransform(transformation))
        } else {
            val thumbnail = Glide.with(context).load(imageResId)
            return builder.thumbnail(thumbnail)
        }
    }

    private fun setPlaceholder(
        builder: RequestBuilder<Drawable>,
        view: ImageView,
        imagePlaceholderResId: Int,
        transformation: Transformation<Bitmap>?
    ): RequestBuilder<Drawable> {
        // Returns the builder with a failure listener whose fallback targets the same view.
        return builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?,
                                      target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                loadPlaceholder(view, imagePlaceholderResId, transformation)
                // Returning false lets Glide still report the failure to the target after the
                // placeholder request has been started.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
    }

    /**
     * Starts a separate request for the placeholder with the shared fade-in. This request gets no
     * failure listener, so it does not trigger another fallback.
     */
    private fun loadPlaceholder(
        view: ImageView,
        imagePlaceholderResId: Int,
        transformation: Transformation<Bitmap>?
    ) {
        val builder = Glide.with(context).load(imagePlaceholderResId)
            .transition(GenericTransitionOptions.with(animation))
        addImageOptions(builder, NO_IMAGE, NO_IMAGE, transformation)
            .postExecutor(view)
    }

    /**
     * The request is built where it is called, but into() runs later, inside a Runnable posted to
     * postExecutionThread.
     */
    private fun <TranscodeType> RequestBuilder<TranscodeType>.postExecutor(view: ImageView) {
        postExecutionThread.post(
            Runnable {
                into(view)
            }
        )
    }

    /**
     * Same deferral as above, for non-view targets such as the widget target.
     */
    private fun <TranscodeType> RequestBuilder<TranscodeType>.postExecutor(target: Target<TranscodeType>) {
        postExecutionThread.post(
            Runnable {
                into(target)
            }
        )
    }

    companion object {
        /**
         * Zero means "no resource" in id parameters. Android never assigns 0 as a valid resource
         * id.
         */
        private const val NO_IMAGE = 0
        private const val ALPHA_PROPERTY = "alpha"
        /**
         * Duration in milliseconds, shared by the cross-fades and the alpha animator.
         */
        private const val TRANSFORMATION_DURATION = 300
    }
}
