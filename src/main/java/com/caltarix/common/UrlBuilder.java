package com.caltarix.common;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A URL split into its path and its parameters, which keep their order. Parameters are read
 * decoded and written encoded as UTF-8.
 */
public class UrlBuilder {

  private static final String CHARSET = "UTF-8";
  private static final String QUERY_START = "?";
  private static final String QUERY_DELIMITER = "&";
  private static final String KEY_VALUE_SEPARATOR = "=";

  private final String path;
  private final Map<String, String> params;

  private UrlBuilder(String path, Map<String, String> params) {
    this.path = path;
    this.params = params;
  }

  public Map<String, String> getParams() {
    return params;
  }

  /**
   * The path with its parameters as a query: "path?a=1&b=2".
   */
  public URL getUrl() throws MalformedURLException, UnsupportedEncodingException {
    return getUrl(QUERY_START, QUERY_DELIMITER);
  }

  /**
   * The path, then the prefix, then the parameters joined by the delimiter; with no parameters
   * only the path.
   */
  public URL getUrl(String paramsPrefix, String delimiter)
      throws MalformedURLException, UnsupportedEncodingException {
    if (params.isEmpty()) {
      return new URL(path);
    }
    return new URL(path + paramsPrefix + joinParams(delimiter));
  }

  /**
   * The parameters as a query string without the leading "?": "a=1&b=2".
   */
  public String getQueryString() throws UnsupportedEncodingException {
    return joinParams(QUERY_DELIMITER);
  }

  private String joinParams(String delimiter) throws UnsupportedEncodingException {
    StringBuilder joined = new StringBuilder();
    for (Map.Entry<String, String> param : params.entrySet()) {
      if (joined.length() > 0) {
        joined.append(delimiter);
      }
      joined.append(URLEncoder.encode(param.getKey(), CHARSET));
      if (param.getValue() != null) {
        joined.append(KEY_VALUE_SEPARATOR).append(URLEncoder.encode(param.getValue(), CHARSET));
      }
    }
    return joined.toString();
  }

  public static class Builder {

    private String path = "";
    private final Map<String, String> params = new LinkedHashMap<>();

    public Builder() {
    }

    /**
     * Reads a URL whose parameters follow "?" and are separated by "&".
     */
    public Builder(String url) throws UnsupportedEncodingException {
      this(url, QUERY_DELIMITER);
    }

    /**
     * Reads a URL whose parameters follow "?" and are separated by the given delimiter. A
     * parameter without "=" gets a null value.
     */
    public Builder(String url, String delimiter) throws UnsupportedEncodingException {
      int queryStart = url.indexOf(QUERY_START);
      if (queryStart < 0) {
        path = url;
        return;
      }
      path = url.substring(0, queryStart);
      for (String param : url.substring(queryStart + 1).split(java.util.regex.Pattern.quote(delimiter))) {
        if (param.isEmpty()) {
          continue;
        }
        int separator = param.indexOf(KEY_VALUE_SEPARATOR);
        if (separator < 0) {
          params.put(URLDecoder.decode(param, CHARSET), null);
        } else {
          params.put(URLDecoder.decode(param.substring(0, separator), CHARSET),
              URLDecoder.decode(param.substring(separator + 1), CHARSET));
        }
      }
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    /**
     * Adds the parameters after the ones already there; a key given again takes the new value.
     */
    public Builder params(Map<String, String> params) {
      this.params.putAll(params);
      return this;
    }

    public UrlBuilder build() {
      return new UrlBuilder(path, params);
    }
  }
}
