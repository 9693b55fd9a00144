/*
 * Plain holders of the SDK's data types. Unlike the SDK, EntitlementInfos keeps only all, with no
 * active map.
 */
package com.revenuecat.purchases

// Stand-in data types of the RevenueCat purchases SDK; see Purchases.kt.

import com.revenuecat.purchases.models.StoreProduct

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos)

enum class PurchasesErrorCode(val code: Int) { UnknownError(0), NetworkError(10) }

class PurchasesError(val code: PurchasesErrorCode, val message: String)
