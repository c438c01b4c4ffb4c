/*
 * Open view model base that hands the Application to BaseViewModel and exposes it as app.
 */
package com.norlanix.base.module.base

import android.app.Application

import com.lorvinix.base.arch.BaseViewModel

open class HftmViewModel(
    val app: Application,
) : BaseViewModel(app)
