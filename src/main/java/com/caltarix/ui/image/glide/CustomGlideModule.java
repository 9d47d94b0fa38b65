/*
 * Makes Glide fetch every URL-based image through a dedicated OkHttp client configured here, in
 * place of Glide's default network stack.
 */
package com.caltarix.ui.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@SuppressWarnings("PMD")
@GlideModule
public class CustomGlideModule extends AppGlideModule {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {

    // Follows redirects, retries failed connections, keeps no OkHttp response cache, and limits
    // connect, write and read to five seconds each.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .retryOnConnectionFailure(true)
        .cache(null)
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build();

    OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
    // replace rather than append, so GlideUrl-to-InputStream loads use only this factory.
    registry.replace(GlideUrl.class, InputStream.class, factory);
  }
}
