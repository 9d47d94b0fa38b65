/*
 * A one-method contract that returns a service's base URL as a string.
 */
package garnofen.core.network;

public interface BaseUrl {
  String url();
}
