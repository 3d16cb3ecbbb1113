package com.ralveza.ceju

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralveza.ceju.module.main.home.ToolFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import com.welsalia.base.settle
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

/** The Tools tab's grid and its sensor pages, each opened through the page starter. */
@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    private var host: ActivityController<FragmentHostActivity>? = null

    /** Opens the page [launch] starts, as the app does, and answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(launch: (Any) -> Unit): T {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        launch(caller)
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        return host!!.get().supportFragmentManager.findFragmentById(com.welsalia.base.R.id.base_fragment_container) as T
    }

    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun feed(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun toolGridOpensEachSensorTool() {
        val grid = open<ToolFragment>(ToolFragment::launchFrom)
        val pages = mapOf(
            R.id.decibel to DecibelMeasureFragment::class.java,
            R.id.level to LevelMeasureFragment::class.java,
            R.id.compass to CompassFragment::class.java,
            R.id.flash_light to FlashLightFragment::class.java,
            R.id.ruler to RulerMeasureFragment::class.java,
            R.id.light to LightSensorFragment::class.java,
        )
        for ((button, page) in pages) {
            grid.requireView().findViewById<View>(button).performClick()
            val started = shadowOf(grid.requireActivity()).nextStartedActivity
            assertEquals(page.name, started.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        }
    }

    @Test
    fun compassShowsTheHeadingOfTheFieldItIsFed() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val page = open<CompassFragment>(CompassFragment::launchFrom)
        // lying flat, the horizontal field along the heading's north: 30 µT, 40 µT down
        fun heading(degrees: Double) {
            val a = Math.toRadians(degrees)
            feed(accelerometer, 0f, 0f, 9.81f)
            feed(magnetic, (-30 * sin(a)).toFloat(), (30 * cos(a)).toFloat(), -40f)
            page.mBinding.executePendingBindings()
        }

        heading(0.0)
        assertEquals("北0", page.mBinding.direction.text.toString())
        heading(-60.5)
        assertEquals("西北300", page.mBinding.direction.text.toString())
        assertEquals(60f, page.mBinding.compass.rotation)
        heading(135.5)
        assertEquals("东南135", page.mBinding.direction.text.toString())
    }

    @Test
    fun levelAndLightShowTheValuesFed() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val light = addSensor(Sensor.TYPE_LIGHT)

        val level = open<LevelMeasureFragment>(LevelMeasureFragment::launchFrom)
        feed(accelerometer, 3f, -4f, 0f)
        level.mBinding.executePendingBindings()
        assertEquals("X 36.9°", level.requireView().text(R.id.x_angle))
        assertEquals("Y -53.1°", level.requireView().text(R.id.y_angle))
        host!!.pause()

        val lightPage = open<LightSensorFragment>(LightSensorFragment::launchFrom)
        feed(light, 321.5f)
        lightPage.mBinding.executePendingBindings()
        assertEquals("321.5 lx", lightPage.requireView().text(R.id.lux))
    }

    @Test
    fun decibelPageShowsTheLevelOfTheMicrophoneSamples() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // a steady amplitude of 1000: mean square 10^6, 60 dB
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(1000, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val page = open<DecibelMeasureFragment>(DecibelMeasureFragment::launchFrom)
        val expected = app.getString(R.string.ceju_decibel_current, 60f)
        settle {
            page.mBinding.executePendingBindings()
            page.mBinding.currentDecibel.text.toString() == expected
        }
        assertEquals(expected, page.mBinding.currentDecibel.text.toString())
        assertEquals(app.getString(R.string.ceju_decibel_max, 60f), page.mBinding.maxDecibel.text.toString())
        assertEquals(app.getString(R.string.ceju_decibel_average, 60f), page.mBinding.averageDecibel.text.toString())
        assertEquals(-130f + 1.8571428f * 60f, page.mBinding.decibelPointer.rotation, 0.01f)
        host!!.destroy()
    }

    @Test
    fun torchTurnsOnAndOff() {
        val cameraManager = app.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val page = open<FlashLightFragment>(FlashLightFragment::launchFrom)

        page.mBinding.flashSwitch.performClick()
        page.mBinding.executePendingBindings()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals(app.getString(R.string.ceju_flash_on), page.mBinding.flashState.text.toString())

        page.mBinding.flashSwitch.performClick()
        page.mBinding.executePendingBindings()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals(app.getString(R.string.ceju_flash_off), page.mBinding.flashState.text.toString())
    }
}
