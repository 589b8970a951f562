/*
 * Exposes only save(), so a parent can trigger the editor's save.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter

interface ContactEditorPresenterLinkToParentInterface {
    fun save()
}
