/*
 * Handles a location fix for CommunityPostPublicActivity: while no location is stored it opens
 * SearchLocationActivity at the fix's coordinates.
 */
package com.ralnenor.module_community.activity

import android.app.Activity

import com.ralnenor.module_main.activity.SearchLocationActivity
import com.tencent.map.geolocation.TencentLocation

internal class LocationResultHandler(private val activity: CommunityPostPublicActivity) :
    Function1<TencentLocation, Unit> {

    override fun invoke(tencentLocation: TencentLocation) {
        if (activity.currentLocation == null) {
            SearchLocationActivity.goLocationActivity(
                activity as Activity, tencentLocation.latitude, tencentLocation.longitude
            )
        }
        // Storing the fix after the null check means later fixes only replace it, and this destroy
        // call runs on every fix.
        activity.currentLocation = tencentLocation
        activity.locationActivityUtil.destroy()
    }
}
