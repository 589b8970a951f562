/*
 * Message text paired with its marked ranges; the one-argument constructor attaches no ranges.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages

data class MessageText(val text : String, val specialAreas:List<MessageArea>){
    constructor(text : String) : this(text, listOf())
}
