/*
 * Runs three PlayerAdRunnable tasks on one ConnatixPlayer through runOnMain, then checks the view
 * tree and the player's only IMA controller in one assertion.
 */
package com.quadator.connatixplayersdk.internal.managers

import android.view.*
import app.runOnMain
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEvent as E
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PlayerAdRunnableTest {
  @Test fun mode0and1() {
    val p = ConnatixPlayer(RuntimeEnvironment.getApplication()); val e = E("a", null)
    listOf(PlayerAdRunnable(p, "ad", e), PlayerAdRunnable(p, e, "ad"), PlayerAdRunnable(p, E("b", null), "x")).forEach(::runOnMain)
    val ads = p.findViewById<ViewGroup>(R.id.connatixRelativeLayout).getChildAt(1)
    val c = p.imaPlayerControllers.single()
    // Expects the layout's second child to be invisible and to be the parent of the controller's
    // container, whose delegate holds that controller, with id "ad" and handledEvents exactly [e,
    // e], so the "x" runnable adds no event here.
    assertEquals(listOf(View.INVISIBLE, ads, c, "ad", e, e), listOf(ads.visibility, c.container.parent, c.container.delegate.get(), c.id) + c.handledEvents)
  }
}
