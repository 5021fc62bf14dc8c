// Stand-in for PageSuite configlib's Theme: a colour and its flags.
package com.pagesuite.configlib.model;

public class Theme {
    public String color;
    public int flags;

    public Theme(String color, int flags) { this.color = color; this.flags = flags; }
}
