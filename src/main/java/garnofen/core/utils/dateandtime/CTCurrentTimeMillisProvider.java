/*
 * Returns the current system time in milliseconds through an instance method.
 */
package garnofen.core.utils.dateandtime;

public final class CTCurrentTimeMillisProvider {

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
