/*
 * Declares Koin modules: view models have their constructor arguments resolved from the graph, and
 * the network module supplies one MainApi.
 */
package com.norlanix.drawcopy.di

import android.os.Bundle
import com.norlanix.drawcopy.data.net.RetrofitServiceProvider
import com.norlanix.drawcopy.module.drawing.actionsetting.DrawActionSettingViewModel
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveViewModel
import com.norlanix.drawcopy.module.main.MainViewModel
import com.norlanix.drawcopy.module.mine.MineViewModel
import com.norlanix.drawcopy.module.mine.work.list.WorkListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    val viewModelModule = module {
        // Each get() resolves an argument by type when the view model is created, failing then if
        // no loaded module provides it.
        viewModel { WorkListViewModel(get(), get()) }
        viewModel { DrawActionSettingViewModel(get(), get()) }
        // Callers must pass a Bundle as a parameter, which fills the third constructor argument.
        viewModel { (bundle: Bundle) -> DrawingSaveViewModel(get(), get(), bundle) }
        viewModel { MineViewModel(get(), get()) }
        viewModel { MainViewModel(get()) }
    }

    val netModule = module {
        // Because single caches the result, the getter's per-read client is built only once.
        single { RetrofitServiceProvider().mainApi }
    }
}
