// Stand-in for the Connatix player SDK's TCFInfo: the IAB TCF consent strings sent to the player.
package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

@Serializable
class TCFInfo(
    var a_4: String? = null, var b: String? = null, var c: String? = null,
    var d: String? = null, var e: String? = null, var f: String? = null,
)
