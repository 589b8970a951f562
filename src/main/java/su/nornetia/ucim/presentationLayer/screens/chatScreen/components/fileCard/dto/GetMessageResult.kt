/*
 * Common type of the outcomes of the model's message lookup.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto

interface GetMessageResult
