@file:JvmName("CustomTopPanelInformingKt")

package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing

/**
 * Uses only content and onClick from the scope, so onDismiss stays a no-op.
 */
fun customTopPanelInforming(block: CustomTopPanelInformingScope.() -> Unit): Informing =
    CustomTopPanelInformingScope()
        .apply(block)
        .let { scope -> CustomTopPanelInforming(content = scope.content, onClick = scope.onClick) }
