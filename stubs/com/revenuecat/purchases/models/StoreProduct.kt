package com.revenuecat.purchases.models

// Stand-in store types of the RevenueCat purchases SDK; see ../Purchases.kt.

import org.json.JSONObject

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val id: String, val title: String, val description: String, val price: Price)

class StoreTransaction(val originalJson: JSONObject, val signature: String?)
