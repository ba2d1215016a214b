package com.evnotor.host

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from its launcher as a new user meets it, then prints
 * the screen that shows and saves a picture of it. The backend stand-in runs meanwhile.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = host.launch()
        println("== Screen: ${activity.javaClass.name}")
        host.texts(activity).forEach { println("   $it") }
        val png = File("target/screen.png")
        host.screenshot(activity, png)
        println("== Picture: ${png.absolutePath}")
    }
}
