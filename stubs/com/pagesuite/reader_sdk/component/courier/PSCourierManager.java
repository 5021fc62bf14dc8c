// Stand-in for the PageSuite reader SDK's courier: objects travel with an Intent via an in-memory map keyed by an extra.
package com.pagesuite.reader_sdk.component.courier;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public class PSCourierManager {
    public static final String EXTRA_KEY = "courierKey";
    public static final Map<String, Object> objects = new HashMap<>();

    public void passObjectViaIntent(Intent intent, Object object, String key) {
        objects.put(key, object);
        intent.putExtra(EXTRA_KEY, key);
    }
}
