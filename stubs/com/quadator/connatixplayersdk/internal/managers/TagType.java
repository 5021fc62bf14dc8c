// Stand-in for the Connatix player SDK's TagType: the HTML tags HTMLFactory builds.
package com.quadator.connatixplayersdk.internal.managers;

public enum TagType { genericScriptTag, titleTag, playerScriptTag, renderScriptTag }
