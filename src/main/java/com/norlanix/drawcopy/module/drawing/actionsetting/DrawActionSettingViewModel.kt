/*
 * Builds the simple-mode action list from MainDataProvider and watches each row's visibility
 * toggle. When a toggle changes, it adds the action's name to the shared
 * MainDataProvider.mSimpleModeAction collection or removes it. Then it writes that collection to
 * shared preferences.
 */
package com.norlanix.drawcopy.module.drawing.actionsetting

import android.app.Application

import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.data.net.MainApi
import com.norlanix.drawcopy.module.base.MyBaseListViewModel
import com.norlanix.drawcopy.module.main.MainDataProvider
import com.lorvinix.base.ktx.spPutApply

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class DrawActionSettingViewModel(app: Application,val mainApi: MainApi) :
    MyBaseListViewModel<DrawActionBean>(app) {


    override suspend fun loadList(): List<DrawActionBean> {
        val list  = MainDataProvider.getActionList()
        // A callback is attached to every bean each time loadList runs.
        list.forEach {bean->
            // Keep the persisted simple-mode action set in sync with each toggle
            bean.simpleModeIsShow.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                   // Turning action "X" on adds "X" to the collection, and turning it off removes
                   // it. A sender that is not an ObservableBoolean also takes the remove branch.
                   if (p0 is ObservableBoolean&&p0.get()){
                       MainDataProvider.mSimpleModeAction.add(bean.name)
                   }else{
                       MainDataProvider.mSimpleModeAction.remove(bean.name)
                   }
                    // The whole collection is saved under "simple_mode_action" after every single
                    // toggle.
                    spPutApply(app,"simple_mode_action",MainDataProvider.mSimpleModeAction)
                }

            })
        }
        return list
    }
}
