// Stand-in for Washington Post's MenuAdapter: the side menu's rows and click listener.
package com.wapo.view.menu;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MenuItem> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MenuItem item, int position);
    }

    public static class MenuItemHolder extends RecyclerView.ViewHolder {
        public MenuItemHolder(View itemView) { super(itemView); }
    }

    public static class ExpandMenuItemHolder extends MenuItemHolder {
        public ExpandMenuItemHolder(View itemView) { super(itemView); }
    }

    public static class CollapseMenuItemHolder extends MenuItemHolder {
        public CollapseMenuItemHolder(View itemView) { super(itemView); }
    }
}
