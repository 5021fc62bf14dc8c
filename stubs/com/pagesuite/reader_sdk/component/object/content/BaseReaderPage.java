// Stand-in for the PageSuite reader SDK's BaseReaderPage: one page of an edition.
package com.pagesuite.reader_sdk.component.object.content;

public class BaseReaderPage extends BaseContent {
    private int pageNum;
    private String pageId, editionGuid, iosPid;
    private boolean encrypted;
    private long lastModified;

    public int getPageNum() { return pageNum; }
    public void setPageNum(int v) { pageNum = v; }
    public String getPageId() { return pageId; }
    public void setPageId(String v) { pageId = v; }
    public String getEditionGuid() { return editionGuid; }
    public void setEditionGuid(String v) { editionGuid = v; }
    public String getIosPid() { return iosPid; }
    public void setIosPid(String v) { iosPid = v; }
    public boolean isEncrypted() { return encrypted; }
    public void setEncrypted(boolean v) { encrypted = v; }
    public long getLastModified() { return lastModified; }
    public void setLastModified(long v) { lastModified = v; }
}
