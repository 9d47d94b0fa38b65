package com.caltarix.domain.core.net;

import java.util.Map;

/**
 * Puts the app's HTTP headers into a request's header map.
 */
public interface HeaderHelperInterface {

  void putDeviceId(Map<String, String> headers);

  void putUserAgent(Map<String, String> headers);

  void putContentType(Map<String, String> headers);

  void putAcceptEncoding(Map<String, String> headers);

  void putAccept(MSLVersion version, Map<String, String> headers);

  void putAccept(Map<String, String> headers);

  void putAcceptV4(Map<String, String> headers);

  void putAcceptV5(Map<String, String> headers);

  void putAcceptV6(Map<String, String> headers);

  void putAuthHeader(Map<String, String> headers);

  void putAuthHeader(Map<String, String> headers, String token);

  void putLoginOriginHeader(Map<String, String> headers, String loginOrigin);

  void putAcceptWithoutVersion(Map<String, String> headers);

  void putHeaderNoneMatchParam(Map<String, String> headers);

  void createLoginAuthorizationHeader(Map<String, String> headers, String login);

  void putAntibotHeader(Map<String, String> headers);
}
