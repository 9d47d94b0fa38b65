/*
 * Builds the cabin-class picker. initOneCMSText renders a localized title on request. start asks
 * the interactor for cabin classes and receives them in a callback, which pairs each class with a
 * localized label looked up through the content-key mapper, marks the first one selected and hands
 * the list to the view. The two render overloads of View take the title and the model list
 * respectively.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.bookingflow.interactor.ObtainCabinClassesInteractor;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.mapper.CabinClassToContentKeyMapper;
import com.caltarix.presentation.bookingflow.search.model.CabinClassUiModel;

import java.util.ArrayList;
import java.util.List;

public class CabinClassSelectorPresenter {

  /**
   * Index of the preselected model, so the first cabin class returned by the interactor starts
   * selected.
   */
  private static final int DEFAULT_SELECTED_MODEL = 0;

  private final View view;
  private final GetLocalizablesInteractor localizables;
  private final ObtainCabinClassesInteractor obtainCabinClassesInteractor;
  private final CabinClassToContentKeyMapper cabinToContentKeyMapper;

  public CabinClassSelectorPresenter(View view, GetLocalizablesInteractor localizables, ObtainCabinClassesInteractor obtainCabinClassesInteractor,
      CabinClassToContentKeyMapper cabinToContentKeyMapper) {
    this.view = view;
    this.localizables = localizables;
    this.obtainCabinClassesInteractor = obtainCabinClassesInteractor;
    this.cabinToContentKeyMapper = cabinToContentKeyMapper;
  }

  public void initOneCMSText() {
    String string = localizables.getString("searchviewcontroller_labelcabinclass_text");
    view.render(string);
  }

  public void start() {
    obtainCabinClassesInteractor.execute(this::onCabinClassesRetrieved);
  }

  private void onCabinClassesRetrieved(List<CabinClass> cabinClasses) {
    List<CabinClassUiModel> models = new ArrayList<>(cabinClasses.size());
    for (CabinClass cc : cabinClasses) {
      String string = localizables.getString(cabinToContentKeyMapper.from(cc));
      models.add(new CabinClassUiModel(cc, string));
    }
    // Requires a non-empty list: with no cabin classes, get(0) throws IndexOutOfBoundsException
    // and nothing is rendered.
    models.get(DEFAULT_SELECTED_MODEL).setSelected(true);
    view.render(models);
  }

  public interface View {
    void render(List<CabinClassUiModel> cabinClassesUi);

    void render(String title);
  }
}
