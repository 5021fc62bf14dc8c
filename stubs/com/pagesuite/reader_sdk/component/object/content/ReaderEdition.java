// Stand-in for the PageSuite reader SDK's ReaderEdition: an edition the reader opens.
package com.pagesuite.reader_sdk.component.object.content;

public class ReaderEdition extends BaseContent {
    private String editionGuid, publicationId, url;

    public String getEditionGuid() { return editionGuid; }
    public void setEditionGuid(String v) { editionGuid = v; }
    public String getPublicationId() { return publicationId; }
    public void setPublicationId(String v) { publicationId = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
}
