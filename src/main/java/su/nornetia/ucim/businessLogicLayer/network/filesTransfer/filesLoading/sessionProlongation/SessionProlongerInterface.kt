/*
 * Contract for an attempt to prolong the user session.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation

interface SessionProlongerInterface {

    fun tryToProlong()

}
