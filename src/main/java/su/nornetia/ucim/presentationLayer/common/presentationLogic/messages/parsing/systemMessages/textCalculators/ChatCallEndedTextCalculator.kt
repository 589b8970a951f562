/*
 * Builds the text for an ended chat call by formatting the call duration for display and filling
 * it into a string template.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import java.util.concurrent.TimeUnit

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.SystemMessageTextParser
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoDurationFormatter

class ChatCallEndedTextCalculator(
        private val parser: SystemMessageTextParser,
        private val resourcesService: ResourcesServiceInterface
) : SystemMessageTextCalculatorInterface {
    override fun getMessageText(message: ChatRoomMessage): MessageText {
        // Read from the message the parser was built with, in milliseconds. A missing or
        // non-numeric CALL_DURATION value makes this JSON read throw.
        val callDurationMillis = parser.getCallDuration()
        // Wrapping the raw number in a Duration with its unit lets the formatter convert it, so a
        // value of 65000 here means 65 seconds.
        val formattedDurationString = AudioVideoDurationFormatter()
                .format(Duration(callDurationMillis, TimeUnit.MILLISECONDS))
        return MessageText(
                resourcesService.getFormattedString(
                        R.string.chat_screen_messages_area_sys_call_ended_normal,
                        formattedDurationString
                )
        )
    }
}
