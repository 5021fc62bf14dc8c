// Stand-in for the PageSuite Times SDK's SettingsMenuEditTextViewHolder: a settings row with a text field `b`.
package com.pagesuite.timessdk.ui.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsMenuEditTextViewHolder extends RecyclerView.ViewHolder {
    public View b;

    public SettingsMenuEditTextViewHolder(View itemView) {
        super(itemView);
        b = itemView;
    }
}
