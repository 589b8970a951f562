package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation

/**
 * DeletePageOperation - операция удаления страницы из списка.
 *
 * @param position Позиция удаляемой страницы
 * @param quantity Количество удаляемых элементов
 */
class DeletePageOperation(
    position: Int,
    quantity: Int
) : DeleteListOperation(position, quantity)
