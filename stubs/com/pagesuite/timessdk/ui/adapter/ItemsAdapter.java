// Stand-in for the PageSuite Times SDK's list adapters (menu, nav bar, downloads): the items they show.
package com.pagesuite.timessdk.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Object> items = new ArrayList<>();

    public List<Object> getItems() { return items; }

    public int getItemCount() { return items.size(); }
}
