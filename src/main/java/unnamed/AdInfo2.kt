/*
 * Mutable holder for one ad's fields, where every property starts as null except ratio, which
 * starts at 0.0.
 */
package unnamed

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType

class AdInfo2 {

    var adId: String? = null
    var adTitle: String? = null
    var adDesc: String? = null
    var adSourceType: AInfoAdSourceType? = null
    var adImageUrl: String? = null
    var ratio: Double = 0.0
    var adClickUrl: String? = null
    var adCode: String? = null
    var adExtra: String? = null

}
