package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel

/**
 * Enum состояний.
 *
 * - Initial        - начальное состояние
 * - Connecting     - идёт установление соединения с сервером
 * - Connected      - соединение установлено
 * - Disconnected   - у пользователя (клиента) нет соединения с сервером
 */
enum class State  {
    Initial,
    Connecting,
    Connected,
    /**
     * Left only on Connecting. A Connected event in this state is ignored.
     */
    Disconnected
}
