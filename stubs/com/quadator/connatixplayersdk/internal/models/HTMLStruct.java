// Stand-in for the Connatix player SDK's HTMLStruct: the head, player script and config parts of the player page.
package com.quadator.connatixplayersdk.internal.models;

public class HTMLStruct {
    public final String head;
    public final String player;
    public final String config;

    public HTMLStruct(String head, String player, String config) {
        this.head = head;
        this.player = player;
        this.config = config;
    }
}
