// Stand-in for Material's CarouselLayoutManager: y() recomputes the keyline size from its RecyclerView and lays it out again.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager {
    public RecyclerView recyclerView;
    public int keylineSize;

    public void y() { keylineSize = recyclerView.getWidth(); recyclerView.requestLayout(); }
}
