package su.nornetia.ucim.businessLogicLayer.application.checkVersionService

/**
 * A version number major.minor.micro.
 */
internal data class Version(val major: Int, val minor: Int, val micro: Int)
