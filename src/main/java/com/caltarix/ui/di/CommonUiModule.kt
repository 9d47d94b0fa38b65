package com.caltarix.ui.di

import android.content.Context
import com.caltarix.app.android.executor.UiThread
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.ui.image.glide.GlideImageLoader

class CommonUiModule {

    fun provideGlideImageLoader(context: Context, postExecutionThread: PostExecutionThread) =
        GlideImageLoader(context, postExecutionThread)

    /**
     * Posts to the main looper, where the loaded images are set on their views.
     */
    fun providePostExecutionThread(): PostExecutionThread = UiThread.INSTANCE
}
