// Stand-in for the Connatix player SDK's PlayerType: the two player products.
package com.quadator.connatixplayersdk.external;

public enum PlayerType { ELEMENTS, PLAYSPACE }
