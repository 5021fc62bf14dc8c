// Stand-in for AndroidX's RecyclerView: the Adapter and ViewHolder parts the app's adapters and holders use.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) { super(context); }

    /** Tells its observers which rows changed. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final List<Runnable> observers = new ArrayList<>();
        public final List<Integer> changedItems = new ArrayList<>();

        public void notifyDataSetChanged() { for (Runnable o : observers) o.run(); }

        public void notifyItemChanged(int position) { changedItems.add(position); for (Runnable o : observers) o.run(); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) { this.itemView = itemView; }

        /**
         * Returns the field as set, while the library works the position out from its
         * RecyclerView.
         */
        public final int getAdapterPosition() { return position; }
    }
}
