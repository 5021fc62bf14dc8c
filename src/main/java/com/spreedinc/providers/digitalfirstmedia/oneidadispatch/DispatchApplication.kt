/*
 * Initialises the reader manager singleton when the app starts and wraps it, with a
 * published-editions manager, in the shared SDK manager.
 */
package com.spreedinc.providers.digitalfirstmedia.oneidadispatch

import android.app.Application
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.sdk.SdkManager
import com.pagesuite.timessdk.sdk.published.PublishedEditionsManager

/** Sets up the SDK singletons that the dispatchers read. */
class DispatchApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // init must run first, because SdkManager is built with the instance it returns.
        val readerManager = ReaderManagerInstance.init(this)
        SdkManagerInstance.sdkManager = SdkManager(readerManager, PublishedEditionsManager())
    }
}
