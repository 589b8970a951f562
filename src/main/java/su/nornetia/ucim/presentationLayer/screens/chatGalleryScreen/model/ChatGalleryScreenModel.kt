/*
 * Empty activity-scoped model for the gallery screen, which Dagger creates with no dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@ActivityScope
class ChatGalleryScreenModel @Inject constructor(

) :
    ChatGalleryScreenModelInterface
