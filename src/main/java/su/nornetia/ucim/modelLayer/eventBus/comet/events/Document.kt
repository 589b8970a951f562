/*
 * Holds a document's metadata as one immutable value. Every field may be omitted and then defaults
 * to null, except convertedPages, which defaults to an empty list.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.restapi.model.DocumentDTO
import su.nornetia.restapi.model.ResourceDTO
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * As a data class, equals and copy() cover all eighteen properties, so instances differ when any
 * field differs, including the page list.
 */
data class Document(
    val name: String? = null,
    val owner: UUID? = null,
    val modified: SafeDate? = null,
    val created: SafeDate? = null,
    val id: UUID? = null,
    val parentFolderId: UUID? = null,
    val authorName: String? = null,
    val type: DocumentDTO.Type? = null,
    val format: DocumentFormat? = null,
    val resource: ResourceDTO? = null,
    val convertingProgress: Int? = null,
    val conversionState: DocumentDTO.ConversionState? = null,
    val publicSource: Boolean? = null,
    val convertedPages: List<UUID> = emptyList(),
    val storageDate: SafeDate? = null,
    val record: Boolean? = null,
    val transcript: Boolean? = null,
    val resourceObjectType: DocumentDTO.ResourceObjectType? = null
)
