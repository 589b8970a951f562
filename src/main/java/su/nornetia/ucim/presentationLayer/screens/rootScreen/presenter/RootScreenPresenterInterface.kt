package su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivityInterface

/**
 * Интерфейс RootScreenPresenter для обеспечения Inversion of Control (IoC).
 */
interface RootScreenPresenterInterface : PresenterBaseInterface<RootScreenActivityInterface>
