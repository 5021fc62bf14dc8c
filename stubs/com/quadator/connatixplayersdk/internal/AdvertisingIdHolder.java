// Stand-in for the Connatix player SDK's advertising id source: holds the id the host app gives it (no Play services here).
package com.quadator.connatixplayersdk.internal;

public class AdvertisingIdHolder {
    public String id;

    public String a() {
        return id;
    }
}
