// Stand-in for LA Times' TopicItemHolderView: a topic row of the topic list; a click toggles its selection.
package com.lat.topicList;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class TopicItemHolderView {
    public static class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TopicViewHolder(View itemView) { super(itemView); }

        @Override public void onClick(View v) { v.setSelected(!v.isSelected()); }
    }
}
