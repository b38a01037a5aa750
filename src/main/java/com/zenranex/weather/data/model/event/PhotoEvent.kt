/*
 * Pairs a decoded Bitmap photo with its place identifier.
 */
package com.zenranex.weather.data.model.event

import android.graphics.Bitmap

data class PhotoEvent(val placeId: String, val photo: Bitmap)
