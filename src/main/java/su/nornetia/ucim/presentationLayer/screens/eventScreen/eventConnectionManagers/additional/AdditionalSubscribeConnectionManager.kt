/*
 * Marker interface that gives additional subscriptions their own type and adds no members to
 * SubscribeConnectionManagerInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional

import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface

interface AdditionalSubscribeConnectionManager : SubscribeConnectionManagerInterface
