// Stand-in for the PageSuite reader SDK's BaseRecyclerViewAdapter: the base of the SDK's list adapters.
package com.pagesuite.reader_sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
