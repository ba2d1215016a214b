package com.evnotor.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric as a user meets it: from the manifest's launcher, following each
 * activity the app starts, and reads back what the screen shows.
 */
class AppHost {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The app's timers (RxJava's computation scheduler) run on the host's clock. */
    val clock = TestScheduler()

    /** Intents the app sent to other apps (a picker, a call): the test reads and answers them. */
    val external = mutableListOf<Intent>()

    /** Starts the manifest's launcher activity and follows the app until it settles. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless the package has exactly one launcher activity.
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return start(Intent(main).setClassName(app, info.name))
    }

    /** Starts the activity an intent names, as the system would, then lets the app run on. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        controllers += Robolectric.buildActivity(type, intent).setup()
        return settle()
    }

    /**
     * Lets the app run for the given time on its clock (and some real time, for the requests its
     * background threads make), starting each activity it asks for; returns the one in front.
     */
    fun settle(seconds: Long = 3): Activity {
        // Each of the 20 rounds moves a twentieth of the time: the default 3 s is 20 × 150 ms on
        // both the Rx clock and the main looper. The 25 ms sleeps add 500 ms of real time in which
        // background requests can finish.
        repeat(20) {
            clock.advanceTimeBy(seconds * 50, TimeUnit.MILLISECONDS)
            ShadowLooper.idleMainLooper(seconds * 50, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
            // Started activities are picked up every round, so one started partway through still
            // gets the rest of the run time.
            startRequested()
        }
        // Activities that called finish() are taken down here, so front() skips them and they
        // leave the event bus as they would on a device.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        return front()
    }

    private fun startRequested() {
        while (true) {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The application's queue is drained first, then each activity's; the loop ends only
            // when all of them are empty.
            val next = app.nextStartedActivity ?: controllers.asSequence().mapNotNull {
                shadowOf(it.get()).nextStartedActivity
            }.firstOrNull() ?: return
            // An intent without a component is meant for another app; it is recorded for the test
            // and never started.
            if (next.component == null) {
                external += next
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            controllers += Robolectric.buildActivity(type, next).setup()
        }
    }

    /** Recreates the activity in front, as the system does after a rotation; returns the new one. */
    fun recreate(): Activity {
        // The last activity that isn't finishing is the one in front.
        controllers.last { !it.get().isFinishing }.recreate()
        return settle()
    }

    /** Ends the activities still alive, as when the app goes away (they leave the event bus). */
    fun close() {
        // runCatching, so one activity failing to close doesn't leave the rest open.
        controllers.filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Throws NoSuchElementException when every activity is finishing.
     */
    fun front(): Activity = controllers.last { !it.get().isFinishing }.get()

    /** The texts of the visible text views on the screen, in layout order. */
    fun texts(activity: Activity = front()): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // At least 1×1, because createBitmap rejects a zero size, as in a view that has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

}
