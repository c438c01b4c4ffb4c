/*
 * Abstract generic list view model that hands the Application to BaseListViewModel and exposes it
 * as app.
 */
package com.norlanix.base.module.base

import android.app.Application

import com.lorvinix.base.arch.list.BaseListViewModel

abstract class HftmListViewModel<T>(
    val app: Application,
) : BaseListViewModel<T>(app)
