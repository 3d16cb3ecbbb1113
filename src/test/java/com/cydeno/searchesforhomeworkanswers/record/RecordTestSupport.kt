/*
 * Shared helpers for the record tests: a small activity standing in for the tab host, a database
 * reset, starting the Record tab, polling the main looper, and opening pages launched as
 * FragmentHostActivity intents. Tests call setUpRecords first, then startRecordTab, and wrap
 * anything loaded off the main thread in waitUntil. openStartedPage consumes the latest intent
 * that the given activity started.
 */
package com.cydeno.searchesforhomeworkanswers.record

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.await
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.main.TabHostVisibility
import com.welsalia.base.util.FragmentHostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tab host's stand-in for the tests: hosts the Record tab and records whether the tab bar shows. */
class TestTabHostActivity : FragmentActivity(), TabHostVisibility {
    /**
     * Starts as shown; hideTabHost and showTabHost flip it, so tests can assert what the Record
     * tab asked of its host.
     */
    var tabHostShown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views inflated afterwards resolve AppTheme
        // attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun showTabHost() {
        tabHostShown = true
    }

    override fun hideTabHost() {
        tabHostShown = false
    }
}

/** The record view models and the database, as AppModules registers them; the tables emptied. */
fun setUpRecords(app: Application) {
    // Room's clearAllTables must not run on the main thread, so the call blocks on an IO
    // dispatcher until the tables are empty.
    runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).clearAllTables() }
}

/** The Record tab in the tab host, as the main tab bar adds it. */
fun startRecordTab(): Pair<TestTabHostActivity, RecordFragment> {
    // setup() takes the activity through create, start and resume, so fragments added next are
    // fully started.
    val host = Robolectric.buildActivity(TestTabHostActivity::class.java).setup().get()
    val tab = RecordFragment()
    // commitNow attaches the tab synchronously, so its views exist when this function returns.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    return host to tab
}

/** Runs the main looper until [done] holds (the repository answers from IO threads). */
fun waitUntil(done: () -> Boolean) {
    // takeIf turns false into null, so await receives a result only once done() holds.
    await(500) { done().takeIf { it } }
}

/** The page that [from] started through IntentStarter, opened in its host activity. */
fun openStartedPage(from: android.app.Activity): Fragment = pageIn(openStartedHost(from).get())

/**
 * nextStartedActivity removes the intent from the shadow's queue, so each started page can be
 * opened only once.
 */
fun openStartedHost(from: android.app.Activity) =
    Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity).setup()

/**
 * The !! throws if nothing sits in the base fragment container.
 */
fun pageIn(host: FragmentActivity): Fragment =
    host.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.base_fragment_container)!!
