/*
 * Marks the subscribe connection manager contract that is used for the additional media channel,
 * adding no members of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface

interface AdditionalSubscribeConnectionManager : SubscribeConnectionManagerInterface
