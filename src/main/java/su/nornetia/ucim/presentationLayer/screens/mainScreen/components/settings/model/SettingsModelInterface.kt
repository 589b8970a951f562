/*
 * Contract for the settings model: read-only current-user and version values plus an asynchronous
 * logout.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface SettingsModelInterface : MvpCoroutinesModelBaseInterface {
        val currentUserName: String
        val currentUserContactInfo: String?
        val currentUserAvatarResourceId: String?
        val version: String

        /**
         * The result arrives through the callback rather than a return value.
         */
        fun processLogout(resultCallback: (success: Boolean) -> Unit)
    }
