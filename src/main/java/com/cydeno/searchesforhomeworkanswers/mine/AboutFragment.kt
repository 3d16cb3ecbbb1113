/*
 * Shows the About page, with this fragment and AboutViewModel bound into the layout so its click
 * handlers reach the methods here. The agreement and privacy links open WebPageFragment with their
 * own URL and title, and the update action branches on the view model's vipFlag.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.os.Bundle
import android.view.View
import toast.ToastUtil
import config.AppUrls
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.web.WebPageFragment
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentAboutBinding
import com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment :
    BaseVMFragment<FragmentAboutBinding, AboutViewModel>() {

    override val viewModel: AboutViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // The lifecycle owner lets the binding observe the view model's LiveData.
        getBinding().lifecycleOwner = this
        getBinding().viewModel = viewModel
        getBinding().page = this
        topBar?.setTitle(R.string.about)
    }

    fun onBackClick(view: View) {
        closePage()
    }

    /**
     * Both link handlers pass the same fixed flags to WebPageFragment.start; only the URL and
     * title differ.
     */
    fun onUserAgreementClick(view: View) {
        WebPageFragment.start(
            requireActivity(),
            AppUrls.userUrl,
            getString(R.string.user_agreement),
            false,
            null,
            true,
            true
        )
    }

    fun onPrivacyClick(view: View) {
        WebPageFragment.start(
            requireActivity(),
            AppUrls.privacyUrl,
            getString(R.string.privacy_policy),
            false,
            null,
            true,
            true
        )
    }

    fun onUpdateClick(view: View) {
        // Only an exact true runs the AhzyLib call; false or null shows a toast saying the version
        // is already the latest.
        if (viewModel.vipFlag.value == true) {
            launch {
                AhzyLib.M(requireActivity(), true)
            }

        } else {
            ToastUtil.show(this, "当前已是最新版本")
        }
    }

}
