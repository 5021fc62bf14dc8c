// Stand-in for the PageSuite reader SDK's IBrowsable: content whose pages can be browsed.
package com.pagesuite.reader_sdk.component.listener;

import com.pagesuite.reader_sdk.component.object.content.BaseReaderPage;
import java.util.List;

public interface IBrowsable {
    List<BaseReaderPage> getPages();
}
