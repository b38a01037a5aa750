/*
 * Sets Glide's default options for every request: the decode format depends on the device's RAM
 * class, hardware bitmaps are disabled, and manifest module scanning is off.
 */
package com.zenranex.weather.extensions

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class WeatherAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
        // Low-RAM devices decode to RGB_565, two bytes per pixel instead of four, which halves
        // bitmap memory but drops alpha.
        val pref: DecodeFormat = if ((context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice) {
            DecodeFormat.PREFER_RGB_565
        } else {
            DecodeFormat.PREFER_ARGB_8888
        }
        requestOptions.format(pref)
        requestOptions.disallowHardwareConfig()
        builder.setDefaultRequestOptions(requestOptions)
    }

    /**
     * False skips scanning the manifest for legacy GlideModule entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
