// Stand-in for the Connatix player SDK's ElementsConfig: an Elements player's id and app settings.
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable
class ElementsConfig(var b: String = "", var c: AppSettings = AppSettings())
