/*
 * Bundles a target object with an integer kind into a Runnable, so one class can carry many small
 * deferred actions; run picks the action by kind and casts target to the type that action needs.
 * Secondary constructors fix the kind for some target types: a TrinityAudioPresenter gives kind 1,
 * a string list gives kind 17, and an activity paired with an ActivityTestRule gives kind 4. Most
 * branches pass the target to a single method. A few branches hold more logic: recomputing a
 * ComputableLiveData, sending process-wide pause and stop events, finishing an activity and
 * reading its result by reflection, replaying player events after a web player renders, and
 * filling a page browser with pages and section tabs. Target and kind are set once and never
 * change, so a task does the same thing each time it runs.
 */
package app.tasks

import ai.trinityaudio.sdk.tts.TrinityAudioPresenter

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.internal.util.Checks
import androidx.test.rule.ActivityTestRule
import androidx.work.CoroutineWorker

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.BackgroundEventListener
import com.brightcove.player.network.DownloadManager
import com.brightcove.player.playback.MediaPlayerPlayback
import com.brightcove.player.view.BaseVideoView
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.external.EventType
import com.quadator.connatixplayersdk.external.PlayerEvent
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import com.quadator.connatixplayersdk.internal.managers.`WebPlayerInterface$playerIsRendered$1$1$1`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.video.spherical.PostedTask
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lat.activities.MainActivity
import com.pagesuite.psreadersdk.activity.pagebrowser.PSPageBrowserActivity
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.FeedEditionPublicationGroup
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.ReplicaEditionPublication
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.ReplicaPublicationGroup
import com.pagesuite.psreadersdkcontainer.ui.fragment.tab.EditionTabArchive
import com.pagesuite.psreadersdkcontainer.ui.widget.FeedLeadEditionView
import com.pagesuite.psreadersdkcontainer.ui.widget.ReplicaLeadEditionView
import com.pagesuite.reader_sdk.ReaderManager
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.reader_sdk.activity.CustomToolbarActivity
import com.pagesuite.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.pagesuite.reader_sdk.component.automation.PSAutoCleanerAfterDays
import com.pagesuite.reader_sdk.component.downloads2.request.BytesRequest
import com.pagesuite.reader_sdk.component.menu.PSMenuDrawer
import com.pagesuite.reader_sdk.component.`object`.content.BaseReaderPage
import com.pagesuite.reader_sdk.component.`object`.content.ContentException
import com.pagesuite.reader_sdk.component.`object`.content.PageBrowserPage
import com.pagesuite.reader_sdk.component.`object`.content.ReaderSection
import com.pagesuite.reader_sdk.component.threading.PSThreadManager
import com.pagesuite.timessdk.ui.activity.TemplateReaderActivity
import com.pagesuite.timessdk.ui.fragment.published.PublishedEditionLoadingScreen
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R

/** Runnable that performs one of several deferred actions on a target, selected by kind. */
class DispatchTask(target: Any?, kind: Int) : Runnable {

    /**
     * The target must be of the type its kind casts it to in run, or that cast throws
     * ClassCastException. Both fields are exposed as plain Java fields through JvmField.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int

    /**
     * The float argument is dropped; only the presenter is kept, paired with kind 1.
     */
    constructor(presenter: TrinityAudioPresenter, r: Float) : this(presenter, 1)

    /**
     * Only the list is kept, as kind 17. The activity and brandName are not stored.
     */
    constructor(activity: MainActivity, list: ArrayList<String>, brandName: String) : this(list, 17)

    /**
     * The rule is not stored; the activity becomes the target of kind 4, which finishes it.
     */
    constructor(rule: ActivityTestRule<*>, activity: Activity) : this(activity, 4)

    /**
     * Every secondary constructor delegates to the primary one, so all of them pass through this
     * assignment.
     */
    init {
        this.kind = kind
        this.target = target
    }

