package com.dravivel.cybersecurity.ethicalhacker.paywall

import com.revenuecat.purchases.Package

/**
 * One package row of the paywall. A click hands the row to onSelected.
 */
data class PackageItem(val pkg: Package, val selected: Boolean, val onSelected: (PackageItem) -> Unit) {
    fun onClick() = onSelected(this)
}
