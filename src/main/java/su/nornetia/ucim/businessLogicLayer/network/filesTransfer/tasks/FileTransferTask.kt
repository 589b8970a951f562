package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks

/**
 * Элемент очереди закачки файлов.
 */
interface FileTransferTask {

    /**
     * Обработать. Блокирующий вызов.
     */
    fun process()

}
