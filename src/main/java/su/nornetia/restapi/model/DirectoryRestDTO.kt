package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Метаданные объекта формирования документа.
 */
data class DirectoryRestDTO (

    /* Имя объекта. */
    @Json(name = "name") val name: String,

    /* Идентификатор профиля пользователя владельца объекта. */
    @Json(name = "ownerProfileId") val ownerProfileId: UUID,

    /* Unix-время последней модификации. */
    @Json(name = "modified") val modified: Long,

    /* Unix-время создания. */
    @Json(name = "created") val created: Long,

    /* Идентификатор объекта. */
    @Json(name = "nodeId") val nodeId: UUID,

    /* Автор объекта. */
    @Json(name = "authorName") val authorName: String,

    /* Тип объекта. */
    @Json(name = "type") val type: Type,

    /* Идентификатор родительской директории. */
    @Json(name = "parentFolderId") val parentFolderId: UUID? = null
){

    /**
     * Тип объекта.
     * DOCUMENT – обычный файл.
     * DIRECTORY – папка.
     */
    enum class Type(val value: String){
        @Json(name = "DOCUMENT") DOCUMENT("DOCUMENT"),
        /**
         * A type string matching neither constant has no mapping, so Moshi's enum adapter rejects
         * it.
         */
        @Json(name = "DIRECTORY") DIRECTORY("DIRECTORY")
    }
}
