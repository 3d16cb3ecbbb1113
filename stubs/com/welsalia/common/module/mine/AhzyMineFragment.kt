package com.welsalia.common.module.mine

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AppSettings
import kotlinx.coroutines.launch

/**
 * Replaces the maker's Mine-tab base com.welsalia.common.module.mine.AhzyMineFragment: the click
 * handlers of the Mine rows and the user refresh on every resume. Sign-in, VIP and account
 * settings need a signed-in user (else the sign-in screen opens); feedback, the privacy list
 * (the About page) and account settings open the app's pages named in the manifest's
 * meta-data com.welsalia.common.page.*; contact shows the settings' contact text in
 * createTipView(); update runs the update check.
 */
abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : BaseVMFragment<B, VM>() {

    /** The view that shows a tip (the contact text). */
    abstract fun createTipView(): TextView

    abstract fun openVipPage()

    override fun onResume() {
        super.onResume()
        viewModel.refreshUserInfo()
    }

    fun onClickLogin(view: View) {
        if (!AhzyLib.isLoggedIn(requireContext())) WeChatLoginActivity.start(this)
    }

    fun onClickVip(view: View) {
        if (AhzyLib.isLoggedIn(requireContext())) openVipPage() else WeChatLoginActivity.start(this)
    }

    fun onClickContact(view: View) {
        val tip = createTipView().apply {
            text = AppSettings.getValue("contact").orEmpty()
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, 0)
        }
        AlertDialog.Builder(requireContext()).setView(tip).setPositiveButton(android.R.string.ok, null).show()
    }

    fun onClickFeedback(view: View) = openPage("feedback")

    fun onClickPrivacyList(view: View) = openPage("about")

    fun onClickAccountSetting(view: View) {
        if (AhzyLib.isLoggedIn(requireContext())) openPage("account_setting") else WeChatLoginActivity.start(this)
    }

    fun onClickUpdate(view: View) {
        launch {
            viewModel.oIsNeedUpdate.value = AhzyLib.M(requireActivity(), true)
        }
    }

    private fun openPage(name: String) {
        val context = requireContext()
        val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val className = meta?.getString("com.welsalia.common.page.$name") ?: return
        @Suppress("UNCHECKED_CAST")
        val page = runCatching { Class.forName(className) as Class<out Fragment> }.getOrNull() ?: return
        IntentStarter.create(this).startFragment(page)
    }
}
