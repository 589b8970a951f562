/*
 * Marker type that RecoverPasswordSuccess and RecoverPasswordFail implement as recovery outcomes.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto

interface RecoverPasswordResult
