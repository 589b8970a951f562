/*
 * Failed recovery outcome; equal error codes make equal instances.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto

data class RecoverPasswordFail (val errorCode: RecoverPasswordErrorCode) : RecoverPasswordResult
