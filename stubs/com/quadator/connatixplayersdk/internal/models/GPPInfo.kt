// Stand-in for the Connatix player SDK's GPPInfo: the IAB GPP string and section ids sent to the player.
package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

@Serializable
class GPPInfo(var a_4: String? = null, var b: String? = null)
