// Stand-in for the PageSuite Times SDK's BookmarkReader: a reader fragment with its stack of opened pages `j`.
package com.pagesuite.timessdk.ui.fragment.reader.bookmark;

import android.app.Fragment;
import java.util.ArrayList;

public class BookmarkReader extends Fragment {
    public ArrayList<Object> j;

    // Steps back to the previous page; with none left the stack is gone and back leaves the reader.
    public void goBack() {
        if (!j.isEmpty()) j.remove(j.size() - 1);
        if (j.isEmpty()) j = null;
    }
}
