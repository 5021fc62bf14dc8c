// Stand-in for the Connatix player SDK's EventType: the player events a listener can receive.
package com.quadator.connatixplayersdk.external;

public enum EventType { READY, OMID_AD_SESSION_START, OMID_AD_SESSION_FINISH, AD_STARTED }
