/*
 * Applies an IMA ad event to a ConnatixPlayer, in a mode chosen only by constructor argument
 * order: (event, adId) gives mode 1 and (adId, event) gives mode 0. Mode 0 builds an invisible ad
 * layout and a new IMA controller, registers it in the player's imaPlayerControllers and passes it
 * the event. Mode 1 looks up an already registered controller by id. So a mode 1 event finds its
 * controller only after a mode 0 run for the same id.
 */
package com.quadator.connatixplayersdk.internal.managers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerContainer
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerController
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEvent
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import java.lang.ref.WeakReference

class PlayerAdRunnable : Runnable {
  val mode: Int

  val player: ConnatixPlayer

  val event: IMAPlayerAdEvent

  val adId: String

  constructor(player: ConnatixPlayer, event: IMAPlayerAdEvent, adId: String) {
    this.mode = 1
    this.player = player
    this.event = event
    this.adId = adId
  }

  constructor(player: ConnatixPlayer, adId: String, event: IMAPlayerAdEvent) {
    this.mode = 0
    this.player = player
    this.event = event
    this.adId = adId
  }

  override fun run() {
    when (mode) {
      // Build a hidden ad layout with a new IMA controller and pass it the event
      0 -> {
        val adsLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val playerAdsLayout = RelativeLayout(this.player.context)
        playerAdsLayout.setBackgroundColor(Color.TRANSPARENT)
        playerAdsLayout.layoutParams = adsLayoutParams
        playerAdsLayout.visibility = View.INVISIBLE
        this.player.findViewById<RelativeLayout>(R.id.connatixRelativeLayout).addView(playerAdsLayout)

        val containerLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val imaPlayerContainer = IMAPlayerContainer(this.player.context)
        imaPlayerContainer.layoutParams = containerLayoutParams
        playerAdsLayout.addView(imaPlayerContainer)

        val imaPlayerController = IMAPlayerController(this.player.context.applicationContext, imaPlayerContainer, this.adId, this.player.resources.displayMetrics.density)
        // Container and controller hold only weak references upward; the player's list added to
        // below keeps the controller reachable.
        imaPlayerContainer.delegate = WeakReference(imaPlayerController)
        imaPlayerController.playerRef = WeakReference(this.player)

        this.player.imaPlayerControllers.add(imaPlayerController)

        imaPlayerController.handleAdEvent(this.event)
      }
      // Forward the event to the controller registered for this id
      else -> {
        try {
          // first throws when no controller has this id; that exception, and any thrown by
          // handleAdEvent, is caught and the event is dropped.
          val controller = this.player.imaPlayerControllers.first {
            it.id == this.adId
          }
          controller.handleAdEvent(this.event)
        } catch (ignored: Exception) {}
      }
    }
  }
}
