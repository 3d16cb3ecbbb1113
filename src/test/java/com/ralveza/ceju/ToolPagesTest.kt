/*
 * Robolectric tests for the Tools tab and its measuring pages. open builds a plain caller
 * activity, lets a launch function start a page, and opens the resulting intent in a
 * FragmentHostActivity kept in host, so a test can later pause or destroy it. Fake sensors,
 * microphone samples, a torch-capable camera, dialogs and touch events are then fed in, and the
 * tests check the text and arguments each page produces. next follows a page to the one it starts,
 * skipping intents that carry no fragment.
 */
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
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.area.measure.AreaMeasureFragment
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.distance.DistanceResultFragment
import com.ralveza.ceju.module.measure.distance.DistanceTutorialFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.ralveza.ceju.module.measure.height.HeightResultFragment
import com.ralveza.ceju.module.measure.height.HeightTutorialFragment
import measure.MeasureExtras
import java.io.File
import kotlin.math.sqrt
import kotlin.math.tan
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

/** The Tools tab's grid and its pages, each opened through the page starter. */
@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    /**
     * Controller of the most recently opened page, kept so a test can pause or destroy that page
     * afterwards.
     */
    private var host: ActivityController<FragmentHostActivity>? = null

    /** Opens the page [launch] starts, as the app does, and answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(launch: (Any) -> Unit): T {
        // A plain caller activity whose started intent is captured and replayed into
        // FragmentHostActivity, which is how the page starter is expected to launch pages.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        launch(caller)
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        return host!!.get().supportFragmentManager.findFragmentById(com.welsalia.base.R.id.base_fragment_container) as T
    }

    /**
     * Tests register each sensor with the shadow manager before opening the page that reads it.
     */
    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    /**
     * Delivers one event with the given values to every listener registered on the shadow manager.
     */
    private fun feed(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun toolGridOpensEachTool() {
        val grid = open<ToolFragment>(ToolFragment::launchFrom)
        val pages = mapOf(
            R.id.decibel to DecibelMeasureFragment::class.java,
            R.id.level to LevelMeasureFragment::class.java,
            R.id.compass to CompassFragment::class.java,
            R.id.flash_light to FlashLightFragment::class.java,
            R.id.ruler to RulerMeasureFragment::class.java,
            R.id.light to LightSensorFragment::class.java,
            R.id.distance to DistanceMeasureFragment::class.java,
            R.id.height to HeightMeasureFragment::class.java,
            R.id.area to AreaTakePhotoFragment::class.java,
            R.id.angle to AngleMeasureFragment::class.java,
        )
        // Each button must start a FragmentHostActivity whose container holds the expected page
        // class, with that page's view attached to a window.
        for ((button, page) in pages) {
            grid.requireView().findViewById<View>(button).performClick()
            val started = shadowOf(grid.requireActivity()).nextStartedActivity
            val opened = Robolectric.buildActivity(FragmentHostActivity::class.java, started).setup().get()
            val fragment = opened.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.base_fragment_container)!!
            assertEquals(page, fragment.javaClass)
            assertTrue(fragment.requireView().isAttachedToWindow)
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
        // −60.5° is expected to read as 西北300, with the dial turned by 60.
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
        // Gravity (3, −4, 0) has a magnitude of 5: asin(3/5) = 36.87°, shown as 36.9, and
        // asin(−4/5) = −53.13°, shown as −53.1.
        feed(accelerometer, 3f, -4f, 0f)
        level.mBinding.executePendingBindings()
        assertEquals("X 36.9°", level.requireView().text(R.id.x_angle))
        assertEquals("Y -53.1°", level.requireView().text(R.id.y_angle))
        // The level page's host is paused before the light page opens.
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
            // Every read fills exactly the requested range with 1000 and reports it as full.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(1000, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val page = open<DecibelMeasureFragment>(DecibelMeasureFragment::launchFrom)
        val expected = app.getString(R.string.ceju_decibel_current, 60f)
        // settle is handed a check that flushes pending bindings and compares the text, because
        // readings arrive asynchronously.
        settle {
            page.mBinding.executePendingBindings()
            page.mBinding.currentDecibel.text.toString() == expected
        }
        assertEquals(expected, page.mBinding.currentDecibel.text.toString())
        assertEquals(app.getString(R.string.ceju_decibel_max, 60f), page.mBinding.maxDecibel.text.toString())
        assertEquals(app.getString(R.string.ceju_decibel_average, 60f), page.mBinding.averageDecibel.text.toString())
        // With a steady 60 dB the pointer is expected at −130 + 1.8571428·60 ≈ −18.57.
        assertEquals(-130f + 1.8571428f * 60f, page.mBinding.decibelPointer.rotation, 0.01f)
        // The page's host is destroyed at the end of the test.
        host!!.destroy()
    }

    @Test
    fun torchTurnsOnAndOff() {
        val cameraManager = app.getSystemService(CameraManager::class.java)
        // Camera "0" reports a flash unit, so the torch page has a camera whose torch mode it can
        // set.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val page = open<FlashLightFragment>(FlashLightFragment::launchFrom)

        // Each click on the switch flips the torch and the state label, first on and then back
        // off.
        page.mBinding.flashSwitch.performClick()
        page.mBinding.executePendingBindings()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals(app.getString(R.string.ceju_flash_on), page.mBinding.flashState.text.toString())

        page.mBinding.flashSwitch.performClick()
        page.mBinding.executePendingBindings()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals(app.getString(R.string.ceju_flash_off), page.mBinding.flashState.text.toString())
    }

    /** The next page [page] started (past the camera permission's request), opened in its host. */
    private fun <T : Fragment> next(page: Fragment): T {
        val shadow = shadowOf(page.requireActivity())
        // Started intents are drained until one carries EXTRA_FRAGMENT; intents without it, such
        // as the camera permission request, are skipped. If none qualifies, the sequence ends at
        // null and first throws.
        val intent = generateSequence { shadow.nextStartedActivity }.first { it.hasExtra(FragmentHostActivity.EXTRA_FRAGMENT) }
        return open { (it as AppCompatActivity).startActivity(intent) }
    }

    /** Types [text] into the dialog [page] shows and confirms it. */
    private fun answerDialog(page: Fragment, text: String) {
        // The dialog fragment attaches only after the looper runs; single() requires exactly one
        // CommonBindDialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.single { it is CommonBindDialog<*> }.requireView()
        dialog.findViewById<EditText>(R.id.input).setText(text)
        dialog.findViewById<View>(R.id.confirm).performClick()
    }

    private fun tilt(accelerometer: Sensor, degreesFromVertical: Double) {
        val a = Math.toRadians(degreesFromVertical)
        // Gravity is tilted in the y–z plane: at 60°, y = 9.81·sin 60 ≈ 8.50 and z = 9.81·cos 60 ≈
        // 4.905.
        feed(accelerometer, 0f, (9.81 * sin(a)).toFloat(), (9.81 * cos(a)).toFloat())
    }

    @Test
    fun distanceAndHeightComeFromTheCameraHeightAndTilt() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val distance = open<DistanceMeasureFragment>(DistanceMeasureFragment::launchFrom)
        // The distance page first starts its tutorial page, which next opens and checks.
        assertTrue(next<Fragment>(distance) is DistanceTutorialFragment)
        distance.mBinding.cameraHeight.performClick()
        answerDialog(distance, "1.5")
        tilt(accelerometer, 60.0)
        distance.mBinding.measure.performClick()
        val result = next<DistanceResultFragment>(distance)
        // A camera 1.5 m high tilted 60° from vertical sees ground 1.5·tan 60 ≈ 2.598 m away,
        // shown to three decimals.
        assertEquals(1.5 * tan(Math.toRadians(60.0)), result.requireArguments().getDouble(MeasureExtras.distance), 1e-4)
        assertEquals(app.getString(R.string.ceju2_distance, 2.598), result.requireView().text(R.id.distance))

        // the camera's height is kept: foot 30° below level, top 30° above it
        val height = open<HeightMeasureFragment>(HeightMeasureFragment::launchFrom)
        assertTrue(next<Fragment>(height) is HeightTutorialFragment)
        tilt(accelerometer, 60.0)
        height.mBinding.measure.performClick()
        tilt(accelerometer, 120.0)
        height.mBinding.measure.performClick()
        val args = next<HeightResultFragment>(height).requireArguments()
        // The foot at 60° from vertical, 30° below level, puts the target 1.5/tan 30 ≈ 2.598 m
        // away. The top at 120°, 30° above level, rises 2.598·tan 30 = 1.5 m above the camera,
        // giving 1.5 + 1.5 = 3.0.
        assertEquals(1.5 / tan(Math.toRadians(30.0)), args.getDouble(MeasureExtras.distance), 1e-4)
        assertEquals(3.0, args.getDouble(MeasureExtras.targetHeight), 1e-4)
    }

    @Test
    fun areaOfASquareMarkedOnAPhoto() {
        val photo = File(app.cacheDir, "square.png")
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // A default Paint fills the rectangle, so the photo holds a 100×100 px square from (50,
        // 50) to (150, 150).
        Canvas(bitmap).drawRect(50f, 50f, 150f, 150f, Paint())
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = open<AreaMeasureFragment> { AreaMeasureFragment.launchFrom(it, photo.absolutePath) }
        val mark = page.mBinding.mark
        fun tap(x: Float, y: Float) {
            mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        }
        // the square's corners where the fitted photo shows them, one tap too many taken back
        val scale = minOf(mark.width / 300f, mark.height / 200f)
        val left = (mark.width - 300 * scale) / 2
        val top = (mark.height - 200 * scale) / 2
        // Five taps: the four corners and then a stray tap at (10, 10), which undo removes.
        for ((x, y) in listOf(50 to 50, 150 to 50, 150 to 150, 50 to 150, 10 to 10)) tap(left + x * scale, top + y * scale)
        page.mBinding.undo.performClick()
        assertEquals(4, mark.points.size)
        // Points are expected in photo coordinates: the third corner's y is 150, whatever the
        // view's scale.
        assertEquals(150f, mark.points[2].y, 0.01f)
        page.mBinding.done.performClick()
        // With 2 entered for the 100 px side, the square's area is expected to be 2×2 = 4.0.
        answerDialog(page, "2")
        val result = next<AreaResultFragment>(page)
        assertEquals(4.0, result.requireArguments().getDouble(MeasureExtras.area), 1e-3)
        assertEquals(app.getString(R.string.ceju2_area, 4.0), result.requireView().text(R.id.area))
    }

    @Test
    fun angleIsTheOneBetweenTheArms() {
        val page = open<AngleMeasureFragment> { AngleMeasureFragment.start(it as FragmentActivity) }
        val arms = page.mBinding.angleView
        // The vertex is at (100, 100), the first arm runs along +x, and the second ends at (150,
        // 100 − 50√3), 60° above it.
        arms.setArms(PointF(100f, 100f), PointF(200f, 100f), PointF(150f, (100 - 50 * sqrt(3.0)).toFloat()))
        assertEquals("60.0°", page.requireView().text(R.id.angle))
        // the second arm dragged straight down from the vertex
        arms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f, 15f, 0))
        arms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 250f, 0))
        assertEquals("90.0°", page.requireView().text(R.id.angle))
        // arms either side of the vertex's left: the angle between them, not around
        arms.setArms(PointF(100f, 100f), PointF(0f, 110f), PointF(0f, 90f))
        assertEquals(11.4, arms.angle, 0.05)
    }
}
