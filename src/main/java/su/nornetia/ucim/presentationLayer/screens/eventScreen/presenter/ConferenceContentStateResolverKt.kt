/*
 * Builds an Android Rect from a document presentation state's left, top, right and bottom.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import android.graphics.Rect

import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentation

internal fun DocumentPresentation.rect(): Rect =
    Rect(state.left, state.top, state.right, state.bottom)
