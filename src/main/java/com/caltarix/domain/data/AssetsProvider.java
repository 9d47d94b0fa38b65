package com.caltarix.domain.data;

/**
 * Text files shipped with the app, and the copies of them that the app stores later.
 */
public interface AssetsProvider {

  String loadAssetAsString(String fileName);

  void storeStringAsAsset(String fileName, String assetContent);
}
