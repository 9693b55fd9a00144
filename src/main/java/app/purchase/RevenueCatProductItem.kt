/*
 * Adapts a RevenueCat Package to OfferItem. Title and type are copied at construction, while the
 * price is read from the package on each access.
 */
package app.purchase

import app.purchase.api.OfferItem
import app.purchase.api.OfferType
import com.revenuecat.purchases.Package

internal class RevenueCatProductItem(val pack: Package) : OfferItem {
    private val id: String = pack.product.id
    override val title: String = pack.product.title
    private val desc: String = pack.product.description
    private val description: String = pack.product.description
    override val type: OfferType = mapPackageType(pack.packageType)
    /**
     * This is true only for ANNUAL; LIFE_TIME and every other type give false.
     */
    override val isAnnual: Boolean = type == OfferType.ANNUAL
    override val formattedPrice: String
        get() = pack.product.price.formatted
    /**
     * Micros are millionths of the currency unit, so 0.99 gives 990000.0.
     */
    override val priceMicros: Double
        get() = pack.product.price.amountMicros.toDouble()
}
