// Stand-in for the PageSuite reader SDK's PageCollection: the pages of an edition, under its id.
package com.pagesuite.reader_sdk.component.object.content;

import com.pagesuite.reader_sdk.component.listener.IBrowsable;
import java.util.ArrayList;
import java.util.List;

public class PageCollection extends BaseContent implements IBrowsable {
    private final List<BaseReaderPage> pages = new ArrayList<>();

    @Override
    public List<BaseReaderPage> getPages() { return pages; }
}
