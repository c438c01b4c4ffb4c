/*
 * Shows a saved drawing's details with its copy scores and lets the user share it, save it to the
 * gallery, or draw it again. The view model is built from the fragment arguments, so it reads the
 * "id" that start puts there. onActivityCreated binds the layout and then calls computeScore.
 * computeScore either reuses the stored scores or compares the base drawable with the saved
 * drawing off the main thread, writes the result to the database, and posts it to the view model's
 * LiveData. Saving to the gallery first checks storage permission; once it is granted, the
 * EasyPermissions callbacks run downloadPicture.
 */
package com.norlanix.drawcopy.module.drawing.save

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.norlanix.drawcopy.common.ShareHelper
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.databinding.FragmentDrawingSaveBinding
import com.norlanix.drawcopy.module.base.MyBaseFragment
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.util.BitmapUtil
import com.lorvinix.base.ktx.longToast
import com.lorvinix.base.ktx.toast
import com.lorvinix.base.util.DeviceUtil
import com.lorvinix.base.util.IntentStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class DrawingSaveFragment : MyBaseFragment<FragmentDrawingSaveBinding, DrawingSaveViewModel>(), DrawingSaveViewModel.ViewModelAction,
  EasyPermissions.PermissionCallbacks {
  /**
   * Created on first access, passing the fragment arguments so the view model can read the "id"
   * that start put there.
   */
  override val mViewModel: DrawingSaveViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<DrawingSaveViewModel>(
      parameters = { parametersOf(arguments) },
    )
  }

  companion object {
    /**
     * The id is stored under the key "id", which DrawingSaveViewModel reads in its init block.
     */
    fun start(any: Any, id: Long) {
      IntentStarter.create(any)
          .withData("id", id)
          .startFragment(DrawingSaveFragment::class.java)
    }

    /**
     * A string containing "://" is treated as a URI and opened read-only through the content
     * resolver. Any other string, including null, is passed to decodeFile as a file path. Returns
     * null when decoding fails.
     */
    fun uriToBitmap(context: Context, uriStr: String?): Bitmap? {
      var bitmap: Bitmap? = null
      if (uriStr != null && uriStr.contains("://")) {
        try {
          val parcelFileDescriptor =
              context.contentResolver.openFileDescriptor(Uri.parse(uriStr), "r")
          bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
          // Closed only after decoding, because the decoder reads from this descriptor.
          parcelFileDescriptor?.close()
        } catch (e: Exception) {
          // A failure is only logged, so the method returns null.
          Timber.d("onClickDownload, bad uri: ${e.message}")
        }
      } else {
        bitmap = BitmapFactory.decodeFile(uriStr)
      }

      return bitmap
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    @Suppress("DEPRECATION")
    ShareHelper.fixSharePhotoError()

    mViewModel.setViewModelAction(this)
    // page lets the layout call the onClick handlers below, and viewModel exposes the score
    // LiveData.
    mViewBinding.page = this
    mViewBinding.viewModel = mViewModel
    // Without a lifecycle owner, the bound LiveData scores would not refresh the views.
    mViewBinding.lifecycleOwner = this

    mToolBar?.setTitle("作品详情")
    computeScore()
  }

  /**
   * Does nothing when baseMap is null. New scores are computed only when both scores are null. If
   * either one is stored, both stored values are pushed to the LiveData, and the binding adapters
   * ignore a null.
   */
  fun computeScore() {
    val baseMapName = mViewModel.mDrawingWorkEntity.baseMap
    if (baseMapName != null) {
      if (mViewModel.mDrawingWorkEntity.score == null && mViewModel.mDrawingWorkEntity.difficultyScore == null) {
        // Finds the base map by its name as a drawable resource in this app's package.
        val resId = resources.getIdentifier(baseMapName, "drawable", requireActivity().packageName)
        val baseBitmap = BitmapFactory.decodeResource(resources, resId)
        val bitmap = uriToBitmap(requireContext(), mViewModel.mDrawingWorkEntity.drawing)
        if (bitmap != null) {
          // The comparison and the database update run on the Default dispatcher, off the main
          // thread.
          launch(Dispatchers.Default) {
            // The scores are scaled by 100, so a difficulty of 0.853 becomes 85.3, which the
            // binding adapter shows to one decimal place.
            val (difficultyScore, score) = BitmapUtil.compareBitmaps(baseBitmap, bitmap)
            //保存得分到数据库
            val localDifficultyScore = difficultyScore * 100
            val localScore = score * 100
            // The entity is updated in memory first, so the database row is written with both
            // scores.
            mViewModel.mDrawingWorkEntity.score = localScore
            mViewModel.mDrawingWorkEntity.difficultyScore = localDifficultyScore

            val db = DrawingWorkDataBase.getDatabase()
            db.getDrawingWorkDao().update(mViewModel.mDrawingWorkEntity)

            // LiveData.value can only be set on the main thread.
            withContext(Dispatchers.Main) {
              //更新数据到界面
              mViewModel.oDrawingWorkDifficultyScore.value = localDifficultyScore
              mViewModel.oDrawingWorkScore.value = localScore
            }
          }
        }
      } else {
        mViewModel.oDrawingWorkDifficultyScore.value = mViewModel.mDrawingWorkEntity.difficultyScore
        mViewModel.oDrawingWorkScore.value = mViewModel.mDrawingWorkEntity.score
      }
    }
  }

  fun onClickShareFriends(view: View) {
    val pic = mViewModel.mDrawingWorkEntity.drawing
    // Shares the drawing's path or URI to the app with this fixed package name.
    ShareHelper.share(
        requireActivity(),
        "com.tencent.mm",
        imagePathOrUri = pic,
    )
  }

  fun onClickDownload(view: View) {
    // If the permission is missing, request code 101 is used. The answer arrives through
    // onRequestPermissionsResult and then onPermissionsGranted or onPermissionsDenied.
    if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      EasyPermissions.requestPermissions(
          this, "需要同意存储权限才能下载图片", 101, Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
    } else {
      downloadPicture()
    }
  }

  fun onClickDraw(view: View) {
    MainActivity.start(this, mViewModel.mDrawingWorkEntity)
  }

  fun downloadPicture() {
    // 将图片保存到本地相册
    val bitmap = uriToBitmap(requireContext(), mViewModel.mDrawingWorkEntity.drawing)
    if (bitmap == null) {
      longToast(this, "下载失败")
    } else {
      // The file name comes from the current time in milliseconds, for example 1234567890123.jpg.
      val filename = System.currentTimeMillis().toString() + ".jpg"
      val uri = DeviceUtil.saveImageToGallery(
          bitmap, requireContext(), dirName = "drawing", filename = filename
      )
      // A null uri from saveImageToGallery counts as a failure. Otherwise the success toast is
      // shown as part of this check.
      val failed = uri == null || toast(this, "下载成功") == null
      if (failed) {
        longToast(this, "下载失败，请检查手机空间是否充足")
      }
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<out String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Hands the result to EasyPermissions, which calls one of the two callbacks below.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    // Runs for any granted request code; this fragment only requests 101.
    downloadPicture()
  }

  override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    longToast(this, "需要同意存储权限才能下载图片")
  }
}
