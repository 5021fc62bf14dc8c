// Stand-in for the PageSuite reader UI's ArticleOpener: a posted task; kind 4 opens the url on its ArticlesActivity.
package com.pagesuite.readerui.fragment;

import android.util.Log;
import com.tgam.articles.ArticlesActivity;

public class ArticleOpener implements Runnable {
    public final int kind;
    public final Object target;
    public final String url;

    public ArticleOpener(int kind, Object target, String url) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public void run() {
        if (kind == 4) ((ArticlesActivity) target).openArticle(url);
        else Log.w("ArticleOpener", "Unknown kind " + kind + " for " + url);
    }
}
