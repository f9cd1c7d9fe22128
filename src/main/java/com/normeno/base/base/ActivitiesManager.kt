/*
 * Keeps a list of live activities ordered by their last resume: created activities are appended, a
 * resumed one moves to the end, and destroyed ones are removed. getCurrentAct returns the tail of
 * the list, or null when it is empty.
 */
package com.normeno.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the app's activities (registered by the application); the current one is the last
 * resumed that is still alive.
 */
object ActivitiesManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun getCurrentAct(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Removing before adding keeps each activity in the list only once.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
