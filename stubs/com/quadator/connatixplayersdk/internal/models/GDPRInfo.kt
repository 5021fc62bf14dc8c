// Stand-in for the Connatix player SDK's GDPRInfo: the IAB GDPR consent values sent to the player.
package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

@Serializable
class GDPRInfo(var a_4: Boolean = false, var b: String? = null, var c: String? = null, var d: String? = null, var e: String? = null)
