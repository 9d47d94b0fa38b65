/*
 * Binds a screen built from ct_generic_web_view: a LinearLayout root with a toolbar, a progress
 * bar and a WebView. The inflate overloads end in bind, which finds the three views by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A platform WebView; this binding only holds the reference, and any page loading or settings
   * are left to whoever uses it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final MaterialToolbar webViewToolbar;

  private CtGenericWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgressBar, @NonNull MaterialToolbar webViewToolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ct_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtGenericWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is WebView, then progress bar, then toolbar, so with the WebView missing the
      // message names webView even if the others are missing too.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = rootView.findViewById(id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      MaterialToolbar webViewToolbar = rootView.findViewById(id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // A root other than LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new CtGenericWebViewBinding((LinearLayout) rootView, webView, webViewProgressBar,
          webViewToolbar);
    }
    // After a break, id holds the failed lookup and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
