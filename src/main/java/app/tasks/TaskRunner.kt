/*
 * A single Runnable that carries an integer kind and two untyped objects; when run, it casts the
 * objects to the types that kind expects and performs one small action. This lets many different
 * deferred jobs be posted to executors, handlers or thread switchers through one class. Instances
 * share no state: run() reads only its own three fields and the objects they point to. Kind 14
 * creates new instances of kinds 15 and 16 to deliver a request's outcome through a thread
 * switcher, so those three form a chain. Other kinds adjust a view, release resources, or forward
 * a result, cancellation or completion to a future, listener or callback. Kinds 21 and 22 build a
 * whole HTML page and load it into a player's web view.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.AudioTrack
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.room.TransactionExecutor
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback
import com.auth0.android.request.internal.BaseRequest
import com.auth0.android.request.internal.DefaultThreadSwitcher
import com.blueconic.plugin.Toaster
import com.brightcove.player.network.DownloadManager
import com.brightcove.player.playback.ExoMediaPlayback
import com.quadator.connatixplayersdk.external.AppSettings
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.external.ElementsConfig
import com.quadator.connatixplayersdk.external.PlayerType
import com.quadator.connatixplayersdk.external.PlayspaceConfig
import com.quadator.connatixplayersdk.internal.API
import com.quadator.connatixplayersdk.internal.managers.HTMLFactory
import com.quadator.connatixplayersdk.internal.managers.TagType
import com.quadator.connatixplayersdk.internal.models.FriendlyObstruction
import com.quadator.connatixplayersdk.internal.models.GDPRInfo
import com.quadator.connatixplayersdk.internal.models.GPPInfo
import com.quadator.connatixplayersdk.internal.models.HTMLStruct
import com.quadator.connatixplayersdk.internal.models.TCFInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.pagesuite.reader_sdk.ReaderManager
import com.pagesuite.reader_sdk.component.`object`.content.ContentException
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.data.model.PublishedEditionsModel
import com.pagesuite.timessdk.sdk.SdkManager
import com.pagesuite.timessdk.sdk.published.IPublishedEditionsManager
import com.pagesuite.timessdk.sdk.published.PublishedEditionsManager
import com.pagesuite.timessdk.ui.activity.PublishedEditionReaderActivity
import com.pagesuite.timessdk.ui.activity.`PublishedEditionReaderActivity$getEditionsForBrowser$1$editionsListener$1`
import com.pagesuite.timessdk.ui.activity.TemplateReaderActivity
import com.pagesuite.timessdk.ui.widget.TemplateNavigationBar
import com.pagesuite.utilities.NetworkUtils
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.json.Json
import util.StringUtils

/**
 * The kind selects the branch in run(). The target and payload are only cast inside that branch,
 * so pairing a kind with objects of other types fails with ClassCastException when run() executes,
 * not at construction. Any kind outside 0 to 28 falls to the last branch.
 */
