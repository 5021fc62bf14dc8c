/*
 * Runs one of many unrelated actions, chosen by an integer kind, on up to three values captured
 * when the task is built, so each action can be handed to a Handler or executor and run later on
 * whatever thread runs it. Each branch casts the captured values back to the types it expects, so
 * a kind paired with values of other types fails with ClassCastException at run time, not at
 * construction. The branches share no state with one another. Several of them catch every
 * Throwable and pass it to a reporter instead of letting it escape. The branch for unmatched kinds
 * follows HTTP redirects by hand and posts the final URL to a Handler.
 */
package app.tasks

import ai.trinityaudio.sdk.TrinityException
import ai.trinityaudio.sdk.internal.events.PlayerEvent
import ai.trinityaudio.sdk.tts.TrinityAudioPresenter
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.media3.session.SessionResult
import androidx.media3.session.g0_2
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator
import com.android.volley.Cache
import com.brightcove.player.event.EventEmitterImpl
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.external.JavascriptResultCallback
import com.quadator.connatixplayersdk.internal.JSResultListener
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.pagesuite.configlib.model.App
import com.pagesuite.configlib.model.ConfigModel
import com.pagesuite.configlib.model.Theme
import com.pagesuite.configlib.parser.config.SettingsConfigParser
import com.pagesuite.configlib.parser.config.ToolbarConfigParser
import com.pagesuite.psreadersdkcontainer.model.FeedPublicationGroup
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.FeedEditionGroupPublicationFragment
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.FeedEditionPublicationGroup
import com.pagesuite.psreadersdkcontainer.ui.fragment.tab.PageSuiteEditionFragment
import com.pagesuite.psreadersdkcontainer.ui.fragment.tab.PageSuiteEditionFragmentContinueLoading
import com.pagesuite.reader_sdk.ReaderManager
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.reader_sdk.component.content.ContentOptions
import com.pagesuite.reader_sdk.component.content.IContentManager
import com.pagesuite.reader_sdk.component.content.PSContentManager
import com.pagesuite.reader_sdk.component.content.PSTTSManager
import com.pagesuite.reader_sdk.component.downloads2.edition.PSEditionManager
import com.pagesuite.reader_sdk.component.embedding.PSEmbeddingManager
import com.pagesuite.reader_sdk.component.images.ImageOptions
import com.pagesuite.reader_sdk.component.listener.IBrowsable
import com.pagesuite.reader_sdk.component.`object`.config.PSConfigGenericReaderSettings
import com.pagesuite.reader_sdk.component.`object`.content.ContentException
import com.pagesuite.reader_sdk.component.`object`.content.DownloadEntry
import com.pagesuite.reader_sdk.component.`object`.content.MediaObject
import com.pagesuite.reader_sdk.component.`object`.content.PageCollection
import com.pagesuite.reader_sdk.component.`object`.content.template.TemplatePullout
import com.pagesuite.reader_sdk.component.text_to_speech.TTSData
import com.pagesuite.reader_sdk.widget.TopCropImageView
import com.pagesuite.reader_sdk.widget.video.SimpleMediaPlayer
import com.pagesuite.readerui.component.NewsstandManager
import com.pagesuite.readerui.component.adapter.BasicContentAdapter
import com.pagesuite.readerui.component.adapter.BasicContentAdapterLoadImage
import com.pagesuite.readerui.component.model.PublicationGroup
import com.pagesuite.readerui.component.viewholder.ContentViewHolder
import com.pagesuite.readerui.fragment.ArticleOpener
import com.pagesuite.readerui.fragment.BasePaperFragment
import com.pagesuite.readerui.fragment.UIBaseFragment
import com.pagesuite.readerui.widget.AbstractLeadEditionView
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.data.model.PublishedEdition
import com.pagesuite.timessdk.ui.activity.TemplateReaderActivity
import com.pagesuite.timessdk.ui.fragment.reader.contentbrowser.EditionsBrowserFragment
import com.pagesuite.utilities.FileManipUtils
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import com.tgam.EditionLoadCallback
import com.tgam.articles.ArticlesActivity
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [kind], on up to three captured values.
 */
