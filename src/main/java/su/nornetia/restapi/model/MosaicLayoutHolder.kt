/*
 * Wraps an optional array of mosaic layout records under the JSON key mosaicLayouts.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MosaicLayoutHolder (
    @Json(name = "mosaicLayouts")
    val mosaicLayouts: Array<MosaicLayoutDTO>? = null
)
