// Stand-in for the auth SDK (not served here): its log, written to logcat.
package com.dradalin.api.log

import android.util.Log

object ClerkLog {
    private const val TAG = "ClerkLog"

    fun d(message: String) { Log.d(TAG, message) }

    fun i(message: String) { Log.i(TAG, message) }

    fun w(message: String) { Log.w(TAG, message) }

    fun e(message: String) { Log.e(TAG, message) }
}
