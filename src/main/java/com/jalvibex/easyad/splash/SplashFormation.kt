package com.jalvibex.easyad.splash

/**
 * Where the splash places its parts: TOP puts the icon animation at the top and the rest at the
 * bottom; MIDDLE centres the icon, name and subtitle, with the logo at the bottom.
 */
enum class SplashFormation {
    TOP,
    MIDDLE
}
