// Stand-in for the PageSuite reader SDK's PSReader: the reader fragment, its loaded pages and the live value it observes.
package com.pagesuite.reader_sdk.fragment.reader;

import android.app.Fragment;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.pagesuite.reader_sdk.component.object.content.PageCollection;
import com.pagesuite.reader_sdk.fragment.page.PageFragment;

public class PSReader extends Fragment {
    public PageCollection pages;
    public Object liveValue;

    public static void handlePageView(View view, PageFragment page) { page.pageView = view; }

    public static void onReaderPagesLoaded(PSReader reader, PageCollection pages) { reader.pages = pages; }

    public static void observeLiveData(PSReader reader, LiveData<?> data) { data.observeForever(v -> reader.liveValue = v); }
}
