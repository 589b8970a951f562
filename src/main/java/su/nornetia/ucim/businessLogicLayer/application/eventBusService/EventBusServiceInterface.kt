/*
 * Joins the send and receive contracts into one event bus service type.
 */
package su.nornetia.ucim.businessLogicLayer.application.eventBusService

interface EventBusServiceInterface : EventBusServiceSendInterface, EventBusServiceReceiveInterface
