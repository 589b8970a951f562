/*
 * Common type for every sign-up outcome sent to callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto

interface RegistrationResult
