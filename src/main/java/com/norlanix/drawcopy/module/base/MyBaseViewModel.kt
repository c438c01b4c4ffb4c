/*
 * Open app-level ViewModel base; adds nothing to HftmViewModel yet.
 */
package com.norlanix.drawcopy.module.base

import android.app.Application

import com.norlanix.base.module.base.HftmViewModel

open class MyBaseViewModel(app: Application) : HftmViewModel(app) {
}
