/*
 * Holds the three string constants allowed by the Type annotation, which restricts annotated
 * String values to exactly these.
 */
package garnofen.core.data.helpers;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Engine {
  public static final Engine INSTANCE = new Engine();

  private Engine() {}

  /**
   * Source retention: this check exists only at compile time.
   */
  @StringDef({Engine.TYPE_RENTAL, Engine.TYPE_INPATH, Engine.TYPE_GROUND})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
  }

  public static final String TYPE_RENTAL = "TYPE_RENTAL";

  public static final String TYPE_INPATH = "TYPE_INPATH";

  public static final String TYPE_GROUND = "TYPE_GROUND";
}
