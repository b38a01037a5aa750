/*
 * Bundles an Entry with a place identifier string.
 */
package com.zenranex.weather.data.model.event

import com.zenranex.weather.data.model.Entry

data class WeatherEvent(val placeId: String, val entry: Entry)
