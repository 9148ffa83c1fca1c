package com.brilabex.travel.sdk.utils

/**
 * Throws IllegalStateException on the program's main thread, where a blocking request must not run.
 */
internal fun checkNotRunningOnMainThread() {
    check(Thread.currentThread().name != "main") { "Must not be called on the main thread" }
}
