/*
 * Application base class that adds nothing beyond the platform onCreate.
 */
package com.lorvinix.base.arch

import android.app.Application

abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
