package com.welsalia.base.arch

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the maker's page with a view model (com.welsalia.base.arch.BaseVMFragment): a
 * BaseFragment that names its view model and follows the view model's page state (a loading
 * dialog while loading, handleErrorPageState on an error). It is a CoroutineScope bound to the
 * fragment's lifecycleScope.
 */
@Suppress("DEPRECATION")
abstract class BaseVMFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment<B>(), CoroutineScope {

    abstract val viewModel: VM

    private var loadingDialog: ProgressDialog? = null

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /** Whether the page needs a signed-in user. */
    open fun needsLogin(): Boolean = true

    /** An error state from the view model (the loading dialog is already gone); pages show it their own way. */
    open fun handleErrorPageState(pageState: PageState) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewModel as? BaseViewModel)?.pageState?.observe(viewLifecycleOwner) { state ->
            if (state.state == PageState.LOADING) {
                val dialog = loadingDialog ?: ProgressDialog(requireContext()).also { loadingDialog = it }
                dialog.setMessage(state.message ?: "")
                dialog.show()
            } else {
                loadingDialog?.dismiss()
            }
            if (state.state == PageState.ERROR) handleErrorPageState(state)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
