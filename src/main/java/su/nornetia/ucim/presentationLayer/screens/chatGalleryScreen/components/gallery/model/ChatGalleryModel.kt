/*
 * Declares the activity-scoped, injectable gallery model, which has no members of its own yet.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@ActivityScope
class ChatGalleryModel @Inject constructor() : ChatGalleryModelInterface {}
