// Stand-in for the PageSuite reader SDK's TTSData: the text read aloud for a page.
package com.pagesuite.reader_sdk.component.text_to_speech;

public class TTSData {
}
