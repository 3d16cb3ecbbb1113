/*
 * Bare view model that adds no state or behaviour to AhzyViewModel.
 */
package com.cydeno.searchesforhomeworkanswers.main.vm

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class MainViewModel(
    app: Application
) : AhzyViewModel(app) {

}