    @kotlin.Suppress("RestrictedApi")
    override fun run() {
        // Kinds 0 to 28 each have their own branch. Any other value, negative ones included, falls
        // through to notifyDataSetChanged on a BaseRecyclerViewAdapter.
        when (kind) {
            0 -> {
                val activity = target as TemplateReaderActivity
                // The keyline is shown only when both the header bar and its keyline exist;
                // otherwise the branch does nothing.
                val keyline = activity.mHeaderNavBar?.keyline
                keyline?.visibility = View.VISIBLE
            }
            1 -> {
                val presenter = target as TrinityAudioPresenter
                if (presenter.b != null) {
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>
                with (liveData) {
                    // c flags the data as invalid, d guards against concurrent computation
                    var computed: Boolean
                    // The outer loop repeats only if this pass posted a value and c was set again
                    // after the inner loop ended, so a flag raised while d was still held is
                    // handled. A caller whose compareAndSet on d fails gets computed false and
                    // leaves at once.
                    do {
                        computed = if (d.compareAndSet(false, true)) {
                            var value: Any? = null
                            var changed = false
                            try {
                                // Each pass clears c and calls a() again. If c is set again while
                                // a() runs, the loop runs once more. After two such rounds only
                                // the second value is kept, so a single postValue carries the
                                // newest result.
                                while (c.compareAndSet(true, false)) {
                                    value = a()
                                    changed = true
                                }
                                // When c was already false, nothing is posted and observers get no
                                // repeated value.
                                if (changed) {
                                    b.postValue(value)
                                }
                            } finally {
                                // Because d is reset in finally, an exception from a() still lets
                                // the next run take d.
                                d.set(false)
                            }
                            // Whether a value was posted decides whether the outer loop checks c
                            // again.
                            changed
                        } else {
                            false
                        }
                    } while (computed && c.get())
                }
            }
            3 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.f
                // Pause comes before stop. When b is 0 and a is 0, one run sends ON_PAUSE and then
                // ON_STOP. When b is 1 and c is still false, nothing is sent.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs c to be true, whether it was set just above or by an earlier run.
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> {
                // The cast allows null, so the launch check can run before the non-null assertion
                // used to finish the activity.
                val activity = target as Activity?
                Checks.d("Activity was not launched. If you manually finished it, you must launch it again before finishing it. ", activity != null)
                activity!!.finish()
                Checks.d("Must be called on the main thread!", Looper.myLooper() === Looper.getMainLooper())
                try {
                    // mResultCode and mResultData are private fields of Activity, so they are read
                    // by reflection, and only after finish has been called.
                    val resultCodeField = Activity::class.java.getDeclaredField("mResultCode")
                    resultCodeField.setAccessible(true)
                    val resultDataField = Activity::class.java.getDeclaredField("mResultData")
                    resultDataField.setAccessible(true)
                    Instrumentation.ActivityResult(resultCodeField[activity] as Int, resultDataField[activity] as Intent?)
                } catch (thrown: NoSuchFieldException) {
                    Log.e("ActivityTestRule", "Looks like the Android Activity class has changed its" + "private fields for mResultCode or mResultData. Time to update the reflection code.", thrown)
                    throw RuntimeException("Looks like the Android Activity class has changed its" + "private fields for mResultCode or mResultData. Time to update the reflection code.", thrown)
                } catch (thrown: IllegalAccessException) {
                    Log.e("ActivityTestRule", "Field mResultCode or mResultData is not accessible", thrown)
                    throw RuntimeException("Field mResultCode or mResultData is not accessible", thrown)
                }
            }
            5 -> {
                with (target as CoroutineWorker) {
                    if (f.isCancelled()) {
                        e.b(null)
                    }
                }
            }
            6 -> {
                val loadingScreen = target as PublishedEditionLoadingScreen
                // Any Throwable from the string lookup or the setText is wrapped in a
                // ContentException with the screen's class name and reported instead of
                // propagating. When j is null, no text is set.
                try {
                    loadingScreen.j?.text = loadingScreen.getString(R.string.published_loading_opening)
                } catch (exception: Throwable) {
                    ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, loadingScreen.javaClass.simpleName, exception))
                }
            }
            7 -> {
                // Kinds 7 to 10 and 25 to 28 pass the target to a static method on its own class,
                // so their work lives in that class.
                ExoPlayerVideoDisplayComponent.j(target as BaseVideoView)
            }
            8 -> {
                BackgroundEventListener.a(target as BackgroundEventListener)
            }
            9 -> {
                DownloadManager.h(target as DownloadManager)
            }
            10 -> {
                MediaPlayerPlayback.k(target as MediaPlayerPlayback)
            }
            11 -> {
                // The branch ends before anything is marked rendered when get yields null.
                val player = (target as WebPlayerInterface).a.get() ?: return
                player.setPlayerRendered(true)
                // The OMID session start and finish events are sent before the listened-to events
                // are replayed.
                player.i(EventType.OMID_AD_SESSION_START)
                player.i(EventType.OMID_AD_SESSION_FINISH)
                if (player.getEventsToListenTo().isNotEmpty()) {
                    // READY does not go through i. A PlayerEvent with no payload is built and
                    // handed to m's referent when present and to the b callback when set. Every
                    // other listened event goes through i.
                    player.getEventsToListenTo().forEach { event ->
                        if (event == EventType.READY) {
                            with (PlayerEvent(event, null)) {
                                player.m?.get()?.d(this)
                                player.b?.invoke(this)
                            }
                        } else {
                            player.i(event)
                        }
                    }
                }
                with (player) {
                    try {
                        // A failure to start the OMID ad session is only logged at error level, so
                        // the rendered flag and the events already sent stay as they are.
                        getOpenMeasurementService().d(`WebPlayerInterface$playerIsRendered$1$1$1`(player))
                    } catch (e: Exception) {
                        Logger.a(LogLevel.ERROR, "WebPlayerInterface", "Failed to start OMID ad session")
                    }
                }
            }
            12 -> {
                with ((target as WorkInitializer)) {
                    d.b(androidx.media3.common.a_2(this, 11))
                }
            }
            13 -> {
                with ((target as DefaultAnalyticsCollector)) {
                    val eventTime = a()
                    y(eventTime, 1028, com.google.android.exoplayer2.analytics.a_2(eventTime, 3))
                    f.d()
                }
            }
            14 -> {
                with ((target as SsMediaSource)) {
                    S()
                }
            }
            15 -> {
                MaterialButton.a(target as MaterialButton)
            }
            16 -> {
                (target as CarouselLayoutManager).y()
            }
            17 -> {
                with (target as ArrayList<String>) {
                    this.forEach { item ->

                    }
                }
            }
            18 -> {
                val activity = target as PSPageBrowserActivity
                try {
                    // When f is null, nothing is built: no pages, tabs, mappings or scrolling.
                    val items = activity.f
                    if (items != null) {
                        val itemsCount = items.size
                        val browserItems = ArrayList<PageBrowserPage>(itemsCount)
                        var page: PageBrowserPage
                        val sections = activity.e
                        // A null e counts as zero sections, so no tabs are added and no page is
                        // mapped to a section.
                        val sectionsCount = sections?.size ?: 0
                        var selectedPage: BaseReaderPage? = null
                        // Index of the most recent section start; pages without their own section keep it
                        var sectionIndex = -1
                        // sectionIndex is not reset per page, so a page without its own section
                        // start keeps the last section seen. With sections starting at pages 1 and
                        // 5, pages 1–4 map to 0 and pages 5 onward map to 1. Pages before the
                        // first section start get no mapping.
                        for (i in 0 until itemsCount) {
                            val item = items[i] as BaseReaderPage
                            page = PageBrowserPage()
                            // If several items share pageNum g, the last one becomes selectedPage.
                            if (item.pageNum == activity.g) selectedPage = item
                            // The page URL is the JPG endpoint built from the item's iosPid,
                            // encryption flag and lastModified, converted to a string.
                            page.url = ReaderManagerInstance.getInstance().endpointManager.getPageJpgEndpoint(item.iosPid, item.isEncrypted, item.lastModified).toString()
                            page.lastModified = item.lastModified
                            browserItems.add(page)
                            //Get section (if applicable)
                            for (j in 0 until sectionsCount) {
                                val section = sections[j] as ReaderSection
                                // At most one tab is added per page: the first section whose
                                // startPage matches the page wins, and break ends the search.
                                if (section.startPage == item.pageNum) {
                                    sectionIndex = j
                                    //Add tab
                                    val tabLayout: TabLayout = activity.tabLayout
                                    val tab = tabLayout.newTab()
                                    tab.d(section.name)
                                    tabLayout.addTab(tab)
                                    break
                                }
                            }
                            if (sectionIndex > -1) {
                                //Map pageNum -> section
                                activity.h.put(item.pageNum, sectionIndex)
                            }
                        }
                        // The adapter gets the whole list at once, after the loop has built every
                        // page.
                        activity.c.setItems(browserItems)
                        // The scroll position is g minus one: g of 3 scrolls to position 2, and g
                        // of 0 or less skips scrolling.
                        if (activity.g > 0) {
                            //Scroll to position
                            activity.c?.scrollToPosition(activity.g - 1)
                        }
                        //Custom selected page
                        if (selectedPage != null) {
                            // The selected page goes into a PostedTask of kind 1, which is
                            // submitted to the UI thread after the list is set.
                            PSThreadManager.getInstance().submitOnUiThread(PostedTask(1, activity, selectedPage))
                        }
                    }
                } catch (t: Throwable) {
                    // Any Throwable while building the browser is reported as a ContentException
                    // with the cause attached, instead of propagating. Tabs already added before
                    // the failure stay in the layout.
                    val exception = ContentException(ContentException.Reason.EXCEPTION, "PS_PSPageBrowserActivity")
                    exception.setInternalException(t)
                    ReaderManager.reportError(exception)
                }
            }
            19 -> {
                val group = target as FeedEditionPublicationGroup
                group.P()
            }
            20 -> {
                val publication = target as ReplicaEditionPublication
                // isRefreshing is cleared only when f is non-null.
                publication.f?.isRefreshing = false
            }
            21 -> {
                val group = target as ReplicaPublicationGroup
                group.O()
            }
            22 -> {
                val tab = target as EditionTabArchive
                EditionTabArchive.L(tab)
            }
            23 -> {
                val lead = target as FeedLeadEditionView
                // Kind 23 loads the primary font through the view's resources, and kind 24 loads
                // it through ResourcesCompat with the view's context. Both apply it in bold to the
                // title when the title exists.
                lead.mLeadEditionTitle?.setTypeface(lead.resources.getFont(R.font.primary), Typeface.BOLD)
            }
            24 -> {
                val lead = target as ReplicaLeadEditionView
                val font = ResourcesCompat.b(lead.context, R.font.primary)
                lead.mLeadEditionTitle?.setTypeface(font, Typeface.BOLD)
            }
            25 -> {
                CustomToolbarActivity.A0(target as CustomToolbarActivity)
            } 
            26 -> {
                PSAutoCleanerAfterDays.g(target as PSAutoCleanerAfterDays)
            }
            27 -> {
                BytesRequest.c(target as BytesRequest)
            }
            28 -> {
                PSMenuDrawer.d(target as PSMenuDrawer)
            }
            else -> {
                (target as BaseRecyclerViewAdapter).notifyDataSetChanged()
            }
        }
    }
}
