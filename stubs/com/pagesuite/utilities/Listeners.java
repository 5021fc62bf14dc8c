// Stand-in for PageSuite utilities' Listeners: the callback interfaces its managers report to.
package com.pagesuite.utilities;

import com.pagesuite.reader_sdk.component.object.content.ContentException;

public interface Listeners {
    interface CompleteFailedListener {
        void complete();
        void failed(ContentException e);
    }
}
