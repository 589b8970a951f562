package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService

/**
 * The server is passed in; UserRecoveryService reads no stored session data.
 */
interface UserRecoveryServiceInterface {
    /**
     * Восстановление учетных данных пользователя
     * <br />
     * <br />Отправку сообщения осуществляет сервер.
     *
     * @param server (String) - сервер
     * @param userName (String) - логин пользователя
     */
    fun recoverUser(server: String, userName: String)
}
