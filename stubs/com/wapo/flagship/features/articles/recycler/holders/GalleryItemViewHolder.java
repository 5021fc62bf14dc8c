// Stand-in for Washington Post's GalleryItemViewHolder: a gallery row whose caption expands and collapses.
package com.wapo.flagship.features.articles.recycler.holders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wapo.flagship.features.articles.recycler.RecyclerAdapterHelper;

public class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView captionView;
    public int clickCount;
    public String captionPrefix = "";
    public CharSequence collapsedCaption;

    public GalleryItemViewHolder(TextView captionView) { super(captionView); this.captionView = captionView; }

    public SpannableStringBuilder buildCaption(int style, String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.setSpan(new StyleSpan(style), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    // Restyles the collapsed text the caption shows with the helper's caption style.
    public void showCollapsedCaption(TextView caption, RecyclerAdapterHelper helper) {
        if (helper != null) caption.setText(buildCaption(helper.captionStyle, caption.getText().toString()));
    }
}
