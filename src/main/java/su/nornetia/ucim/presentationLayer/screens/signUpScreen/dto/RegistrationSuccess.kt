/*
 * Successful sign-up outcome, carrying no data.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto

class RegistrationSuccess (): RegistrationResult
