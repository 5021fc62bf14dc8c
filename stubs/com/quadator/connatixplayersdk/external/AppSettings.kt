// Stand-in for the Connatix player SDK's AppSettings: app, version and privacy values sent to the player in its config.
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.internal.models.GDPRInfo
import com.quadator.connatixplayersdk.internal.models.GPPInfo
import com.quadator.connatixplayersdk.internal.models.TCFInfo
import kotlinx.serialization.Serializable

// i US privacy, m store URL, n bundle id, o app version, p SDK version, q advertising id
@Serializable
class AppSettings(
    var i: String? = null, var j: GDPRInfo = GDPRInfo(), var k: TCFInfo = TCFInfo(), var l: GPPInfo = GPPInfo(),
    var m: String? = null, var n: String? = null, var o: String? = null, var p: String? = null, var q: String? = null,
)