class DeferredTask(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    /**
     * Each call does the work of exactly one branch and returns nothing; results leave only
     * through listeners, futures, handlers or the objects the branch changes, so the task can be
     * run again, and any side effects repeat.
     */
    override fun run() {
        // The kinds run from 0 to 27; any other value, including a negative one, falls through to
        // the redirect branch at the end.
        when (kind) {
            // Passes the captured activity, browsable and pullout straight to the static
            // showPullout together with three fixed arguments.
            0 -> TemplateReaderActivity.showPullout(
                first as TemplateReaderActivity,
                second as IBrowsable,
                third as TemplatePullout,
                0,
                false,
                4,
            )
            // The string serves as the custom view's name for both calls.
            1 -> {
                val activity = first as TemplateReaderActivity
                val customViewName = second as String
                val pageBrowser = third as EditionsBrowserFragment
                // prepareCustomView runs before showCustomView, with the same name that
                // showCustomView then gets along with the browser fragment.
                activity.prepareCustomView(customViewName)
                activity.showCustomView(pageBrowser, customViewName)
            }
            2 -> {
                val presenter = first as TrinityAudioPresenter
                val params = second as LinkedHashMap<String, Any?>
                // The event may be null; the player listener still receives params before the null
                // check, so every call reaches the listener whatever the event is.
                val event = third as PlayerEvent?
                presenter.playerListener?.onEvent(params)
                // With a null event the branch ends after notifying the listener.
                if (event != null) {
                    // Events named playerReady are not forwarded to the media session; only other
                    // names reach the forwarding step.
                    if (event.name == "playerReady") {
                        event.values["playerId"]
                    } else {
                        // ttsPlayer is read before forwarding and may be null, in which case a
                        // forwarding failure is dropped without being passed on.
                        val ttsPlayer = presenter.ttsPlayer

                        var error: TrinityException? = null

                        // The media session state is read at forwarding time and sent together
                        // with the event.
                        try {
                            presenter.forwardToMediaSession(event, presenter.mediaSessionState())
                        } catch (e: Exception) {
                            // Any Exception from forwarding is wrapped, with the original as its
                            // cause, so the player's onError gets a single TrinityException type.
                            error = TrinityException.IllegalArgumentException(
                                "Failed to forward play event to media session",
                                e,
                            )
                        }

                        // Errors go to the player only after the try block, so a failure in
                        // forwarding never escapes run().
                        if(error != null){
                            ttsPlayer?.onError(error)
                        }
                    }
                }
            }
            // Completes output from input: the value of the finished input goes through an
            // asynchronous function, and output then follows the future that function returns.
            // Failures and cancellation pass from input to output without calling the function.
            3 -> {
                val input = first as ListenableFuture<Any?>
                val output = second as SettableFuture<Any?>
                val function = third as AsyncFunction<Any?, Any?>
                // Guava's getDone never blocks; it throws IllegalStateException if input is not
                // yet done, and that RuntimeException is caught below and set on output, so this
                // task should run only after input completes.
                val value = try {
                    Futures.getDone(input)
                } catch (e: CancellationException) {
                    // A cancelled input cancels output with false, that is without asking to
                    // interrupt anything running for output.
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    // The cause inside ExecutionException is the real failure and is unwrapped;
                    // only a missing cause leaves the wrapper itself as output's exception.
                    val cause = e.cause
                    output.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    output.setException(e)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }
                // Anything the function throws, including while building its future, becomes
                // output's exception instead of escaping run().
                try {
                    // setFuture makes output complete when the returned future does, with its
                    // value, its failure or its cancellation; Guava rejects a null future with
                    // NullPointerException, which the catch below turns into output's exception.
                    output.setFuture(function.apply(value))
                } catch (e: Throwable) {
                    output.setException(e)
                }
            }
            // Runs a captured action and then completes future with a fixed SessionResult, unless
            // the future was already cancelled.
            4 -> {
                val future = first as SettableFuture<Any?>
                val r = second as g0_2
                val result = third as SessionResult
                try {
                    // A cancelled future skips both steps, so the action does not run at all.
                    if (!future.isCancelled) {
                        r.run()
                        future.set(result)
                    }
                } catch (e: Throwable) {
                    // If the action throws, set is never reached and the future fails with that
                    // throwable instead.
                    future.setException(e)
                }
            }
            // Passes a start-up config and callback on through one of two paths, chosen by o.d().
            5 -> {
                val config = first as WebViewStartUpConfig
                val callback = second as WebViewCompat.WebViewStartUpCallback
                val context = third as Context
                // d() is always called first, before the feature check, on both paths.
                WebViewGlueCommunicator.d()
                // When o.d() is true the config goes to c().b() with the callback wrapped in a_2.
                if (WebViewFeatureInternal.o.d()) {
                    WebViewGlueCommunicator.c().b(config, androidx.webkit.a_2(callback))
                } else {
                    // On the other path the default user agent is fetched with the application
                    // context only when config.b is true.
                    if (config.b) {
                        WebSettings.getDefaultUserAgent(context.applicationContext)
                    }
                    // The callback, wrapped in b, is posted to the main looper, so on this path it
                    // always runs on the main thread after run() has returned.
                    Handler(Looper.getMainLooper()).post(androidx.webkit.b(callback))
                }
            }
            // Hands the emitter, a string and a map to the static EventEmitterImpl.a, in that
            // order.
            6 -> {
                EventEmitterImpl.a(
                    first as EventEmitterImpl,
                    second as String,
                    third as Map<String, Any?>,
                )
            }
            // Runs a script in the player's WebView.
            7 -> {
                val player = first as ConnatixPlayer
                val script = second as String
                val listener = third as JSResultListener
                // Android requires WebView calls on the thread the WebView was created on,
                // normally the main thread, so this kind must run there; the result reaches the
                // listener through JavascriptResultCallback.
                player.playerWebView.evaluateJavascript(script, JavascriptResultCallback(listener, 0))
            }
            // Reports an audio input format change to the listener the dispatcher holds.
            8 -> {
                // The listener is asserted non-null, so a dispatcher built without one throws
                // NullPointerException here; the evaluation may be null and is passed on as it is.
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val format = second as Format
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                eventDispatcher.listener!!.onAudioInputFormatChanged(format, decoderReuseEvaluation)
            }
            // Reports a DRM session manager error to one listener, giving it the window index and
            // media period id stored in the dispatcher.
            9 -> {
                val eventDispatcher = first as DrmSessionEventListener.EventDispatcher
                val drmSessionEventListener = second as DrmSessionEventListener
                val error = third as Exception
                // The listener comes from the captured values, not from the dispatcher, so each
                // listener needs its own task.
                drmSessionEventListener.onDrmSessionManagerError(
                    eventDispatcher.windowIndex,
                    eventDispatcher.mediaPeriodId,
                    error,
                )
            }
            // Same pattern as kind 9: the dispatcher provides window index and media period id,
            // and a separately captured listener receives the downstream format change.
            10 -> {
                val eventDispatcher = first as MediaSourceEventListener.EventDispatcher
                val eventListener = second as MediaSourceEventListener
                val mediaLoadData = third as MediaLoadData
                // mediaLoadData is passed on unchanged.
                eventListener.onDownstreamFormatChanged(
                    eventDispatcher.windowIndex,
                    eventDispatcher.mediaPeriodId,
                    mediaLoadData,
                )
            }
            // Video counterpart of kind 8, with the same non-null assertion on the dispatcher's
            // listener.
            11 -> {
                val eventDispatcher = first as VideoRendererEventListener.EventDispatcher
                val format = second as Format
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                eventDispatcher.listener!!.onVideoInputFormatChanged(format, decoderReuseEvaluation)
            }
            // Fills a feed fragment with editions, then binds content and clears the group's
            // loading flag for any fragment type.
            12 -> {
                val fragment = first as UIBaseFragment
                val publicationGroup = second as FeedEditionPublicationGroup
                val editions = third as ArrayList<PublishedEdition>
                // Only a FeedEditionGroupPublicationFragment gets the publication id and editions;
                // other fragments skip straight to bindContent.
                val feedFragment = fragment as? FeedEditionGroupPublicationFragment
                if (feedFragment != null) {
                    feedFragment.publicationId = publicationGroup.publicationModel?.publicationId
                }
                if (feedFragment != null) {
                    feedFragment.editions = editions
                    // The feed group gets its own ArrayList copy of the editions, while the
                    // fragment's editions field holds the captured list itself.
                    feedFragment.feedGroup = FeedPublicationGroup().apply {
                        this.editions = ArrayList(editions)
                        // first() needs a non-empty list; an empty one throws
                        // NoSuchElementException, and refreshContent, bindContent and setLoading
                        // are then not reached.
                        this.leadEdition = editions.first()
                    }
                    feedFragment.refreshContent()
                }

                // The newsstand manager may be null, so bindContent may receive null content data.
                fragment.bindContent(publicationGroup.newsstandManager?.contentData)

                // The loading flag is cleared last, after content is bound.
                publicationGroup.setLoading(false)
            }
            // Applies a reader config to the SDK and then starts loading published editions,
            // passing fullConfig and the callback on to the continuation.
            13 -> {
                val pageSuiteEditionFragment = first as PageSuiteEditionFragment
                val fullConfig = second as ConfigModel?
                val loadCallback = third as EditionLoadCallback

                // The fragment's config instance is used by both parsers below.
                val configInstance = pageSuiteEditionFragment.configInstance

                // With no configInstance nothing is applied or loaded, and loadCallback is never
                // passed on.
                if (configInstance != null) {
                    try {
                        // Resources and files are read through the reader SDK's application
                        // context, not through the fragment.
                        val context = ReaderManagerInstance.getInstance().getApplicationContext()
                        var configModelToApply: ConfigModel? = null

                        // The full config is applied only when one was supplied and the
                        // ps_useFullConfig boolean resource is true; otherwise a reduced config is
                        // built from local toolbar and settings JSON.
                        if (fullConfig != null && context.resources.getBoolean(R.bool.ps_useFullConfig)) {
                            configModelToApply = fullConfig
                        } else {
                            // A raw resource named toolbar_archive is tried first, and identifier
                            // 0 means it does not exist; a missing resource or any read error
                            // yields null, and then the toolbar_archive.json file is read instead.
                            val toolbarJson = try { context.resources.getIdentifier("toolbar_archive", "raw", context.packageName).let { if (it != 0) context.resources.openRawResource(it).use { s -> s.bufferedReader().use { r -> r.readText() } } else null } } catch (e: Exception) { null }
                                ?: FileManipUtils.readFile(context, "toolbar_archive.json")

                            // The toolbar JSON is required: if both sources give null, the
                            // non-null assertion throws and the catch below reports it, and
                            // nothing is applied.
                            val toolbarModel = ToolbarConfigParser(configInstance).parseToolbar(JSONObject(toolbarJson!!), true)

                            // Settings are looked up the same way as the toolbar, raw resource
                            // first and then settings_menu.json.
                            val settingsJson = try { context.resources.getIdentifier("settings_menu", "raw", context.packageName).let { if (it != 0) context.resources.openRawResource(it).use { s -> s.bufferedReader().use { r -> r.readText() } } else null } } catch (e: Exception) { null }
                                ?: FileManipUtils.readFile(context, "settings_menu.json")

                            // Unlike the toolbar, missing settings JSON is allowed and leaves
                            // settings null.
                            val settings = if (settingsJson != null) SettingsConfigParser(configInstance).parseSettings(JSONObject(settingsJson)) else null

                            // The reduced model carries only the account GUID, the fragment's app
                            // title, a theme built from its theme color, sections from fullConfig
                            // if present, the parsed toolbar and the settings; every other field
                            // is null.
                            val config = ConfigModel(null, App(
                                context?.getString(R.string.ps_account_guid),
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                pageSuiteEditionFragment.appTitle, null, null, Theme(
                                    pageSuiteEditionFragment.themeColor, 62),
                                null, null, null, null, null, null, null, null, null), fullConfig?.sections,
                                null, null, null, null, null, toolbarModel,
                                null, null, null, null, null, null, null, settings, null, null)

                            configModelToApply = config
                        }

                        // With no SDK manager the safe calls skip applying, the navbar change and
                        // loading alike, without any error.
                        SdkManagerInstance.sdkManager?.applyConfig(configModelToApply, null)
                        val configManager = SdkManagerInstance.sdkManager?.readerManager?.configManager
                        val config = configManager?.getConfig()
                        val readerConfig = config?.reader
                        val settingsReader = readerConfig?.settings as? PSConfigGenericReaderSettings
                        // After applying, the reader settings in the resulting config get navbar
                        // overlay mode, but only when they are PSConfigGenericReaderSettings;
                        // other settings types stay as they are.
                        settingsReader?.navbarOverlayMode = true
                        // loadEditions receives an empty string and a continuation that holds both
                        // fullConfig and loadCallback, so the callback is reached only through
                        // that continuation.
                        SdkManagerInstance.sdkManager?.publishedEditionsManager?.loadEditions("", PageSuiteEditionFragmentContinueLoading(fullConfig, loadCallback))
                    } catch (t: Throwable) {
                        // Failures are reported under the fragment's class name rather than
                        // thrown, so loadCallback is not called in that case.
                        ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, pageSuiteEditionFragment.javaClass.getSimpleName(), t))
                    }
                }
            }
            // Hands startup to the static ReaderManager.runStartup; the listener may be null.
            14 -> {
                val readerManager = first as ReaderManager
                val msg = second as String
                val listener = third as ReaderManager.StartupListener?
                ReaderManager.runStartup(readerManager, msg, listener)
            }
            // The listener is captured second and the page collections third, but loadContentList
            // takes the list before the listener.
            15 -> {
                val iContentManager = first as PSContentManager
                val iContentListListener = second as IContentManager.IContentListListener
                val params = third as List<PageCollection>
                // The content manager is passed as the first argument of the static helper.
                PSContentManager.loadContentList(iContentManager, params, iContentListListener)
            }
            // Loads content from a URI through the static helper, with the listener last.
            16 -> {
                val psContentManager = first as PSContentManager
                val uri = second as Uri
                val iContentListener = third as IContentManager.IContentListener
                PSContentManager.loadContentFromUri(psContentManager, uri, iContentListener)
            }
            // Loads content with a string and options through the static helper; it takes no
            // listener.
            17 -> {
                val psContentManager = first as PSContentManager
                val eventString = second as String
                // Options may be null and are passed on as they are.
                val contentOptions = third as ContentOptions?
                PSContentManager.loadContentWithOptions(psContentManager, eventString, contentOptions)
            }
            // Loads text-to-speech data for a collection id, reporting to the captured listener.
            18 -> {
                val psttsManager = first as PSTTSManager
                val collectionId = second as String
                val listener = third as IContentManager.IContentListener
                PSTTSManager.loadTtsForId(psttsManager, collectionId, listener)
            }
            // Processes TTS data already obtained, reporting to the captured listener.
            19 -> {
                val psTTSManager = first as PSTTSManager
                val ttsData = second as TTSData
                val contentListener = third as IContentManager.IContentListener
                PSTTSManager.processTtsData(psTTSManager, ttsData, contentListener)
            }
            // Loads the pages of an edition through the static helper.
            20 -> {
                val pseditionManager = first as PSEditionManager
                // The page collection may be null and is passed on unchecked.
                val pageCollection = second as PageCollection?
                val listener = third as IContentManager.IContentListener
                PSEditionManager.loadEditionPages(pseditionManager, pageCollection, listener)
            }
            // Handles a download entry for a collection id; no listener takes part.
            21 -> {
                val editionManager = first as PSEditionManager
                val collectionId = second as String
                val downloadEntry = third as DownloadEntry
                PSEditionManager.handleDownloadEntry(editionManager, collectionId, downloadEntry)
            }
            // Loads a whole edition by collection id, reporting to the listener.
            22 -> {
                val pseditionManager = first as PSEditionManager
                val collectionId = second as String
                val listener = third as IContentManager.IContentListener
                PSEditionManager.loadEdition(pseditionManager, collectionId, listener)
            }
            // Prepares a media object for the player through PSEmbeddingManager, keyed by
            // collection id.
            23 -> {
                val simpleMediaPlayer = first as SimpleMediaPlayer
                val collectionId = second as String
                val mediaObject = third as MediaObject
                PSEmbeddingManager.prepareMedia(simpleMediaPlayer, collectionId, mediaObject)
            }
            // Parses a cached response for a URL on the newsstand manager.
            24 -> {
                val manager = first as NewsstandManager
                val url = second as String
                val cacheEntry = third as Cache.Entry
                // Parse failures are reported under the manager's TAG, with the throwable attached
                // as the internal exception, instead of leaving run().
                try {
                    manager.parseCachedResponse(url, cacheEntry)
                } catch (t: Throwable) {
                    val exception = ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG)
                    exception.setInternalException(t)
                    NewsstandManager.reportError(exception)
                }
            }
            // Binds a cover image into a content view holder; the third value is the content item
            // group and is used without a cast.
            25 -> {
                val basicContentAdapter = first as BasicContentAdapter
                val holder = second as ContentViewHolder
                val contentItemGroup = third
                try {
                    // A holder without an image view is skipped entirely: no URL is looked up and
                    // no load starts.
                    if (holder.imageView != null) {
                        val imageUrl = basicContentAdapter.imageUrlFor(contentItemGroup)
                        if (holder.imageView != null) {
                            // The image URL is stored on the view under tag_imageUrl before the
                            // load is started.
                            holder.imageView?.setTag(R.id.tag_imageUrl, imageUrl)
                        }

                        // The same cover placeholder serves as placeholder, fallback and error
                        // image.
                        val options = ImageOptions()
                        options.placeholderResource = R.drawable.cover_placeholder
                        options.fallbackResource = R.drawable.cover_placeholder
                        options.errorResource = R.drawable.cover_placeholder
                        // TOP_CROP uses matrix scaling with top cropping, AS_IS leaves the view as it is
                        when (basicContentAdapter.thumbnailMode ?: NewsstandManager.defaultThumbnailMode) {
                            // TOP_CROP puts all four scale types on MATRIX and turns cropping on
                            // when the view is a TopCropImageView.
                            NewsstandManager.ThumbnailMode.TOP_CROP -> {
                                options.loadedScaleType = ImageView.ScaleType.MATRIX
                                options.errorScaleType = ImageView.ScaleType.MATRIX
                                options.mFallbackScaleType = ImageView.ScaleType.MATRIX
                                options.placeholderScaleType = ImageView.ScaleType.MATRIX
                                // A plain image view gets the MATRIX scale types without any
                                // cropping switch.
                                if (holder.imageView is TopCropImageView) {
                                    (holder.imageView as TopCropImageView).setCroppingEnabled(true)
                                }
                            }
                            // AS_IS leaves both the cropping setting and the scale type as they
                            // are.
                            NewsstandManager.ThumbnailMode.AS_IS -> {
                            }
                            else -> {
                                // Every other mode turns cropping off on a TopCropImageView and
                                // sets the adapter's scale type directly on the view, not in the
                                // options.
                                if (holder.imageView is TopCropImageView) {
                                    (holder.imageView as TopCropImageView).setCroppingEnabled(false)
                                }
                                // The adapter's scale type goes on the view before the load
                                // starts.
                                if (holder.imageView != null) {
                                    holder.imageView?.setScaleType(basicContentAdapter.scaleType)
                                }
                            }
                        }

                        // The requested path comes from the adapter for this item group and is set
                        // on options after the scale mode.
                        options.requestedPath = basicContentAdapter.requestedPathFor(contentItemGroup)

                        // The image manager loads into the view with these options, and completion
                        // goes to BasicContentAdapterLoadImage, built with the adapter and holder.
                        ReaderManagerInstance.getInstance().getImageManager().loadImage(holder.imageView, imageUrl, options, BasicContentAdapterLoadImage(basicContentAdapter, holder))
                    }
                } catch (t: Throwable) {
                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, "PS_BasicContentAdapter", t))
                }
            }
            // Displays a publication group with its pages on a paper fragment.
            26 -> {
                val basePaperFragment = first as BasePaperFragment
                val publicationGroup = second as PublicationGroup
                val pages = third as HashMap<*, *>
                try {
                    // Any throwable from display is reported under the fragment's simple class
                    // name instead of leaving run().
                    basePaperFragment.displayPublicationGroup(publicationGroup, pages)
                } catch (t: Throwable) {
                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, basePaperFragment.javaClass.simpleName, t))
                }
            }
            // Binds a lead publication into the view; the publication model is used without a
            // cast.
            27 -> {
                val abstractLeadEditionView = first as AbstractLeadEditionView
                val publicationModel = second
                val isPaid = third as Boolean?
                try {
                    // The model is stored on the view before the three bind calls, so it is in
                    // place even if a later bind fails.
                    abstractLeadEditionView.mLeadPublication = publicationModel
                    abstractLeadEditionView.bindImage(publicationModel)
                    abstractLeadEditionView.bindDetails(publicationModel)
                    // Binding runs image, then details, then state; a failure stops the rest, and
                    // earlier binds stay in effect. isPaid may be null and only bindState receives
                    // it.
                    abstractLeadEditionView.bindState(publicationModel, isPaid)
                } catch (t: Throwable) {
                    val exception = ContentException(ContentException.Reason.EXCEPTION, "AbstractLeadEditionView")
                    exception.setInternalException(t)
                    NewsstandManager.reportError(exception)
                }
            }
            else -> {
                // Resolves a URL through its redirect chain off the handler's thread, then posts
                // an ArticleOpener with the result to the handler.
                val activity = first as ArticlesActivity
                val urlString = second as String
                val handler = third as Handler

                // url holds the current hop, while urlString keeps the value that was passed in
                // for the fallback.
                var url = urlString
                var following = true
                // hops counts the redirects taken; the check before each new one allows exactly
                // 20.
                var hops = 0

                // Follows up to 20 redirects by hand; on any failure the original URL is used
                while (following) {
                    // Each hop opens a blocking connection, so this kind must not run on Android's
                    // main thread; there NetworkOnMainThreadException is thrown, caught below, and
                    // the original URL is used.
                    try {
                        // A URL that is not HTTP gives a connection that fails the cast, which the
                        // catch below also turns into the fallback.
                        with(URL(url).openConnection() as HttpURLConnection) {
                            // Automatic following is turned off so that every 3xx response is seen
                            // and counted here.
                            instanceFollowRedirects = false
                            try {
                                // Any status outside 300 to 399 ends the loop with the current
                                // URL, so a 404 at the end of a chain still yields the last hop's
                                // URL.
                                when (responseCode) {
                                    in 300..399 -> {
                                        // The pre-increment makes the 21st redirect throw: with
                                        // hops at 20, ++hops gives 21, which is over the limit.
                                        if (++hops > 20) throw ProtocolException("More than 20 redirects")
                                        // A 3xx without a Location header, such as a 304, throws
                                        // NullPointerException here and ends in the fallback.
                                        val location = getHeaderField("Location")!!
                                        // Only locations starting with a slash are resolved
                                        // against the current URL, so /next on any page of a host
                                        // becomes that host's /next; anything else is taken as it
                                        // is.
                                        url = if (location.startsWith("/")) URL(URL(url), location).toString() else location
                                    }
                                    else -> following = false
                                }
                            } finally {
                                // The connection is closed in finally on each hop, whether the
                                // status was read or a throw happened.
                                disconnect()
                            }
                        }
                    } catch (exception: Exception) {
                        // Any failure, including a bad URL, a missing Location or a 21st redirect
                        // (a cycle), drops every hop followed so far and falls back to the URL that
                        // was passed in.
                        url = urlString
                        // The break is needed because following is still true after a failure.
                        break
                    }
                }

                // The result is posted to the handler, so the opener runs on the handler's thread
                // after run() returns.
                handler.post(ArticleOpener(4, activity, url))
            }
        }
    }
}
