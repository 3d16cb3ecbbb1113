package com.ralveza.ceju.module.measure.ruler

import androidx.lifecycle.ViewModel

/** The ruler page's view model; the ruler keeps no state. */
class RulerMeasureViewModel : ViewModel()
