// Stand-in for the PageSuite Times SDK's editions listener of PublishedEditionReaderActivity.getEditionsForBrowser.
package com.pagesuite.timessdk.ui.activity;

import app.tasks.ResultCallback;
import com.pagesuite.timessdk.data.model.PublishedEditionsModel;
import com.pagesuite.timessdk.sdk.published.IPublishedEditionsManager;
import java.util.ArrayList;

public class PublishedEditionReaderActivity$getEditionsForBrowser$1$editionsListener$1 implements IPublishedEditionsManager.Listener {
    public final ResultCallback<ArrayList<?>> callback;
    public final PublishedEditionReaderActivity activity;

    public PublishedEditionReaderActivity$getEditionsForBrowser$1$editionsListener$1(ResultCallback<ArrayList<?>> callback,
            PublishedEditionReaderActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public void onEditionsLoaded(PublishedEditionsModel editions) {
        callback.result(editions == null ? null : editions.g());
    }
}
