// Stand-in for the PageSuite reader SDK's ArchiveDownloadPacket: download progress of an archive row.
package com.pagesuite.reader_sdk.component.object.packet;

public class ArchiveDownloadPacket {
    public int position;
}
