package com.evnotor.host

import com.evnotor.user.UserTest
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from its launcher as a new user meets it, then prints
 * the screen that shows and saves a picture of it. The backend stand-in runs meanwhile. With
 * -Dstart.login=<phone>:<password> that user is registered at the stand-in and the app starts with
 * the login it keeps, past the first-run guide.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : UserTest() {
    @Test
    fun start() {
        // The value is "phone:password". The destructuring needs at least two parts, so a value
        // without ':' throws, and anything after a second ':' is dropped.
        System.getProperty("start.login")?.split(":")?.let { (phone, password) ->
            loggedIn(phone, password)
            // Marks the guide as seen, so the launcher goes past it.
            prefs.edit().putBoolean("sp_is_first_install", false).commit()
        }
        val activity = host.launch()
        println("== Screen: ${activity.javaClass.name}")
        host.texts(activity).forEach { println("   $it") }
        // The path is relative to the working directory.
        val png = File("target/screen.png")
        host.screenshot(activity, png)
        println("== Picture: ${png.absolutePath}")
    }
}
