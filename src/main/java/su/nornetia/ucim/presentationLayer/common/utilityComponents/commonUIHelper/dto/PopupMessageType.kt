/*
 * Kinds of popup message; showMessage defaults to ERROR.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto

enum class PopupMessageType {
    INFO, ERROR, WARNING
}
