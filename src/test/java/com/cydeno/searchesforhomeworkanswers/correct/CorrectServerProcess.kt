package com.cydeno.searchesforhomeworkanswers.correct

import android.content.Context
import com.cydeno.searchesforhomeworkanswers.R
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The correction server of stubs/server, started once for the test JVM on the port of the app's
 * setting R.string.correct_server_url; it ends with the JVM (it stops when its stdin closes).
 */
object CorrectServerProcess {
    private var process: Process? = null

    @Synchronized
    fun ensureStarted(context: Context) {
        if (process?.isAlive == true) return
        val port = URL(context.getString(R.string.correct_server_url)).port
        val java = File(System.getProperty("java.home"), "bin/java").path
        // another build on this machine may hold the port for a moment: try again for a while
        repeat(20) {
            val p = ProcessBuilder(java, "stubs/server/CorrectServer.java", "$port", "--until-stdin-closes")
                .redirectErrorStream(true).start()
            val firstLine = p.inputStream.bufferedReader().readLine()
            if (firstLine?.startsWith("correction server on") == true) {
                process = p
                Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
                return
            }
            p.waitFor(10, TimeUnit.SECONDS)
            Thread.sleep(3000)
        }
        error("the correction server did not start on port $port")
    }
}
