/*
 * Declares a Koin module that registers one viewModel factory for each tool screen, so pages
 * obtain their view models through Koin instead of constructing them. Every factory calls a
 * no-argument constructor, so none of these view models receive other Koin definitions.
 */
package com.ralveza.ceju

import com.ralveza.ceju.module.main.home.HomeViewModel
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import com.ralveza.ceju.module.measure.area.measure.AreaMeasureViewModel
import com.ralveza.ceju.module.measure.compass.CompassViewModel
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel
import com.ralveza.ceju.module.measure.light.LightSensorViewModel
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The tools module's Koin definitions; the app's Application loads them. */
object CejuModules {
    /**
     * viewModel definitions follow Android's ViewModel lifecycle, so a screen gets the same
     * instance back across configuration changes rather than a new one per lookup.
     */
    val viewModelModule = module {
        viewModel { HomeViewModel() }
        viewModel { CompassViewModel() }
        viewModel { DecibelMeasureViewModel() }
        viewModel { LevelMeasureViewModel() }
        viewModel { LightSensorViewModel() }
        viewModel { FlashLightViewModel() }
        viewModel { RulerMeasureViewModel() }
        viewModel { DistanceMeasureViewModel() }
        viewModel { HeightMeasureViewModel() }
        viewModel { AreaMeasureViewModel() }
        viewModel { AngleMeasureViewModel() }
    }
}
