/*
 * Refreshes localizables and returns them in a Result, taking no input. The app-version cache
 * interactor decides whether the localizables repository is invalidated first. The repository's
 * update result is then returned unchanged. The executor, post-execution thread and crash
 * controller go only to the base class.
 */
package com.caltarix.interactors.localizables;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository;
import com.caltarix.domain.usecases.BaseInteractor;
import com.caltarix.interactors.UpdateAppVersionCacheInteractor;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class SyncLocalizablesInteractor extends BaseInteractor<Void, List<CaltarixLocalizable>> {

  private final UpdateAppVersionCacheInteractor updateAppVersionCacheInteractor;
  private final LocalizablesRepository localizablesRepository;

  public SyncLocalizablesInteractor(ExecutorService executorService, PostExecutionThread postExecutionThread,
      UpdateAppVersionCacheInteractor updateAppVersionCacheInteractor, LocalizablesRepository localizablesRepository,
      CrashlyticsController crashlyticsController) {
    super(executorService, postExecutionThread, crashlyticsController);
    this.updateAppVersionCacheInteractor = updateAppVersionCacheInteractor;
    this.localizablesRepository = localizablesRepository;
  }

  @Override
  public Result<List<CaltarixLocalizable>> call() throws Exception {
    // Invalidation must come before updateLocalizables. When isLastVersion is true, the update
    // runs on the repository as it stands. Exceptions from either call leave call() as thrown.
    if (!updateAppVersionCacheInteractor.isLastVersion()) {
      localizablesRepository.invalidate();
    }
    return localizablesRepository.updateLocalizables();
  }
}
