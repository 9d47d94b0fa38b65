/*
 * Declares the image-loading operations the UI relies on: loading a URL or drawable resource into
 * an ImageView with loading and error drawables, rounded, circular and center-cropped variants,
 * loading into RemoteViews for home-screen widgets, and fetching a Bitmap directly. The type
 * parameter T narrows only some overloads; the rest accept any ImageView. Parameters annotated
 * @DimenRes are dimension resource IDs, while plain int radius arguments are raw values.
 */
package com.caltarix.ui.image;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public interface CaltarixImageLoader<T extends ImageView> {
  void load(T imageView, String url, @DrawableRes int resId);

  void load(T imageView, String url);

  void load(ImageView imageView, String url, @DrawableRes int drawableId, int errorDrawableId, boolean resetLoadingImage);

  void load(ImageView imageView, int resourceId, boolean resetLoadingImage);

  void loadRounded(ImageView imageView, String url, @DrawableRes int errorResId,
      @DrawableRes int fallbackResId);

  void loadCenterCroppedRoundedTransformation(ImageView imageView,
      String url, @DimenRes int targetRes, @DimenRes int radiusRes,
      boolean resetLoadingImage, @ColorInt int backgroundColor);

  void loadCenterCroppedRoundedTransformation(ImageView imageView,
      String url, @DimenRes int radiusRes, int errorResId);

  void loadRoundedTransformation(T imageView, String url, int loadingImageId,
      int errorImageId, int radius);

  void loadRoundedTransformation(ImageView imageView, String url, final int radius);

  void loadRoundedTransformation(ImageView imageView, String url, int radius, int errorImageId);

  /**
   * Loads into the given widget views, with maxSize as the size cap and separate loading and error
   * drawables.
   */
  void loadWidgetImage(RemoteViews remoteViews, String url, int idWidgetImage, int idWidgetView,
      int maxSize, int loadingDrawableResource, int errorDrawableResource);

  void loadRoundedTransformation(ImageView imageView, int resourceId, @DimenRes int targetRes);

  void loadCenterCroppedRoundedTransformation(ImageView imageView, int resourceId, @DimenRes int targetRes, @DimenRes int radiusRes);

  @Nullable
  Bitmap loadBitmap(String url);

  void loadCircleTransformation(T imageView, String url, int errorImageId);
}
