/*
 * Adds nothing to HftmViewModel and only passes the Application through to its constructor.
 */
package com.norlanix.drawcopy.module.splash

import android.app.Application
import com.norlanix.base.module.base.HftmViewModel

class SplashViewModel(app: Application) : HftmViewModel(app)
