// Stand-in for the PageSuite Times SDK's PublishedEditionReaderActivity: a template reader with its SdkManager.
package com.pagesuite.timessdk.ui.activity;

import com.pagesuite.timessdk.SdkManagerInstance;
import com.pagesuite.timessdk.sdk.SdkManager;

public class PublishedEditionReaderActivity extends TemplateReaderActivity {
    public SdkManager g = SdkManagerInstance.sdkManager;
}
