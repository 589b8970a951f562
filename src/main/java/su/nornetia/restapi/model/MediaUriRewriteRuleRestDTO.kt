package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * DTO объект правила преобразования адресов воспроизведения медиа потоков.
 *
 * @param replacementAddress Узел (с указанием номера порта), на замену которого будет производиться изменение адреса.    Пример: media.example:80
 * @param secureReplacementAddress Узел (с указанием номера порта), на замену которого будет производиться изменение адреса для безопасных соединений.    Пример:  media.example:443
 */
data class MediaUriRewriteRuleRestDTO (

    /* Узел (с указанием номера порта), на замену которого будет производиться изменение адреса.    Пример: media.example:80 */
    @Json(name = "replacementAddress") val replacementAddress: kotlin.String? = null,

    /* Узел (с указанием номера порта), на замену которого будет производиться изменение адреса для безопасных соединений.    Пример:  media.example:443 */
    @Json(name = "secureReplacementAddress") val secureReplacementAddress: kotlin.String? = null
)
