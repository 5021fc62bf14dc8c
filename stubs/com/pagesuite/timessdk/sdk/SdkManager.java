// Stand-in for the PageSuite Times SDK's SdkManager: holds the reader and published-editions managers.
package com.pagesuite.timessdk.sdk;

import com.pagesuite.configlib.model.ConfigModel;
import com.pagesuite.reader_sdk.ReaderManager;
import com.pagesuite.timessdk.sdk.published.PublishedEditionsManager;

public class SdkManager {
    public ReaderManager readerManager;
    public PublishedEditionsManager publishedEditionsManager;

    public SdkManager(ReaderManager readerManager, PublishedEditionsManager publishedEditionsManager) {
        this.readerManager = readerManager;
        this.publishedEditionsManager = publishedEditionsManager;
    }

    public void applyConfig(ConfigModel config, Object listener) {
        readerManager.configManager.setConfig(config);
    }
}
