/*
 * Removes a LifecycleEventObserver from its owner's lifecycle when Compose disposes the effect
 * that returned this object, undoing the matching addObserver call.
 */
package com.jalvibex.easyad.splash

import androidx.compose.runtime.DisposableEffectResult

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
