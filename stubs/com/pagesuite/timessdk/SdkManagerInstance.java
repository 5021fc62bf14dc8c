// Stand-in for the PageSuite Times SDK's SdkManagerInstance: the app-wide SdkManager, set by the Application.
package com.pagesuite.timessdk;

import com.pagesuite.timessdk.sdk.SdkManager;

public class SdkManagerInstance {
    public static SdkManager sdkManager;
}
