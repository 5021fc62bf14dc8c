// Stand-in for the PageSuite reader container's PageSuiteEditionFragmentContinueLoading: hands loaded editions on.
package com.pagesuite.psreadersdkcontainer.ui.fragment.tab;

import com.pagesuite.configlib.model.ConfigModel;
import com.pagesuite.timessdk.data.model.PublishedEditionsModel;
import com.pagesuite.timessdk.sdk.published.IPublishedEditionsManager;
import com.tgam.EditionLoadCallback;

public class PageSuiteEditionFragmentContinueLoading implements IPublishedEditionsManager.Listener {
    public final ConfigModel config;
    public final EditionLoadCallback callback;

    public PageSuiteEditionFragmentContinueLoading(ConfigModel config, EditionLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onEditionsLoaded(PublishedEditionsModel editions) { callback.onEditionsLoaded(editions.g()); }
}
