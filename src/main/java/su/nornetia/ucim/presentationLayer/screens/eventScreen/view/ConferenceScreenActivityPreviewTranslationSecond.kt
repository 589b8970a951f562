/*
 * Like the first translation callback, each call sets the preview container's horizontal offset to
 * the activity's calculated value.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

// region PreviewTranslationSecond

private class ConferenceScreenActivityPreviewTranslationSecond(
  private val activity: ConferenceScreenActivity,
) : () -> Unit {
  override fun invoke() = activity.binding.previewSurfaceContainer.run {
    translationX = activity.calculateTransitionXPreview()
  }
}

// endregion
