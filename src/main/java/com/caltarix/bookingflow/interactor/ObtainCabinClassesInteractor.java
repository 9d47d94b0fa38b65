package com.caltarix.bookingflow.interactor;

import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.CabinClassMapper;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.search.CabinClass;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The cabin classes the search offers, in the configuration's order, read in the background and
 * handed back on the post-execution thread.
 */
public class ObtainCabinClassesInteractor {

  public interface OnCabinClassesObtained {
    void onCabinClassesObtained(List<CabinClass> cabinClasses);
  }

  private final PostExecutionThread postExecutionThread;
  private final ExecutorService executorService;
  private final Configuration configuration;
  private final CabinClassMapper cabinClassMapper;

  public ObtainCabinClassesInteractor(PostExecutionThread postExecutionThread,
      ExecutorService executorService, Configuration configuration,
      CabinClassMapper cabinClassMapper) {
    this.postExecutionThread = postExecutionThread;
    this.executorService = executorService;
    this.configuration = configuration;
    this.cabinClassMapper = cabinClassMapper;
  }

  public void execute(OnCabinClassesObtained callback) {
    executorService.execute(() -> {
      List<CabinClass> cabinClasses = cabinClassMapper.from(configuration.getCabinClasses());
      postExecutionThread.post(() -> callback.onCabinClassesObtained(cabinClasses));
    });
  }
}
