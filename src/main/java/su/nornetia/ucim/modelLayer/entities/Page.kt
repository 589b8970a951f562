package su.nornetia.ucim.modelLayer.entities

/**
 * Общий класс для пагинации
 */
data class Page<T>(
        val hasNext: Boolean,
        val pageNumber: Int?,
        val totalRecords: Int?,
        val items: List<T>
)
