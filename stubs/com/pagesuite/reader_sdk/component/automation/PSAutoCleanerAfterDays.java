// Stand-in for the PageSuite reader SDK's PSAutoCleanerAfterDays: drops held editions older than its day count.
package com.pagesuite.reader_sdk.component.automation;

import java.util.HashMap;
import java.util.Map;

public class PSAutoCleanerAfterDays {
    public final int days;
    public final Map<String, Long> editions = new HashMap<>();

    public PSAutoCleanerAfterDays(int days) { this.days = days; }

    // Cleans: removes editions (guid -> download time in ms) older than days.
    public static void g(PSAutoCleanerAfterDays c) {
        long limit = System.currentTimeMillis() - c.days * 86400000L;
        c.editions.values().removeIf(t -> t < limit);
    }
}
