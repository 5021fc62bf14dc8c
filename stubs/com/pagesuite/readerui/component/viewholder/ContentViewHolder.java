// Stand-in for the PageSuite reader UI's ContentViewHolder: a list row with a cover image in a container.
package com.pagesuite.readerui.component.viewholder;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View coverContainer;

    public ContentViewHolder(View itemView) { super(itemView); }
}
