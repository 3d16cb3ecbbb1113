/*
 * Stores the Application in a static field for the accessors in the companion, then starts Koin
 * with this app's module and the shared ones.
 */
package com.cydeno.searchesforhomeworkanswers

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The app's Application (named in the manifest): keeps the instance for the code that reaches it
 * statically and starts Koin with the app's modules.
 */
class ZypgApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // The lateinit field throws until this line runs, so getInstance, getContext and
        // getVersionName must not be called before onCreate.
        app = this
        // a new Application replaces the old one (as Robolectric does per test): restart Koin
        stopKoin()
        startKoin {
            androidContext(this@ZypgApp)
            modules(
                appModule, AppModules.viewModelModule, AppModules.dataModule,
                com.ralveza.ceju.CejuModules.viewModelModule
            )
        }
    }

    companion object {
        lateinit var app: Application
            private set

        /** The definitions that the modules and the code get() and nobody else defines. */
        val appModule = module {
            // One Moshi instance for the whole app. It uses reflection for Kotlin classes, and
            // toHomeWorkCorrectRecord fetches it from Koin.
            single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
            viewModel { AhzyViewModel(get()) }
            viewModel { FeedbackViewModel(get()) }
        }

        @JvmStatic
        fun getInstance(): Application = app

        @JvmStatic
        fun getContext(): Context = app

        @JvmStatic
        fun getVersionName(): String =
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
