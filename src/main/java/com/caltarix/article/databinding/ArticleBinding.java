/*
 * Binds the article screen layout to typed fields. inflate builds the view tree from the article
 * layout. bind then looks up the body, chat, feedback and title children by id, and throws a
 * NullPointerException naming the first one that is absent. The root must be a ScrollView, because
 * bind casts it. Callers read the public fields to fill in text and to reach the custom chat and
 * feedback views.
 */
package com.caltarix.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.article.R;
import com.caltarix.article.ui.chat.ArticleChatWithUsView;
import com.caltarix.article.ui.feedback.ArticleFeedbackView;

public final class ArticleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ArticleChatWithUsView chat;

  @NonNull
  public final ArticleFeedbackView feedback;

  @NonNull
  public final TextView title;

  private ArticleBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull ArticleChatWithUsView chat, @NonNull ArticleFeedbackView feedback,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.chat = chat;
    this.feedback = feedback;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching the view; addView below does the attaching. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of the block, id still
    // holds the missing id. For example, if body is found but chat is not, the message names
    // R.id.chat.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.chat;
      ArticleChatWithUsView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.feedback;
      ArticleFeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all four children were found. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ArticleBinding((ScrollView) rootView, body, chat, feedback, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
