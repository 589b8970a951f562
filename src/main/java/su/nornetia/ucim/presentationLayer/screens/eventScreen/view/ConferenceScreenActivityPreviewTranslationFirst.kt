/*
 * Each time it is invoked, this moves the preview surface container horizontally to the offset the
 * activity calculates.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

// region PreviewTranslationFirst

private class ConferenceScreenActivityPreviewTranslationFirst(
  private val activity: ConferenceScreenActivity,
) : () -> Unit {
  override fun invoke() = activity.binding.previewSurfaceContainer.run {
    translationX = activity.calculateTransitionXPreview()
  }
}

// endregion
