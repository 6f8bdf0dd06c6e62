// Stand-in for the Tencent location SDK: no positioning. The location comes from a setting, the
// system properties location.latitude, location.longitude and location.city (default: Zhengzhou);
// the privacy consent given is recorded.
package com.tencent.map.geolocation

object TencentLocationManager {

    var privacyAgreed = false
        private set

    @JvmStatic
    fun setUserAgreePrivacy(agree: Boolean) {
        privacyAgreed = agree
    }

    /** The location named by the system properties, read at each call. */
    @JvmStatic
    val lastKnownLocation: TencentLocation
        get() = object : TencentLocation {
            override val latitude = System.getProperty("location.latitude", "34.7466").toDouble()
            override val longitude = System.getProperty("location.longitude", "113.6253").toDouble()
            override val city: String? = System.getProperty("location.city", "郑州市")
        }
}
