package com.welsalia.idcardcheck.c_2

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Replaces the entry of the maker's ID-card check (com.welsalia.idcardcheck.c_2.a_6), the gate
 * MainActivity opens when the "id_card_check_status" setting is "1". Only its name is here: the
 * check itself (dialog, service, remembered pass) is the ID-card issue's; until it comes the gate
 * refuses to pass silently.
 */
object a_6 {
    @JvmStatic
    fun g(activity: FragmentActivity, viewModel: AhzyViewModel) {
        throw NotImplementedError("ID-card check not in the build yet")
    }
}
