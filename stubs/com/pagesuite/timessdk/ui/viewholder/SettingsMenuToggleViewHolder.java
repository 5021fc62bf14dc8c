// Stand-in for the PageSuite Times SDK's SettingsMenuToggleViewHolder: a settings row with a switch.
package com.pagesuite.timessdk.ui.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsMenuToggleViewHolder extends RecyclerView.ViewHolder {
    public boolean checked;

    public SettingsMenuToggleViewHolder(View itemView) { super(itemView); }

    public void i(boolean checked) { this.checked = checked; }
}
