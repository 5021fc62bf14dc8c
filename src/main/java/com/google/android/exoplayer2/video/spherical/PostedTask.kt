/*
 * Carries out one deferred step chosen by kind: target and payload are cast to the types that
 * branch expects and then used. Most kinds pass both objects to a single static helper on the
 * owning class. The inline branches swap a GL surface, scroll a tab strip, load newsstand content,
 * resize a cover, fetch an edition, redraw an adapter row or open a deleting-progress dialog.
 * Several branches catch failures and report them as a ContentException tagged with their source,
 * and the others let exceptions leave run.
 */
package com.google.android.exoplayer2.video.spherical

import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.android.volley.VolleyError
import com.pagesuite.psreadersdk.activity.pagebrowser.PSPageBrowserActivity
import com.pagesuite.psreadersdk.activity.search.PSSearchActivity
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.FeedEditionPublicationGroup
import com.pagesuite.reader_sdk.ReaderManager
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.reader_sdk.activity.reader.ReaderContainerActivity
import com.pagesuite.reader_sdk.component.content.IContentManager
import com.pagesuite.reader_sdk.component.content.PSTTSManager
import com.pagesuite.reader_sdk.component.downloads2.cache.CachedObject
import com.pagesuite.reader_sdk.component.downloads2.cache.PSCacheManager
import com.pagesuite.reader_sdk.component.downloads2.edition.PSEditionManager
import com.pagesuite.reader_sdk.component.downloads2.request.BytesRequest
import com.pagesuite.reader_sdk.component.images.PSImageManager
import com.pagesuite.reader_sdk.component.listener.IBrowsable
import com.pagesuite.reader_sdk.component.listener.Listeners
import com.pagesuite.reader_sdk.component.menu.PSMenuHelper
import com.pagesuite.reader_sdk.component.navigation.PSNavigationBarView
import com.pagesuite.reader_sdk.component.`object`.content.BaseReaderPage
import com.pagesuite.reader_sdk.component.`object`.content.ContentException
import com.pagesuite.reader_sdk.component.`object`.content.Feed
import com.pagesuite.reader_sdk.component.`object`.content.PageCollection
import com.pagesuite.reader_sdk.component.`object`.content.ReaderEdition
import com.pagesuite.reader_sdk.component.`object`.packet.ArchiveDownloadPacket
import com.pagesuite.reader_sdk.fragment.page.PageFragment
import com.pagesuite.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment
import com.pagesuite.reader_sdk.fragment.reader.PSReader
import com.pagesuite.reader_sdk.fragment.withtoolbar.ReaderWithToolbarFragment
import com.pagesuite.reader_sdk.util.Consts
import com.pagesuite.readerui.component.NewsstandManager
import com.pagesuite.readerui.component.adapter.BasicNewsstandAdapter
import com.pagesuite.readerui.component.viewholder.ContentViewHolder
import com.pagesuite.readerui.fragment.SettingsFragment
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import kotlin.jvm.internal.Ref

/**
 * One Runnable for many posted tasks. kind picks the branch, target and payload are cast to that
 * branch's types, and any kind above 28 runs the settings branch.
 */
class PostedTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val surfaceView = target as SphericalGLSurfaceView
        val newSurfaceTexture = payload as SurfaceTexture
        // g and h are read before they are overwritten; reading them later would release the new
        // pair instead of the old one.
        val oldSurfaceTexture = surfaceView.g
        val oldSurface = surfaceView.h
        // The new Surface stays referenced by h until the next kind 0 run on the same view
        // releases it.
        val newSurface = Surface(newSurfaceTexture)
        // Every entry of a receives the new Surface before the previous g and h are released. On
        // the first run those are null and nothing is released.
        surfaceView.g = newSurfaceTexture
        surfaceView.h = newSurface
        val iter = surfaceView.a.iterator()
        while (iter.hasNext()) {
          // If an entry throws here, the loop stops, the exception leaves run and the old texture
          // and surface are never released.
          iter.next().a(newSurface)
        }
        oldSurfaceTexture?.release()
        oldSurface?.release()
      }
      1 -> {
        val activity = target as PSPageBrowserActivity
        val page = payload as BaseReaderPage
        // A failure in the lookup, the casts or the scroll, including a null tab, is reported
        // through ReaderManager.reportError and does not escape run.
        try {
          // Scroll the tab strip to the tab of the given page
          val tab = activity.findTabForPage(page)
          // This expects the tab layout's first child to be a ViewGroup whose children are indexed
          // by tab position.
          val tabView = (activity.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
          // In right-to-left layouts the strip scrolls to the tab's right edge, otherwise to its
          // left edge.
          val scrollX = if (ReaderManagerInstance.getInstance().configManager.isRightToLeft) tabView.right else tabView.left
          // Only the horizontal offset changes; y stays 0.
          activity.tabLayout.scrollTo(scrollX, 0)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, "PS_PSPageBrowserActivity")
          contentException.setInternalException(e)
          ReaderManager.reportError(contentException)
        }
      }
      // Kinds 2 to 23 each pass target and payload to one static helper. The casts happen first,
      // so a mismatched kind throws ClassCastException out of run before the helper is reached.
      // Generic casts such as MutableList<*> check only the outer type.
      2 -> PSSearchActivity.onResultsLoaded(target as PSSearchActivity, payload as MutableList<*>)
      3 -> (target as FeedEditionPublicationGroup).onEditionsLoaded(payload as ArrayList<*>)
      // Here target is a theme mode value, not an object to act on.
      4 -> ReaderManager.applyThemeMode(target as Consts.ThemeMode, payload as Listeners.SimpleResult)
      5 -> ReaderManager.deliverResult(target as ReaderManager, payload as Listeners.SimpleResult)
      6 -> ReaderContainerActivity.applyContainerLayoutParams(target as ReaderContainerActivity, payload as ViewGroup.LayoutParams)
      7 -> PSTTSManager.notifyTtsListener(target as PSTTSManager, payload as IContentManager.IContentListener)
      8 -> PSCacheManager.handleCachedObject(target as PSCacheManager, payload as CachedObject)
      9 -> PSEditionManager.notifyCompleteFailed(target as PSEditionManager, payload as com.pagesuite.utilities.Listeners.CompleteFailedListener)
      10 -> PSEditionManager.handleEditions(target as PSEditionManager, payload as MutableList<*>)
      11 -> PSEditionManager.onEditionPagesLoaded(target as PSEditionManager, payload as PageCollection)
      12 -> BytesRequest.deliverError(target as BytesRequest, payload as VolleyError)
      // For kinds 13, 14 and 19 the target is a plain view, not an instance of the class whose
      // helper is called.
      13 -> PSImageManager.applyDrawable(target as ImageView, payload as Drawable)
      14 -> PSMenuHelper.applyMenuLayoutParams(target as View, payload as ViewGroup.LayoutParams)
      15 -> PSNavigationBarView.applyNavigationLayoutParams(target as PSNavigationBarView, payload as ViewGroup.LayoutParams)
      16 -> PageFragment.handleContentError(target as PageFragment, payload as ContentException)
      17 -> PageFragment.notifyPageContentListener(target as PageFragment, payload as IContentManager.IContentListener)
      18 -> PSPageBrowserFragment.handleBrowsable(target as PSPageBrowserFragment, payload as IBrowsable)
      19 -> PSReader.handlePageView(target as View, payload as PageFragment)
      20 -> PSReader.onReaderPagesLoaded(target as PSReader, payload as PageCollection)
      21 -> PSReader.observeLiveData(target as PSReader, payload as LiveData<*>)
      22 -> ReaderWithToolbarFragment.onViewReady(target as ReaderWithToolbarFragment, payload as View)
      23 -> ReaderWithToolbarFragment.applyToolbarLayoutParams(target as ReaderWithToolbarFragment, payload as ViewGroup.LayoutParams)
      24 -> {
        val newsstandManager = target as NewsstandManager
        // The id may be null and is passed on unchanged.
        val id = payload as Long?
        try {
          // Only loadById is inside the catch. The casts above are outside it, so a wrong target
          // or payload still throws.
          newsstandManager.loadById(id)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG)
          contentException.setInternalException(e)
          NewsstandManager.reportError(contentException)
        }
      }
      25 -> {
        val newsstandManager = target as NewsstandManager
        val feed = payload as Feed
        try {
          newsstandManager.loadFeed(feed)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG)
          contentException.setInternalException(e)
          NewsstandManager.reportError(contentException)
        }
      }
      26 -> {
        val viewHolder = payload as ContentViewHolder
        try {
          // Match the container's aspect ratio to the loaded cover image
          val coverImage = viewHolder.imageView
          // If the image view, the container or the drawable is missing, the branch ends silently
          // and the layout stays as it was.
          if (coverImage != null) {
            val coverContainer = viewHolder.coverContainer
            if (coverContainer != null) {
              val drawable = coverImage.drawable
              if (drawable != null) {
                val intrinsicWidth = drawable.intrinsicWidth
                val intrinsicHeight = drawable.intrinsicHeight
                // Drawable reports -1 when it has no intrinsic size; such values are skipped,
                // which also avoids dividing by zero. For example, 600x800 gives 0.75 and the
                // ratio "w,0.75:1".
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                  val ratio = intrinsicWidth.toFloat() / intrinsicHeight
                  // Outside a ConstraintLayout no ratio is set, but the image is still stretched
                  // to its container.
                  val params = coverContainer.layoutParams as? ConstraintLayout.LayoutParams
                  if (params != null) {
                    // The "w," prefix makes the width the side computed from the ratio, so the
                    // height is kept and the width follows it.
                    params.dimensionRatio = "w,$ratio:1"
                    coverContainer.layoutParams = params
                  }
                  val imageParams = coverImage.layoutParams
                  imageParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                  imageParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                  coverImage.layoutParams = imageParams
                }
              }
            }
          }
        } catch (e: Exception) {
          // Only Exception is caught here, so an Error still leaves run, unlike the Throwable
          // handlers in the other branches.
          NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, "PS_BasicContentAdapter", e))
        }
      }
      27 -> {
        val edition = target as ReaderEdition
        val downloadListener = payload as Ref.ObjectRef<*>
        // The listener is read from the ObjectRef when the task runs, so a value assigned after
        // posting is used. It may be null.
        try {
          // The cast of element is inside the try as well, so a value of the wrong type is
          // reported, not thrown.
          ReaderManagerInstance.getInstance().editionManager
            .get(edition, downloadListener.element as IContentManager.IContentProgressListener?)
        } catch (e: Throwable) {
          ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, "PS_BasicContentAdapter", e))
        }
      }
      28 -> {
        val adapter = target as BasicNewsstandAdapter
        val packet = payload as ArchiveDownloadPacket
        // Only the row at the packet's position is redrawn.
        adapter.notifyItemChanged(packet.position)
      }
      else -> {
        // Negative kinds also fall through to this branch.
        val fragment = target as SettingsFragment
        val editions = payload as MutableList<*>
        try {
          // Any open dialog is dismissed before a new one is set up, so the dialogs do not stack.
          fragment.progressDialog?.dismiss()
          // getString throws if the fragment is not attached; the catch below reports that.
          val message = fragment.getString(R.string.ps_settings_deleting_inProgress)
          // If progressDialog is still null after setup, the safe calls below do nothing.
          fragment.setupProgressDialog(message, false)
          // max equals the number of editions in payload.
          fragment.progressDialog?.max = editions.size
          // show comes last, so the dialog appears only after its max is set.
          fragment.progressDialog?.show()
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, "SettingsFragment")
          contentException.setInternalException(e)
          NewsstandManager.reportError(contentException)
        }
      }
    }
  }
}
