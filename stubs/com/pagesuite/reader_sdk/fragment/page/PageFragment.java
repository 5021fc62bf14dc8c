// Stand-in for the PageSuite reader SDK's PageFragment: one reader page, its content and any content error.
package com.pagesuite.reader_sdk.fragment.page;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.Toast;
import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;

public class PageFragment extends Fragment {
    public Object content;
    public ContentException contentError;
    public View pageView;

    public static void handleContentError(PageFragment fragment, ContentException e) {
        fragment.contentError = e;
        Activity activity = fragment.getActivity();
        if (activity != null) Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
    }

    public static void notifyPageContentListener(PageFragment fragment, IContentManager.IContentListener listener) {
        if (fragment.contentError != null) listener.failed(fragment.contentError);
        else listener.deliverContent(fragment.content);
    }
}
