/*
 * Builds the app's Koin dependency graph in two modules: one declares view models and the other
 * declares shared service singletons. Each view model constructor resolves its dependencies by
 * type through get(), so both modules must be loaded together for those lookups to succeed.
 */
package com.cydeno.searchesforhomeworkanswers

import android.os.Bundle
import com.cydeno.searchesforhomeworkanswers.correct.CorrectApi
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel
import com.cydeno.searchesforhomeworkanswers.correct.model.PaperRestoreViewModel
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.main.vm.HomeViewModel
import com.cydeno.searchesforhomeworkanswers.main.vm.MainViewModel
import com.cydeno.searchesforhomeworkanswers.mine.VipViewModel
import com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel
import com.cydeno.searchesforhomeworkanswers.mine.vm.MineViewModel
import com.cydeno.searchesforhomeworkanswers.net.ApiConfig
import com.cydeno.searchesforhomeworkanswers.record.vm.PaperDetailViewModel
import com.cydeno.searchesforhomeworkanswers.record.vm.PaperRecordViewModel
import com.cydeno.searchesforhomeworkanswers.record.vm.PreviewViewModel
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    /**
     * A viewModel definition ties each instance to the requesting ViewModelStoreOwner, so it
     * survives configuration changes rather than acting as one app-wide object.
     */
    val viewModelModule = module {
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { RecordViewModel(get()) }
        viewModel { AboutViewModel(get()) }
        viewModel { CameraViewModel(get()) }
        viewModel { ResultViewModel(get()) }
        viewModel { PreviewViewModel(get()) }
        viewModel { PaperRestoreViewModel(get()) }
        viewModel { PaperRecordViewModel(get()) }
        viewModel { PaperDetailViewModel(get()) }
        // The bundle is passed in as the first definition parameter
        viewModel { (bundle: Bundle) -> VipViewModel(get(), bundle) }
        viewModel { HomeViewModel(get()) }
    }
    val dataModule = module {
        // Registered under the CorrectApi type, so get() calls for that interface resolve here,
        // and the single instance is reused.
        single<CorrectApi> { ApiConfig().ocrApi }
        // Created once on first request, then shared by every consumer.
        single {
            AppDatabase.getDatabase(
                get()
            )
        }
    }
}
