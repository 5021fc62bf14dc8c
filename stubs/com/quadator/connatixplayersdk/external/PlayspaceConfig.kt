// Stand-in for the Connatix player SDK's PlayspaceConfig: a Playspace player's id and app settings.
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable
class PlayspaceConfig(var b: String = "", var d: AppSettings = AppSettings())
