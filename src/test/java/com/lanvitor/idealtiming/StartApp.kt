/*
 * Runs as a JUnit test so that Robolectric can host the app. The server's URL goes into the
 * Account base-URL system property before MainActivity is built, so the app's account calls reach
 * that local server.
 */
package com.lanvitor.idealtiming

import account.Account
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import xiaomi.XiaomiServer
import java.nio.file.Path

/**
 * Starts the app: the Xiaomi stand-in on a free port, then IdealTimingApp and MainActivity under
 * Robolectric; prints the screen MainActivity shows and ends. See the README for the command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = XiaomiServer("alice", "secret", true, Path.of("src/test/resources/xiaomi-reports.json"))
        System.setProperty(Account.BASE_URL_PROPERTY, server.start(0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the work posted to the main looper during setup before the screen is read.
        ShadowLooper.idleMainLooper()
        println("--- ${activity.title} ---")
        screenLines(content(activity)).forEach(::println)
        server.stop()
    }
}
