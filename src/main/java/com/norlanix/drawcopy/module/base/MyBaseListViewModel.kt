/*
 * App-level list ViewModel base; adds nothing to HftmListViewModel yet.
 */
package com.norlanix.drawcopy.module.base

import android.app.Application

import com.norlanix.base.module.base.HftmListViewModel

abstract class MyBaseListViewModel<T>(app: Application) : HftmListViewModel<T>(app) {
}
