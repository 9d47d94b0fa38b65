/*
 * Runtime-retained marker annotation placed on ArticleComponent.
 */
package com.caltarix.article.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ArticleScope {
}
