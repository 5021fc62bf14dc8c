// Stand-in for the PageSuite Times SDK's IPublishedEditionsManager, with the Kotlin default-argument helpers.
package com.pagesuite.timessdk.sdk.published;

import com.pagesuite.timessdk.data.model.PublishedEditionsModel;

public interface IPublishedEditionsManager {
    void getEditions(String accountGuid, String applicationGuid, Listener listener);

    PublishedEditionsModel getCachedEditions();

    interface Listener {
        void onEditionsLoaded(PublishedEditionsModel editions);
    }

    final class DefaultImpls {
        public static void a(IPublishedEditionsManager m, Object context, String accountGuid, String applicationGuid,
                Object options, Listener listener, int mask) {
            m.getEditions(accountGuid, applicationGuid, listener);
        }

        public static PublishedEditionsModel b(IPublishedEditionsManager m, Object accountGuid, Object applicationGuid, int mask) {
            return m.getCachedEditions();
        }
    }
}
