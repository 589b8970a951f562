/*
 * Marker type shared by the click payloads that lists emit.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel

interface ListItemClickInfo
