// Stand-in for the PageSuite reader container's load listener of PageSuiteDownloadsFragment.itemClicked.
package com.pagesuite.psreadersdkcontainer.ui.fragment.library;

import com.pagesuite.reader_sdk.ReaderManager;
import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;

public class PageSuiteDownloadsFragment$itemClicked$1$1 implements IContentManager.IContentListener {
    public Object loaded;

    public void deliverContent(Object content) { loaded = content; }

    public void failed(ContentException e) { ReaderManager.reportError(e); }
}
