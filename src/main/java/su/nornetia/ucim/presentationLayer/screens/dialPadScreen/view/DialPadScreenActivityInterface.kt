/*
 * The view contract the dial-pad presenter uses to reach its activity.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface DialPadScreenActivityInterface : ViewActivityInterface
