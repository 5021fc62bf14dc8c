// Stand-in for the PageSuite reader SDK's Listeners: its simple result callback.
package com.pagesuite.reader_sdk.component.listener;

public interface Listeners {
    interface SimpleResult { void onResult(boolean success); }
}
