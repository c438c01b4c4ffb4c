package com.norlanix.drawcopy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.idle
import com.norlanix.base.common.HftmSpHelper
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.module.main.MainActivity
import com.norlanix.drawcopy.module.main.MainDataProvider
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

val app get() = RuntimeEnvironment.getApplication()

val dao get() = DrawingWorkDataBase.getDatabase().getDrawingWorkDao()

/** The main screen as the splash starts it (privacy agreed), with a fresh action list. */
fun startMainController(): ActivityController<MainActivity> {
    HftmSpHelper.setAgreement(app)
    MainDataProvider.clearDrawActionBeanList()
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

fun startMain(): MainActivity = startMainController().get()

/** Opens the screen an IntentStarter call on [from] started (a fragment in FragmentContainActivity). */
fun openStarted(from: Context): FragmentContainActivity {
    val intent: Intent = if (from is Activity) shadowOf(from).nextStartedActivity else shadowOf(from as Application).nextStartedActivity
    return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
}

/**
 * Each test has its own application (and files), so the database singleton, which an earlier test
 * may have opened on its own application, is dropped before and after; Koin goes with the app.
 */
abstract class AppTest {
    @Before
    fun dropDatabase() = DrawingWorkDataBase::class.java.getDeclaredField("INSTANCE").run {
        isAccessible = true
        (get(null) as DrawingWorkDataBase?)?.close()
        set(null, null)
    }

    @After
    fun tearDown() {
        dropDatabase()
        stopKoin()
    }
}
