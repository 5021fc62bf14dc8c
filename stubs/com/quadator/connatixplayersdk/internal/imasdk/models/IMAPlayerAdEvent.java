// Stand-in for the Connatix player SDK's IMAPlayerAdEvent: an ad command from the player page (type and data).
package com.quadator.connatixplayersdk.internal.imasdk.models;

public class IMAPlayerAdEvent {
    public final String type;
    public final String data;

    public IMAPlayerAdEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
