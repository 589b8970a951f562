/*
 * Empty marker interface shared by several child-component link interfaces of the screen
 * presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

interface ChatScreenPresenterLinkToChildInterface
