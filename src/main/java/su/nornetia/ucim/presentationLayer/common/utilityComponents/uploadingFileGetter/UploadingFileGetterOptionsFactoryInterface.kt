/*
 * Supplies the list of menu items and whether the crop area is square.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

interface UploadingFileGetterOptionsFactoryInterface {
    fun getMenuItems(): List<UploadingFileGetterMenuItem>
    fun getUseSquareCropArea(): Boolean
}
