/*
 * Walks the app screen by screen. Each started intent is built into a real activity and shown, and
 * the intent that activity starts decides the next screen. A screen that starts nothing but shows
 * the next button is clicked through page by page.
 */
package com.cydeno.searchesforhomeworkanswers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: Robolectric as the app's host. Launches the manifest's
 * LAUNCHER activity, lets its main looper run, and for each screen it reaches prints the visible
 * texts and saves a PNG under target/screens/. Surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and then the
        // loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val dir = File("target/screens").apply { mkdirs() }
        var screen = 0
        // At most 8 activities are visited, so screens that keep starting each other still end the
        // run.
        while (intent != null && screen < 8) {
            // The !! throws for an intent that names no component class.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Ten seconds of virtual looper time lets messages delayed during start-up run before
            // the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            show(activity, dir, "%02d-%s".format(++screen, cls.simpleName))
            intent = shadowOf(activity).nextStartedActivity
            // The guide moves on only by its button: press it page by page.
            val next = activity.findViewById<View>(R.id.next)
            var page = 1
            // page starts at 1 and must stay below 5, so there are at most four clicks. Each click
            // that starts no activity saves another shot, numbered 2 to 5.
            while (intent == null && next != null && next.isShown && page < 5) {
                next.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                intent = shadowOf(activity).nextStartedActivity
                if (intent == null) show(activity, dir, "%02d-%s-%d".format(screen, cls.simpleName, ++page))
            }
        }
    }

    private fun show(activity: Activity, dir: File, name: String) {
        println("[start] screen $name")
        texts(activity.window.decorView).forEach { println("[start]   $it") }
        File(dir, "$name.png").outputStream().use { png(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Hidden subtrees are skipped entirely. Subclasses of TextView such as buttons are included,
     * and blank texts are dropped.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(v: View): Bitmap {
        // Exact 720 by 1280 specs give every PNG the same size whatever the emulated display is.
        // Layout must run before draw, or the views would paint with no bounds.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
        return Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
    }
}
