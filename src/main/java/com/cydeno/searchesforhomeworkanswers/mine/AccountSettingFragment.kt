/*
 * Account settings screen where logout and account cancellation each ask for confirmation, then
 * run the same suspend call under a loading dialog and finish the host activity. A confirmed
 * action flows from showConfirmDialog's button into launchExit, which runs on lifecycleScope so
 * the work is cancelled if the fragment is destroyed.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.AhzyLib
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.AccountManagerBinding
import com.cydeno.searchesforhomeworkanswers.dialog.AlertDialog
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import kotlinx.coroutines.launch

class AccountSettingFragment : BaseFragment<AccountManagerBinding>() {
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private var loadingDialog: LoadingDialog? = null
    private var alertDialog: AlertDialog? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.account_manager)
        getBinding().page = this
        getBinding().lifecycleOwner = this
    }

    /**
     * Logout and cancellation differ only in the dialog message and button text; both run
     * AhzyLib.a1.
     */
    fun onLogoutClick() {
        showConfirmDialog(R.string.logout_tip, R.string.exit) {
            launchExit {
                AhzyLib.a1()
            }
        }
    }

    fun onCancelAccountClick() {
        showConfirmDialog(R.string.cancel_account_tip, R.string.logoff) {
            launchExit {
                AhzyLib.a1()

            }
        }
    }

    private fun launchExit(exit: suspend () -> Unit) {
        // Steps run in order; if exit throws, the loading dialog stays shown and the activity is
        // not finished.
        lifecycleScope.launch {
            showLoading()
            exit()
            dismissLoading()
            activity?.finish()
        }
    }

    // An existing dialog is always dismissed, showing or not.
    private fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    private fun showConfirmDialog(message: Int, confirmText: Int, confirm: () -> Unit) {
        // A new dialog is built on every call, replacing the earlier reference; both actions use
        // the logout title.
        alertDialog = AlertDialog(requireContext()).apply {
            setDialogTitle(getString(R.string.logout_title))
            setMessage(getString(message))
            setTypeface(Typeface.DEFAULT)
            setConfirmButton(confirmText, confirm)
        }
        alertDialog?.show()
    }


}
