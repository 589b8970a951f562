package su.nornetia.ucim.presentationLayer.screens.rootScreen.view

import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

/**
 * Интерфейс View для обеспечения Inversion of Control (IoC).
 */
interface RootScreenActivityInterface : ViewActivityInterface {

    /**
     * Отображает сообщение о соответствующей ошибке.
     *
     * @param operationResult    код результата операции входа
     */
    fun showError(operationResult: LoginOperationResult)
}
