/*
 * Reports a view of a search screen to the App Indexing API. The constructor builds an app
 * deep-link URI and a custom-scheme web URL from the package name and deeplink host, and start and
 * stop bracket a ViewAction. start must come before stop, because stop ends the action that start
 * stored and then disconnects the client.
 */
package com.caltarix.dataodigeo.firebase.indexing;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.caltarix.data.firebase.indexing.GoogleIndexingControllerInterface;

public class GoogleIndexingSearchController implements GoogleIndexingControllerInterface {

  private static final String APP_URI_TEMPLATE = "android-app://%s/%s-search/";

  private static final String WEB_URL_TEMPLATE = "%s-search://";

  private final Uri webUrl;

  private Action viewAction;

  private final Uri appUri;

  private final GoogleApiClient client;

  public GoogleIndexingSearchController(Context context, String deeplinkHost) {
    appUri = Uri.parse(String.format(APP_URI_TEMPLATE, context.getPackageName(), deeplinkHost));
    webUrl = Uri.parse(String.format(WEB_URL_TEMPLATE, deeplinkHost));
    client = new GoogleApiClient.Builder(context).addApi(AppIndex.API).build();
  }

  @Override public void start(String url) {
    client.connect();

    viewAction = Action.newAction("http://schema.org/ViewAction", url, webUrl, appUri);
    AppIndex.AppIndexApi.start(client, viewAction);
  }

  @Override public void stop() {
    AppIndex.AppIndexApi.end(client, viewAction);
    client.disconnect();
  }
}
