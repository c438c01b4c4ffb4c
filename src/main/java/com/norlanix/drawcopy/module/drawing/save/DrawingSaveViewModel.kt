/*
 * Loads one drawing work record by the id in the arguments and keeps it, along with two score
 * LiveData fields that the fragment fills and the layout displays. The binding adapters turn those
 * scores into labelled text with one decimal place.
 */
package com.norlanix.drawcopy.module.drawing.save

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.data.net.MainApi
import com.norlanix.drawcopy.module.base.MyBaseViewModel
import kotlinx.coroutines.runBlocking

class DrawingSaveViewModel(
    app: Application, private val mainApi: MainApi, bundle: Bundle
) : MyBaseViewModel(app) {
  companion object {
    @BindingAdapter("bindDrawingWorkScore")
    @JvmStatic
    fun bindDrawingWorkScore(textView: TextView, score: Float?) {
      // A null score leaves the text unchanged. For example, 85.34 is shown as 85.3.
      if (score == null) return
      textView.text = "临摹得分：" + String.format("%.1f", score)
    }

    @BindingAdapter("bindDrawingWorkDifficultyScore")
    @JvmStatic
    fun bindDrawingWorkDifficultyScore(textView: TextView, score: Float?) {
      if (score == null) return
      textView.text = "作品难度：" + String.format("%.1f", score)
    }
  }

  /**
   * Must be set through setViewModelAction before it is read; the fragment sets it in
   * onActivityCreated.
   */
  private lateinit var mViewModelAction: ViewModelAction

  fun setViewModelAction(viewModelAction: ViewModelAction) {
    mViewModelAction = viewModelAction
  }

  /**
   * UI和逻辑通信
   */
  interface ViewModelAction

  /**
   * This is the object the fragment reads and changes the scores on before writing it back to the
   * database.
   */
  val mDrawingWorkEntity: DrawingWorkEntity

  init {
    // getLong returns 0 when the key is missing.
    val id = bundle.getLong("id")

    // 同步读取作品记录
    mDrawingWorkEntity = runBlocking {
      DrawingWorkDataBase.getDatabase().getDrawingWorkDao().getDrawingWorkById(id)
    }
  }

  /**
   * Holds no value until the fragment sets one; until then the adapters leave the text alone.
   */
  val oDrawingWorkDifficultyScore = MutableLiveData<Float>()

  val oDrawingWorkScore = MutableLiveData<Float>()
}
