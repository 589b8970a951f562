/*
 * Runtime exception that carries a failure code, and a null message becomes an empty string.
 */
package su.nornetia.ucim.modelLayer.soap

class ServerCommunicationException(val code: ServerCommunicationExceptionCode, message: String?)
    : RuntimeException(message ?: "") {

    constructor(code: ServerCommunicationExceptionCode) : this(
        code,
        "Error code is: $code"
    )
}
