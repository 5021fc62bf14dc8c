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
 * One Runnable for many posted tasks. a picks the branch, b and c are cast to that branch's types,
 * and any a above 28 runs the settings branch.
 */
class b(val a: Int, val b: Any?, val c: Any?) : Runnable {
  override fun run() {
    when (a) {
      0 -> {
        val surfaceView = b as SphericalGLSurfaceView
        val newSurfaceTexture = c as SurfaceTexture
        val oldSurfaceTexture = surfaceView.g
        val oldSurface = surfaceView.h
        val newSurface = Surface(newSurfaceTexture)
        // Every entry of a receives the new Surface before the previous g and h are released. On
        // the first run those are null and nothing is released.
        surfaceView.g = newSurfaceTexture
        surfaceView.h = newSurface
        val iter = surfaceView.a.iterator()
        while (iter.hasNext()) {
          iter.next().a(newSurface)
        }
        oldSurfaceTexture?.release()
        oldSurface?.release()
      }
      1 -> {
        val activity = b as PSPageBrowserActivity
        val page = c as BaseReaderPage
        try {
          // Scroll the tab strip to the tab of the given page
          val tab = activity.findTabForPage(page)
          // This expects the tab layout's first child to be a ViewGroup whose children are indexed
          // by tab position.
          val tabView = (activity.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
          // In right-to-left layouts the strip scrolls to the tab's right edge, otherwise to its
          // left edge.
          val scrollX = if (ReaderManagerInstance.getInstance().configManager.isRightToLeft) tabView.right else tabView.left
          activity.tabLayout.scrollTo(scrollX, 0)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, "PS_PSPageBrowserActivity")
          contentException.setInternalException(e)
          ReaderManager.reportError(contentException)
        }
      }
      2 -> PSSearchActivity.onResultsLoaded(b as PSSearchActivity, c as MutableList<*>)
      3 -> (b as FeedEditionPublicationGroup).onEditionsLoaded(c as ArrayList<*>)
      4 -> ReaderManager.applyThemeMode(b as Consts.ThemeMode, c as Listeners.SimpleResult)
      5 -> ReaderManager.deliverResult(b as ReaderManager, c as Listeners.SimpleResult)
      6 -> ReaderContainerActivity.applyContainerLayoutParams(b as ReaderContainerActivity, c as ViewGroup.LayoutParams)
      7 -> PSTTSManager.notifyTtsListener(b as PSTTSManager, c as IContentManager.IContentListener)
      8 -> PSCacheManager.handleCachedObject(b as PSCacheManager, c as CachedObject)
      9 -> PSEditionManager.notifyCompleteFailed(b as PSEditionManager, c as com.pagesuite.utilities.Listeners.CompleteFailedListener)
      10 -> PSEditionManager.handleEditions(b as PSEditionManager, c as MutableList<*>)
      11 -> PSEditionManager.onEditionPagesLoaded(b as PSEditionManager, c as PageCollection)
      12 -> BytesRequest.deliverError(b as BytesRequest, c as VolleyError)
      13 -> PSImageManager.applyDrawable(b as ImageView, c as Drawable)
      14 -> PSMenuHelper.applyMenuLayoutParams(b as View, c as ViewGroup.LayoutParams)
      15 -> PSNavigationBarView.applyNavigationLayoutParams(b as PSNavigationBarView, c as ViewGroup.LayoutParams)
      16 -> PageFragment.handleContentError(b as PageFragment, c as ContentException)
      17 -> PageFragment.notifyPageContentListener(b as PageFragment, c as IContentManager.IContentListener)
      18 -> PSPageBrowserFragment.handleBrowsable(b as PSPageBrowserFragment, c as IBrowsable)
      19 -> PSReader.handlePageView(b as View, c as PageFragment)
      20 -> PSReader.onReaderPagesLoaded(b as PSReader, c as PageCollection)
      21 -> PSReader.observeLiveData(b as PSReader, c as LiveData<*>)
      22 -> ReaderWithToolbarFragment.onViewReady(b as ReaderWithToolbarFragment, c as View)
      23 -> ReaderWithToolbarFragment.applyToolbarLayoutParams(b as ReaderWithToolbarFragment, c as ViewGroup.LayoutParams)
      24 -> {
        val newsstandManager = b as NewsstandManager
        // The id may be null and is passed on unchanged.
        val id = c as Long?
        try {
          newsstandManager.loadById(id)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG)
          contentException.setInternalException(e)
          NewsstandManager.reportError(contentException)
        }
      }
      25 -> {
        val newsstandManager = b as NewsstandManager
        val feed = c as Feed
        try {
          newsstandManager.loadFeed(feed)
        } catch (e: Throwable) {
          val contentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG)
          contentException.setInternalException(e)
          NewsstandManager.reportError(contentException)
        }
      }
      26 -> {
        val viewHolder = c as ContentViewHolder
        try {
          // Match the container's aspect ratio to the loaded cover image
          val coverImage = viewHolder.imageView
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
          NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, "PS_BasicContentAdapter", e))
        }
      }
      27 -> {
        val edition = b as ReaderEdition
        val downloadListener = c as Ref.ObjectRef<*>
        // The listener is read from the ObjectRef when the task runs, so a value assigned after
        // posting is used. It may be null.
        try {
          ReaderManagerInstance.getInstance().editionManager
            .get(edition, downloadListener.element as IContentManager.IContentProgressListener?)
        } catch (e: Throwable) {
          ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, "PS_BasicContentAdapter", e))
        }
      }
      28 -> {
        val adapter = b as BasicNewsstandAdapter
        val packet = c as ArchiveDownloadPacket
        // Only the row at the packet's position is redrawn.
        adapter.notifyItemChanged(packet.position)
      }
      else -> {
        val fragment = b as SettingsFragment
        val editions = c as MutableList<*>
        try {
          // Any open dialog is dismissed before a new one is set up, so the dialogs do not stack.
          fragment.progressDialog?.dismiss()
          val message = fragment.getString(R.string.ps_settings_deleting_inProgress)
          fragment.setupProgressDialog(message, false)
          // max equals the number of editions in c.
          fragment.progressDialog?.max = editions.size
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
