package com.welsalia.idcardcheck

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cydeno.searchesforhomeworkanswers.databinding.DialogAuthenticationBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.idcardcheck.data.IdCardCheckService
import toast.ToastUtil

/**
 * Replaces the entry of the maker's ID-card check (com.welsalia.idcardcheck), the gate
 * MainActivity opens when the "id_card_check_status" setting is "1". Until a check has passed it
 * shows the authentication dialog (name and ID number), which can't be dismissed: an empty name
 * or an empty or malformed number (not 17 digits and a digit or X) is refused with a message, else
 * the pair goes to the ID-check service (IdCardCheckService) off the main thread. A passed answer
 * (success and data.result 1) is remembered and closes the dialog; any other keeps it open and
 * says the answer's desc.
 */
object IdCardCheck {

    private const val PREFS = "id_card_check"
    private const val KEY_PASSED = "passed"
    private const val DIALOG_TAG = "id_card_check"
    private val ID_NUMBER_FORMAT = Regex("\\d{17}[\\dXx]")

    @JvmStatic
    fun start(activity: FragmentActivity, viewModel: AhzyViewModel) {
        if (isPassed(activity)) return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) != null) return
        val dialog = bindDialog<DialogAuthenticationBinding> {
            setContentView(R.layout.dialog_authentication)
            setBackOutSideDismiss(false)
        }
        dialog.invoke { binding, _ ->
            binding.rewadShiping.setOnClickListener { submit(activity, viewModel, binding, dialog) }
        }
        dialog.show(fragmentManager, DIALOG_TAG)
    }

    /** Whether a check has passed on this device. */
    @JvmStatic
    fun isPassed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PASSED, false)

    private fun submit(
        activity: FragmentActivity,
        viewModel: AhzyViewModel,
        binding: DialogAuthenticationBinding,
        dialog: CommonBindDialog<DialogAuthenticationBinding>,
    ) {
        val name = binding.editName.text.toString().trim()
        val idNumber = binding.editId.text.toString().trim()
        when {
            name.isEmpty() -> ToastUtil.show(activity, activity.getString(R.string.idcard_name_empty))
            idNumber.isEmpty() -> ToastUtil.show(activity, activity.getString(R.string.idcard_number_empty))
            !ID_NUMBER_FORMAT.matches(idNumber) -> ToastUtil.show(activity, activity.getString(R.string.idcard_number_malformed))
            else -> {
                binding.rewadShiping.isEnabled = false
                viewModel.execute { IdCardCheckService.check(name, idNumber) }
                    .onSuccess { result ->
                        binding.rewadShiping.isEnabled = true
                        if (result.success && result.data.result == IdCardCheckService.RESULT_MATCH) {
                            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PASSED, true).apply()
                            dialog.dismissAllowingStateLoss()
                            ToastUtil.show(activity, activity.getString(R.string.idcard_passed))
                        } else {
                            ToastUtil.show(activity, result.data.desc ?: result.msg)
                        }
                    }
                    .onError {
                        binding.rewadShiping.isEnabled = true
                        ToastUtil.show(activity, activity.getString(R.string.idcard_failed))
                    }
            }
        }
    }
}
