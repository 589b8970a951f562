/*
 * Kinds of marked ranges in message text; only links exist.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages

enum class MessageAreaType {
    LINK
}
