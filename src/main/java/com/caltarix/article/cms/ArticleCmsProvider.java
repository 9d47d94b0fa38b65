/*
 * Supplies the texts shown on the article screen: toolbar, title, body, feedback prompts and the
 * chat prompt.
 */
package com.caltarix.article.cms;

public interface ArticleCmsProvider {
    String getToolbarText();

    String getTitle();

    String getBody();

    String getFeedbackTitle();

    String getYesText();

    String getNoText();

    String getThanksText();

    String getChatWithUsText();
}