class TaskRunner(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 loads the published editions for the reader activity and hands them to the
            // callback. Exceptions thrown inside the try block are reported through
            // ReaderManager.reportError, and the callback is then not called. The two casts sit
            // outside that block, so their failures are not reported this way.
            0 -> {
                val activity = target as PublishedEditionReaderActivity
                val callback = payload as ResultCallback<ArrayList<*>?>
                try {
                    // When NetworkUtils.a(activity) is true, the request is asynchronous: the
                    // editions listener built below is given the callback and the activity, and
                    // callback is not called directly in this branch.
                    if (NetworkUtils.a(activity)) {
                        val accountGuid = activity.getString(R.string.accountGuid)
                        val applicationGuid = activity.getString(R.string.applicationGuid)
                        val editionsListener =
                            `PublishedEditionReaderActivity$getEditionsForBrowser$1$editionsListener$1`(callback, activity)
                        // This branch uses the process-wide SdkManagerInstance, while the else
                        // branch uses the activity's own field g.
                        val sdkManager: SdkManager? = SdkManagerInstance.sdkManager
                        // If SdkManagerInstance.sdkManager or its publishedEditionsManager is null, nothing is requested and the
                        // callback is never invoked on this path.
                        if (sdkManager != null) {
                            val editionsManager: PublishedEditionsManager? = sdkManager.publishedEditionsManager
                            if (editionsManager != null) {
                                // Last argument is the default-argument mask
                                IPublishedEditionsManager.DefaultImpls.a(editionsManager, null, accountGuid, applicationGuid, null, editionsListener, 9)
                            }
                        }
                    } else {
                        // Otherwise the editions are read synchronously. itemsList stays null
                        // unless the manager, the editions manager and the response are all
                        // present, so callback.result can receive null.
                        var itemsList: ArrayList<*>? = null
                        val sdkManager: SdkManager? = activity.g
                        if (sdkManager != null) {
                            val editionsManager: PublishedEditionsManager? = sdkManager.publishedEditionsManager
                            if (editionsManager != null) {
                                val editionsResponse: PublishedEditionsModel? =
                                    IPublishedEditionsManager.DefaultImpls.b(editionsManager, null, null, 3)
                                if (editionsResponse != null) {
                                    itemsList = editionsResponse.g()
                                }
                            }
                        }
                        callback.result(itemsList)
                    }
                } catch (ex: Exception) {
                    ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, activity.javaClass.simpleName, ex))
                }
            }
            // Kind 1 sizes the navigation bar. With at least one configured item it wraps its
            // content. With no config, no items or a count of zero, it copies the progress bar's
            // height, or uses 4 when that height is 0. For example, a progress bar of height 12
            // gives the bar height 12.
            1 -> {
                val navigationBar = target as TemplateNavigationBar
                val progressBar = payload as ProgressBar
                val items = navigationBar.navBarConfig?.getItems()
                val navItemsCount = if (items != null) { items.itemCount } else { 0 }
                if (navItemsCount > 0) {
                    navigationBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    navigationBar.layoutParams.height = if (progressBar.height == 0) 4 else progressBar.height
                }
                if (navigationBar.visibility != View.VISIBLE) navigationBar.visibility = View.VISIBLE
            }
            // Kind 2 delegates entirely to TemplateReaderActivity.R0 with the activity and its
            // result callback.
            2 -> {
                TemplateReaderActivity.R0(target as TemplateReaderActivity, payload as ResultCallback<ArrayList<*>?>)
            }
            // Kind 3 hands the loaded Typeface to the font callback's c method.
            3 -> {
                target as ResourcesCompat.FontCallback
                payload as Typeface
                target.c(payload)
            }
            // Kind 4 enqueues the payload on the queue's c and then calls queue.a(). Queue.offer
            // returns false instead of throwing when the element cannot be added, so the explicit
            // IllegalStateException turns that case into a failure, and a() is reached only after
            // a successful offer.
            4 -> {
                val queue = target as DispatchQueue
                val runnable = payload as Runnable
                if (!queue.c.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            // Kind 5 removes a completed future from the player's e. L is called with x() only
            // when no futures remain and player.h is false, so while others are still pending
            // nothing happens here.
            5 -> {
                val player: SimpleBasePlayer = target as SimpleBasePlayer
                val future = payload as ListenableFuture<*>
                val pendingOperations = player.e
                pendingOperations.remove(future)
                    if(pendingOperations.isEmpty() && !player.h) {
                        player.L(player.x(), false, false)
                    }
            }
            // Kind 6 carries cancellation from the settable future over to the future it was
            // waiting on. cancel(false) requests cancellation without interrupting a running task.
            // If the target was not cancelled, nothing happens.
            6 -> {
                val settableFuture = target as SettableFuture<Any>
                val future = payload as ListenableFuture<*>
                if (settableFuture.isCancelled) {
                    future.cancel(false)
                }
            }
            7 -> {
                payload as Array<String>
                throw NullPointerException()
            }
            // Kind 8 runs the target, and the finally block makes sure payload.a() is called even
            // if the target throws. The exception still propagates afterwards.
            8 -> {
                target as Runnable
                payload as TransactionExecutor
                try {
                    target.run()
                } finally {
                    payload.a()
                }
            }
            // Kind 9 delivers the WebView start-up result to its callback through a.
            9 -> {
                target as WebViewCompat.WebViewStartUpCallback
                payload as WebViewStartUpResult
                target.a(payload)
            }
            // Kind 10 reports to the Processor that the work with this generational id has
            // executed, with false as the second argument.
            10 -> {
                target as Processor
                payload as WorkGenerationalId
                target.onExecuted(
                    payload,
                    false
                )
            }
            // Kind 11 mirrors cancellation of the worker's q onto the payload. cancel(true) allows
            // a running task to be interrupted. Nothing happens when q is not cancelled.
            11 -> {
                target as WorkerWrapper
                payload as ListenableFuture<*>
                if ( target.q.isCancelled) {
                    payload.cancel(true)
                }
            }
            // Kind 12 notifies each listener in list order, passing payload.e to every one. An
            // empty list does nothing.
            12 -> {
                val listeners = target as List<ConstraintListener<Any?>>
                payload as ConstraintTracker<Any?>
                for (listener in listeners) {
                    listener.onConstraintChanged(payload.e)
                }
            }
            // Kind 13 checks foregroundRunnable.a. If it is not cancelled, future.j receives the
            // ListenableFuture returned by getForegroundInfoAsync() on d. Otherwise the future is
            // cancelled with interruption allowed.
            13 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val future = payload as androidx.work.impl.utils.futures.SettableFuture<Any>
                if (!foregroundRunnable.a.isCancelled()) {
                    future.j(foregroundRunnable.d.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            // Kind 14 runs the request synchronously on the current thread through b(), then posts
            // the outcome through the request's thread switcher: a new TaskRunner of kind 15
            // carrying the result, or kind 16 carrying the Auth0Exception. Only Auth0Exception is
            // caught, so any other exception escapes run() and neither callback method is invoked.
            14 -> {
                target as BaseRequest<*, *>
                payload as Callback<Any?, Auth0Exception>
                val threadSwitcher: DefaultThreadSwitcher = target.e.a
                try {
                    val result = target.b()
                    threadSwitcher.a(TaskRunner(15, payload, result))
                } catch (authenticationException: Auth0Exception) {
                    threadSwitcher.a(
                        TaskRunner(
                            16,
                            payload,
                            authenticationException
                        )
                    )
                }
            }
            // Kind 15, created by kind 14 above, calls onSuccess with the result. The result may
            // be null, since payload is Any?.
            15 -> {
                target as Callback<Any?, Auth0Exception>
                target.onSuccess(payload)
            }
            // Kind 16, also created by kind 14, reports the caught exception to onFailure.
            16 -> {
                target as Callback<Any?, Auth0Exception>
                payload as Auth0Exception
                target.onFailure(payload)
            }
            // Kind 17 passes the view and the animation to Toaster.b.
            17 -> {
                target as View
                payload as Animation
                Toaster.b(target, payload)
            }
            // Kind 18 calls DownloadManager.a with the manager and a Long. The payload must be a
            // boxed Long, so an Int payload fails the cast.
            18 -> {
                DownloadManager.a(target as DownloadManager, payload as Long)
            }
            // Kind 19 forwards a runnable and a CountDownLatch to ExoMediaPlayback.x.
            19 -> {
                ExoMediaPlayback.x(target as Runnable, payload as CountDownLatch)
            }
            // Kind 20 depends on player.g. When it is true, the view is registered at once through
            // the open-measurement service, and any Exception from that is swallowed. When it is
            // false, the view is added to player.f as a FriendlyObstruction with null as its
            // second argument.
            20 -> {
                val player = target as ConnatixPlayer
                val view = payload as ViewGroup
                if (player.g) {
                    try {
                        player.getOpenMeasurementService().b(view)
                    } catch (e: Exception) {
                        // Failures while registering the obstruction are ignored
                    }
                } else {
                    player.f.add(FriendlyObstruction(view, null))
                }
            }
            // Kind 21 fills the ElementsConfig's AppSettings (c) from the player and from the
            // app's default shared preferences. It then serializes the config to JSON and loads an
            // HTML page built from it into the player's web view.
            21 -> {
                val player = target as ConnatixPlayer
                val config = payload as ElementsConfig
                val playerType: PlayerType = PlayerType.ELEMENTS
                // PackageInfo.versionName may be null, in which case o is set to null.
                val clientVersion = player.context.packageManager.getPackageInfo(player.context.packageName, 0).versionName
                val appSettings: AppSettings = config.c
                // A non-null player.c takes precedence over the package name.
                appSettings.n = player.c ?: player.context.packageName
                appSettings.m = player.j
                val appSettingsGPPData: GPPInfo = appSettings.l
                val appSettingsGDPRData: GDPRInfo = appSettings.j
                val appSettingsTCFData: TCFInfo = appSettings.k
                appSettings.o = clientVersion
                appSettings.p = "4.4.8"
                appSettings.q = player.l.a()
                // Each getString returns null when its key is absent, and the boolean read
                // defaults to false, so missing privacy values arrive as null or false. A key
                // stored with another type makes the getter throw ClassCastException.
                val savedPrivacyFlags: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(player.context)
                appSettings.i = savedPrivacyFlags.getString("IABUSPrivacy_String", null)
                appSettingsGDPRData.a_4 = savedPrivacyFlags.getBoolean("IABConsent_CMPPresent", false)
                appSettingsGDPRData.b = savedPrivacyFlags.getString("IABConsent_SubjectToGDPR", null)
                appSettingsGDPRData.c = savedPrivacyFlags.getString("IABConsent_ConsentString", null)
                appSettingsGDPRData.d = savedPrivacyFlags.getString("IABConsent_ParsedPurposeConsents", null)
                appSettingsGDPRData.e = savedPrivacyFlags.getString("IABConsent_ParsedVendorConsents", null)
                appSettingsTCFData.a_4 = savedPrivacyFlags.getString("IABTCF_TCString", null)
                appSettingsTCFData.b = savedPrivacyFlags.getString("IABTCF_VendorConsents", null)
                appSettingsTCFData.c = savedPrivacyFlags.getString("IABTCF_VendorLegitimateInterests", null)
                appSettingsTCFData.d = savedPrivacyFlags.getString("IABTCF_PurposeConsents", null)
                appSettingsTCFData.e = savedPrivacyFlags.getString("IABTCF_PurposeLegitimateInterests", null)
                appSettingsTCFData.f = savedPrivacyFlags.getString("IABTCF_SpecialFeaturesOptIns", null)
                appSettingsGPPData.a_4 = savedPrivacyFlags.getString("IABGPP_HDR_GppString", null)
                // The value is split on underscores, tokens that are not integers are dropped, and
                // the list is printed without spaces. For example, "2_7_x" gives [2, 7] and then
                // "[2,7]". When the key is absent, b keeps whatever value it already had.
                savedPrivacyFlags.getString("IABGPP_GppSID",null)?.let {
                    appSettingsGPPData.b = it.split("_").mapNotNull { part -> part.toIntOrNull() }.toString().replace(" ", "")
                }
                // The JSON becomes the body of the render script tag built below.
                val configSerialized: String = Json.encodeToString(ElementsConfig.serializer(), config)
                val omSdkServicesUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.service-1.4.9.js"
                val omSdkSessionClientUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.session.client-1.4.9.js"
                val omSdkVerificationUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.validation.verification-1.4.9.js"
                // Three generic script tags, a title tag, the player script (content from API.a
                // for this player type and config.b) and the render tag are built here. The first
                // four are concatenated in that order as the first argument of HTMLStruct.
                val omSdkServiceScript = HTMLFactory.a(TagType.genericScriptTag, omSdkServicesUrl, "", playerType)
                val omSdkSessionClientScript = HTMLFactory.a(TagType.genericScriptTag,omSdkSessionClientUrl,"",playerType)
                val omSdkVerificationScript = HTMLFactory.a(TagType.genericScriptTag,omSdkVerificationUrl,"",playerType)
                val titleScript = HTMLFactory.a(TagType.titleTag, "", "Connatix Player", playerType)
                val playerScript = HTMLFactory.a(TagType.playerScriptTag, "", API.a(playerType, config.b), playerType)
                val configScript = HTMLFactory.a(
                    TagType.renderScriptTag,
                    "",
                    configSerialized,
                    playerType
                )
                val htmlString = HTMLFactory.b(HTMLStruct(StringUtils.concat(titleScript, omSdkServiceScript, omSdkSessionClientScript, omSdkVerificationScript), playerScript, configScript))
                // The query is appended only when servingDebugEnvironment is set. For example, a
                // value env yields the base URL followed by ?cnxEnv=env; otherwise the base URL is
                // used unchanged.
                val debugQuery = if (player.servingDebugEnvironment != null)
                    StringUtils.append("?cnxEnv=", player.servingDebugEnvironment) else ""
                // The base URL gives the page its origin, so the protocol-relative script sources
                // beginning with // resolve against its https scheme. The last argument, the
                // history URL, is null.
                player.playerWebView.loadDataWithBaseURL(StringUtils.append("https://connatix.com", debugQuery), htmlString, "text/html; charset=UTF-8", "UTF-8", null)
            }
            // Kind 22 repeats kind 21 for a PlayspaceConfig: settings come from config.d, the
            // player type is PLAYSPACE and PlayspaceConfig.serializer() is used. The preference
            // reads and the page assembly are otherwise the same steps.
            22 -> {
                val player = target as ConnatixPlayer
                val config = payload as PlayspaceConfig
                val playerType: PlayerType = PlayerType.PLAYSPACE
                val clientVersion = player.context.packageManager.getPackageInfo(player.context.packageName, 0).versionName
                val appSettings: AppSettings = config.d
                appSettings.n = player.c ?: player.context.packageName
                appSettings.m = player.j
                val appSettingsGPPData: GPPInfo = appSettings.l
                val appSettingsGDPRData: GDPRInfo = appSettings.j
                val appSettingsTCFData: TCFInfo = appSettings.k
                appSettings.o = clientVersion
                appSettings.p = "4.4.8"
                appSettings.q = player.l.a()
                val savedPrivacyFlags: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(player.context)
                appSettings.i = savedPrivacyFlags.getString("IABUSPrivacy_String", null)
                appSettingsGDPRData.a_4 = savedPrivacyFlags.getBoolean("IABConsent_CMPPresent", false)
                appSettingsGDPRData.b = savedPrivacyFlags.getString("IABConsent_SubjectToGDPR", null)
                appSettingsGDPRData.c = savedPrivacyFlags.getString("IABConsent_ConsentString", null)
                appSettingsGDPRData.d = savedPrivacyFlags.getString("IABConsent_ParsedPurposeConsents", null)
                appSettingsGDPRData.e = savedPrivacyFlags.getString("IABConsent_ParsedVendorConsents", null)
                appSettingsTCFData.a_4 = savedPrivacyFlags.getString("IABTCF_TCString", null)
                appSettingsTCFData.b = savedPrivacyFlags.getString("IABTCF_VendorConsents", null)
                appSettingsTCFData.c = savedPrivacyFlags.getString("IABTCF_VendorLegitimateInterests", null)
                appSettingsTCFData.d = savedPrivacyFlags.getString("IABTCF_PurposeConsents", null)
                appSettingsTCFData.e = savedPrivacyFlags.getString("IABTCF_PurposeLegitimateInterests", null)
                appSettingsTCFData.f = savedPrivacyFlags.getString("IABTCF_SpecialFeaturesOptIns", null)
                appSettingsGPPData.a_4 = savedPrivacyFlags.getString("IABGPP_HDR_GppString", null)
                // This uses the same underscore parsing as kind 21. For example, "5_x" is stored
                // as "[5]".
                savedPrivacyFlags.getString("IABGPP_GppSID",null)?.let {
                    appSettingsGPPData.b = it.split("_").mapNotNull { part -> part.toIntOrNull() }.toString().replace(" ", "")
                }
                val configSerialized: String = Json.encodeToString(PlayspaceConfig.serializer(), config)
                val omSdkServicesUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.service-1.4.9.js"
                val omSdkSessionClientUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.session.client-1.4.9.js"
                val omSdkVerificationUrl: String = "//cds.connatix.com/p/plugins/connatix.omsdk.validation.verification-1.4.9.js"
                val omSdkServiceScript = HTMLFactory.a(TagType.genericScriptTag, omSdkServicesUrl, "", playerType)
                val omSdkSessionClientScript = HTMLFactory.a(TagType.genericScriptTag,omSdkSessionClientUrl,"",playerType)
                val omSdkVerificationScript = HTMLFactory.a(TagType.genericScriptTag,omSdkVerificationUrl,"",playerType)
                val titleScript = HTMLFactory.a(TagType.titleTag, "", "Connatix Player", playerType)
                // config.b here is the PlayspaceConfig's own field, passed to API.a together with
                // PLAYSPACE.
                val playerScript = HTMLFactory.a(TagType.playerScriptTag, "", API.a(playerType, config.b), playerType)
                val configScript = HTMLFactory.a(
                    TagType.renderScriptTag,
                    "",
                    configSerialized,
                    playerType
                )
                val htmlString = HTMLFactory.b(HTMLStruct(StringUtils.concat(titleScript, omSdkServiceScript, omSdkSessionClientScript, omSdkVerificationScript), playerScript, configScript))
                val debugQuery = if (player.servingDebugEnvironment != null)
                    StringUtils.append("?cnxEnv=", player.servingDebugEnvironment) else ""
                player.playerWebView.loadDataWithBaseURL(StringUtils.append("https://connatix.com", debugQuery), htmlString, "text/html; charset=UTF-8", "UTF-8", null)
            }
            // Kind 23 tells JobScheduler the job is finished. false means the job is not asking to
            // be rescheduled.
            23 -> {
                target as JobInfoSchedulerService
                payload as JobParameters
                target.jobFinished(payload, false)
            }
            // Kind 24 passes the string to the audio listener's e method.
            24 -> {
                target as AudioRendererEventListener.EventDispatcher
                payload as String
                target.listener.e(payload)
            }
            // Kind 25 flushes and releases the AudioTrack. The finally block still calls c() on
            // the condition variable and updates the count if flush or release throws.
            25 -> {
                val audioTrack: AudioTrack = target as AudioTrack
                val releasingConditionVariable: ConditionVariable = payload as ConditionVariable
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasingConditionVariable.c()
                    // The decrement, the zero test and the shutdown all happen under the g0 lock,
                    // so two finishing tasks cannot both see the same count. For example, with i0
                    // at 2, the first task brings it to 1 and leaves h0 alone; the second brings
                    // it to 0, shuts h0 down and sets it to null.
                    synchronized(DefaultAudioSink.g0) {
                        DefaultAudioSink.i0 -= 1
                        if (DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
            // Kind 26 calls payload.a with the value returned by target.c().
            26 -> {
                target as NetworkTypeObserver
                payload as c_2
                payload.a(target.c())
            }
            // Kind 27 forwards the new video size to the listener's onVideoSizeChanged.
            27 -> {
                target as VideoRendererEventListener.EventDispatcher
                payload as VideoSize
                target.listener.onVideoSizeChanged(payload)
            }
            // Kind 28 passes the string to listener.c.
            28 -> {
                target as VideoRendererEventListener.EventDispatcher
                payload as String
                target.listener.c(payload)
            }
            else -> {
                // Every kind not listed above, negative values included, lands here and delivers
                // the Exception to listener.h. A target or payload of another type throws
                // ClassCastException.
                target as VideoRendererEventListener.EventDispatcher
                payload as Exception
                target.listener.h(payload)
            }
        }
    }

}
