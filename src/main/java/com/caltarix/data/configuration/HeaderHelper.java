/*
 * Writes HTTP request headers into a map the caller supplies. Device ID, user agent and antibot
 * sensor data come from the injected providers. Content type, encoding and the versioned or plain
 * Accept values are fixed strings. Authorization and login-origin values come from the caller.
 * Each method sets a single key and replaces any value already under it. Some methods share a key,
 * so when two of them run, the later one decides the value. A single instance is kept in a static
 * field.
 */
package com.caltarix.data.configuration;

import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.net.MSLVersion;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.DeviceIDProviderInterface;
import com.caltarix.domain.core.session.UserAgentProviderInterface;

import java.util.Map;

public class HeaderHelper implements HeaderHelperInterface {

  public static final String HEADER_LOGIN_ORIGIN = "Login-Origin";
  /**
   * The %s slot takes the lowercased MSLVersion name.
   */
  private static final String ACCEPT_TEMPLATE = "application/vnd.com.caltarix.msl.%s+json;charset=utf-8";
  public static final String HEADER_AUTHORIZATION_PARAM = "ODGAuthorization";
  public static final String HEADER_NONE_MATCH_PARAM = "If-None-Match";
  public static final String HEADER_ANTIBOT_SENSOR_DATA = "X-acf-sensor-data";
  public static final String USER_AGENT = "User-Agent";
  public static final String DEVICE_ID = "Device-ID";
  public static final String ACCEPT_ENCODING = "Accept-Encoding";
  public static final String ACCEPT = "Accept";
  public static final String CONTENT_TYPE = "Content-Type";

  private final DeviceIDProviderInterface deviceIDProvider;
  private final UserAgentProviderInterface userAgentProvider;
  private final Antibot antibot;

  /**
   * This holds the shared instance between newInstance and clearInstance calls.
   */
  private static HeaderHelper mInstance;

  private HeaderHelper(DeviceIDProviderInterface deviceIDProvider, UserAgentProviderInterface userAgentProvider,
      Antibot antibot) {
    this.deviceIDProvider = deviceIDProvider;
    this.userAgentProvider = userAgentProvider;
    this.antibot = antibot;
  }

  /**
   * Only the first call builds the object; later calls return it and ignore their arguments. New
   * providers take effect only after clearInstance has reset the field.
   */
  public static HeaderHelper newInstance(DeviceIDProviderInterface deviceIDProvider,
      UserAgentProviderInterface userAgentProvider, Antibot antibot) {
    if (mInstance == null) {
      mInstance = new HeaderHelper(deviceIDProvider, userAgentProvider, antibot);
    }
    return mInstance;
  }

  public static void clearInstance() {
    mInstance = null;
  }

  @Override
  public void putDeviceId(Map<String, String> headers) {
    // The provider is asked on every call, so the header carries the ID current at that moment.
    headers.put(DEVICE_ID, deviceIDProvider.getDeviceID());
  }

  @Override
  public void putUserAgent(Map<String, String> headers) {
    headers.put(USER_AGENT, userAgentProvider.getUserAgent());
  }

  @Override
  public void putContentType(Map<String, String> headers) {
    headers.put(CONTENT_TYPE, "application/json;charset=utf-8");
  }

  @Override
  public void putAcceptEncoding(Map<String, String> headers) {
    headers.put(ACCEPT_ENCODING, "gzip,deflate,sdch");
  }

  /**
   * The enum name is lowercased into the media type, so V4 gives
   * "application/vnd.com.caltarix.msl.v4+json;charset=utf-8".
   */
  @Override
  public void putAccept(MSLVersion version, Map<String, String> headers) {
    String accept = ACCEPT_TEMPLATE;
    String restAcceptHeaderV3 = String.format(accept, version.name().toLowerCase());
    headers.put(ACCEPT, restAcceptHeaderV3);
  }

  @Override
  public void putAccept(Map<String, String> headers) {
    // The version-less variant defaults to V3 and writes
    // "application/vnd.com.caltarix.msl.v3+json;charset=utf-8".
    putAccept(MSLVersion.V3, headers);
  }

  @Override
  public void putAcceptV4(Map<String, String> headers) {
    putAccept(MSLVersion.V4, headers);
  }

  @Override
  public void putAcceptV5(Map<String, String> headers) {
    putAccept(MSLVersion.V5, headers);
  }

  @Override
  public void putAcceptV6(Map<String, String> headers) {
    putAccept(MSLVersion.V6, headers);
  }

  @Override
  public void putAuthHeader(Map<String, String> headers) {
    headers.put("auth", "");
  }

  @Override
  public void putAuthHeader(Map<String, String> headers, String token) {
    // This writes the same ODGAuthorization key as createLoginAuthorizationHeader, so the value
    // from whichever call runs last is kept.
    headers.put(HEADER_AUTHORIZATION_PARAM, token);
  }

  @Override
  public void putLoginOriginHeader(Map<String, String> headers, String loginOrigin) {
    headers.put(HEADER_LOGIN_ORIGIN, loginOrigin);
  }

  @Override
  public void putAcceptWithoutVersion(Map<String, String> headers) {
    // This writes the same Accept key as the versioned putAccept methods, so the value from
    // whichever call runs last is kept.
    headers.put(ACCEPT, "application/json;charset=utf-8");
  }

  @Override
  public void putHeaderNoneMatchParam(Map<String, String> headers) {
    headers.put(HEADER_NONE_MATCH_PARAM, "");
  }

  @Override
  public void createLoginAuthorizationHeader(Map<String, String> headers, String login) {
    headers.put(HEADER_AUTHORIZATION_PARAM, login);
  }

  @Override
  public void putAntibotHeader(Map<String, String> headers) {
    // Sensor data is fetched fresh from the antibot source on each call.
    headers.put(HEADER_ANTIBOT_SENSOR_DATA, antibot.getSensorData());
  }
}
