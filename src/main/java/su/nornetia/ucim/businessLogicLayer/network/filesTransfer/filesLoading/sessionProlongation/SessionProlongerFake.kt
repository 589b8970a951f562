/*
 * A no-op tryToProlong, so injecting this turns session prolongation off.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation

import javax.inject.Inject

class SessionProlongerFake @Inject constructor() : SessionProlongerInterface {

    override fun tryToProlong() {

    }

}
