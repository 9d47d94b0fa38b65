/*
 * Reads and writes named text files for the app. A load prefers a file of that name in the app's
 * private files directory and falls back to the bundled asset of the same name. A store writes
 * into that private directory, so once a file has been stored it replaces the bundled asset on
 * every later load.
 */
package com.caltarix.data.configuration;

import android.content.Context;

import com.caltarix.domain.data.AssetsProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class AndroidAssetsProvider implements AssetsProvider {

  private final Context mContext;

  public AndroidAssetsProvider(Context context) {
    mContext = context;
  }

  @Override
  public String loadAssetAsString(String fileName) {
    BufferedReader reader;
    InputStream assetFileInputStream;
    StringBuilder sb = new StringBuilder();
    String line;
    try {
      File storedFile = new File(mContext.getFilesDir(), fileName);
      // The stored copy is checked first, which is what lets a saved file take priority over the
      // packaged asset.
      if (storedFile.exists()) {
        assetFileInputStream = mContext.openFileInput(fileName);
      } else {
        assetFileInputStream = mContext.getAssets().open(fileName);
      }

      reader = new BufferedReader(new InputStreamReader(assetFileInputStream, Charset.forName("UTF-8")));
      // readLine drops line terminators, so a file with lines "a" and "b" comes back as "ab".
      while ((line = reader.readLine()) != null) {
        sb.append(line);
      }
      assetFileInputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return sb.toString();
  }

  @Override
  public void storeStringAsAsset(String fileName, String assetContent) {
    OutputStreamWriter assetOutputStream;
    try {
      // MODE_PRIVATE replaces any earlier contents of the file instead of appending to them.
      assetOutputStream = new OutputStreamWriter(mContext.openFileOutput(fileName, Context.MODE_PRIVATE));
      assetOutputStream.write(assetContent);
      assetOutputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
