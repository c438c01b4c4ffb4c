package com.norlanix.base.di

import android.os.Bundle
import com.norlanix.base.module.base.HftmViewModel
import com.norlanix.base.module.feedback.HftmFeedbackViewModel
import com.norlanix.base.module.platformlogin.PlatformLoginViewModel
import com.norlanix.base.net.HftmRetrofitServiceProvider
import com.norlanix.base.net.ObservableJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

object HftmModule {
    val viewModelModule = module {
        // The Bundle must be passed as a parameter when injecting; the Application comes from
        // androidContext.
        viewModel { (bundle: Bundle) -> PlatformLoginViewModel(get(), bundle) }
        viewModel { HftmFeedbackViewModel(get(), get()) }
        viewModel { HftmViewModel(get()) }
    }

    val netModule = module {
        single { Moshi.Builder().add(ObservableJsonAdapter).add(KotlinJsonAdapterFactory()).build() }
        // Built on first use, so HftmUrl must be set by then.
        single { HftmRetrofitServiceProvider().getHftmApi() }
    }
}
