/*
 * Successful recovery outcome; it carries no data and compares by identity.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto

class RecoverPasswordSuccess : RecoverPasswordResult
