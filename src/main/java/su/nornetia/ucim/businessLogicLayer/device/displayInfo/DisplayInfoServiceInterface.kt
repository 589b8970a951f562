/*
 * Reports the display size in pixels and in dp, along with its density and size categories.
 */
package su.nornetia.ucim.businessLogicLayer.device.displayInfo

import su.nornetia.ucim.modelLayer.common.Size

interface DisplayInfoServiceInterface {

    fun getSizeInPix() : Size
    fun getSizeInDp() : Size

    fun getDensityCategory() : DisplayDensityCategory
    fun getSizeCategory() : DisplaySizeCategory

}
