package com.jalvibex.easyad.inters

// Stand-in for the ad library's load strategies (see BaseInters.kt).

sealed class LoadStrategy {
    object Immediate : LoadStrategy()
}
