package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase

/**
 * CometProcessingResult - результат обработки событий Comet.
 *
 * Содержит обновления для списка изображений
 * и информацию о текущей странице.
 */
data class CometProcessingResult(
    val updatesForImages: List<ListOperationBase>,  // Обновления для списка изображений
    val currentPage: PageInfo?,                     // Текущая страница после обработки
    val currentPageIndex: Int?,                     // Индекс текущей страницы
    val totalPages: Int                             // Общее количество страниц
)
