/*
 * Marker view contract for the add-participant activity, with no members.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface AddParticipantToActiveCallActivityInterface: ViewActivityInterface
