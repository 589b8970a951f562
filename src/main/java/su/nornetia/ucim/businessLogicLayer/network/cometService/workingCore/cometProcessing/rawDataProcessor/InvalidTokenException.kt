/*
 * Unchecked exception that RawDataProcessor throws when a needRefreshEvent reports an expired user
 * session.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataProcessor

class InvalidTokenException(message: String) : RuntimeException(message)
