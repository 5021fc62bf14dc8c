// Stand-in for Globe and Mail's EditionLoadCallback: receives the editions once they are loaded.
package com.tgam;

import java.util.List;

public interface EditionLoadCallback {
    void onEditionsLoaded(List<?> editions);
}
