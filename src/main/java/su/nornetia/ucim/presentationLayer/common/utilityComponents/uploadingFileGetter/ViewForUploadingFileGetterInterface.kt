/*
 * View contract for the uploading file getter; it adds nothing beyond the permission-checking view
 * methods.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.ViewCheckPermissionsInterface

interface ViewForUploadingFileGetterInterface : ViewCheckPermissionsInterface
