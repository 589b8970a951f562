package su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel

/**
 * Сервис для отмены показа уведомлений на экране. Помимо удаления данных по уведомлениям также скрывает все уведомления на экране
 */
interface NotificationsCancelServiceInterface {

    /**
     * Удаляет данные о текущих показанных уведомлениях и скрывает их с экрана
     */
    fun cleanAll()
}
