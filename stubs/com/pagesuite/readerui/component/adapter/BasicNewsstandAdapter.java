// Stand-in for the PageSuite reader UI's BasicNewsstandAdapter: the newsstand's cover list.
package com.pagesuite.readerui.component.adapter;

import android.content.Context;

public class BasicNewsstandAdapter extends BasicContentAdapter {
    public BasicNewsstandAdapter(Context context) { super(context); }
}
