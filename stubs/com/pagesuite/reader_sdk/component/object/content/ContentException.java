// Stand-in for the PageSuite reader SDK's ContentException: a content failure, its reason, tag and cause.
package com.pagesuite.reader_sdk.component.object.content;

public class ContentException extends Exception {
    public enum Reason { EXCEPTION, NOT_FOUND }

    private Throwable internal;

    public ContentException(Reason reason, String tag) { this(reason, tag, null); }

    public ContentException(Reason reason, String tag, Throwable cause) {
        super(reason + " in " + tag);
        internal = cause;
    }

    public void setInternalException(Throwable t) { internal = t; }

    @Override
    public synchronized Throwable getCause() { return internal; }
}
