@file:JvmName("CustomTopPanelInformingKt")

package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing

/**
 * Builds the informing from the content, onClick and onDismiss set in the scope.
 */
fun customTopPanelInforming(block: CustomTopPanelInformingScope.() -> Unit): Informing =
    CustomTopPanelInformingScope()
        .apply(block)
        .let { scope -> CustomTopPanelInforming(content = scope.content, onDismiss = scope.onDismiss, onClick = scope.onClick) }
