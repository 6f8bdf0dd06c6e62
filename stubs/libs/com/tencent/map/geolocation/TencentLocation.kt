// Stand-in for the Tencent location SDK's location: a position and its city.
package com.tencent.map.geolocation

interface TencentLocation {
    val latitude: Double
    val longitude: Double
    val city: String?
}
