/*
 * Adapts a TypeOfTraveller value into a spinner item that carries no image and no direct text,
 * only a text key. getList supplies one item per adult, child and infant type.
 */
package com.caltarix.data.entity.extensions;

import com.caltarix.data.entity.BaseSpinnerItem;
import com.caltarix.domain.entities.user.UserTraveller.TypeOfTraveller;

import java.util.ArrayList;
import java.util.List;

public class UITypeOfTraveller implements BaseSpinnerItem {

  private final TypeOfTraveller typeOfTraveller;
  private final String oneCmsKey;

  public UITypeOfTraveller(TypeOfTraveller typeOfTraveller, String oneCmsKey){
    this.typeOfTraveller = typeOfTraveller;
    this.oneCmsKey = oneCmsKey;
  }

  @Override public int getImageId() {
    return 0;
  }

  @Override public String getImageUrl() {
    return null;
  }

  @Override public int getPlaceHolder() {
    return 0;
  }

  /**
   * No literal text is provided. The item's label is carried only by the key returned from
   * getShownTextKey.
   */
  @Override public String getShownText() {
    return null;
  }

  @Override public String getShownTextKey() {
    return oneCmsKey;
  }

  @Override public TypeOfTraveller getData() {
    return typeOfTraveller;
  }

  /**
   * A new list is built on each call, so a caller can change it without affecting other callers.
   * The entries appear in the order they are added: adult, child, infant.
   */
  public static List<UITypeOfTraveller> getList(){
    List<UITypeOfTraveller> list = new ArrayList<>();
    list.add(new UITypeOfTraveller(TypeOfTraveller.ADULT, "mydatapassengercell_type_adult"));
    list.add(new UITypeOfTraveller(TypeOfTraveller.CHILD, "mydatapassengercell_type_child"));
    list.add(new UITypeOfTraveller(TypeOfTraveller.INFANT, "mydatapassengercell_type_infant"));
    return list;
  }
}
