/*
 * View model for the personal page. It receives an injected MainApi and keeps a callback slot that
 * the fragment fills through setViewModelAction.
 */
package com.norlanix.drawcopy.module.mine

import android.app.Application
import com.norlanix.drawcopy.data.net.MainApi
import com.norlanix.drawcopy.module.base.MyBaseViewModel

class MineViewModel(app: Application, val mainApi: MainApi) : MyBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }
}
