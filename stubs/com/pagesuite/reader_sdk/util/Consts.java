// Stand-in for the PageSuite reader SDK's Consts: the reader's theme modes.
package com.pagesuite.reader_sdk.util;

public class Consts {
    public enum ThemeMode { DARK }
}
