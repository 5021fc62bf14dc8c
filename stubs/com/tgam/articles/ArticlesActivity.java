// Stand-in for Globe and Mail's ArticlesActivity: opens an article URL in a viewer.
package com.tgam.articles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArticlesActivity extends Activity {
    public void openArticle(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
