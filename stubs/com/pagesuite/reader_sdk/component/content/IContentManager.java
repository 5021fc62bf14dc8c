// Stand-in for the PageSuite reader SDK's IContentManager: the listeners content managers deliver to.
package com.pagesuite.reader_sdk.component.content;

import com.pagesuite.reader_sdk.component.object.content.ContentException;
import java.util.List;

public interface IContentManager {
    interface IContentListener {
        void deliverContent(Object content);

        void failed(ContentException e);
    }

    interface IContentListListener {
        void deliverContentList(List<?> content);
    }

    interface IContentProgressListener extends IContentListener {}
}
