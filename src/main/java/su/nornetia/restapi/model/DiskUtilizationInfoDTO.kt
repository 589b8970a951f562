package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Информация об утилизации дискового пространства в системе.
 */
data class DiskUtilizationInfoDTO(

    /**
     * Общее дисковое пространство, доступное в системе.
     */
    @Json(name = "diskSpaceLimit") val diskSpaceLimit: Long? = null,

    /**
     * Утилизировано дискового пространства.
     */
    @Json(name = "diskSpaceUsage") val diskSpaceUsage: Long? = null,
)
