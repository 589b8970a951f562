/*
 * Function types for the loader's list-update and completion hooks, plus a no-argument jump-back
 * action.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

internal typealias JumpBackAction = () -> Unit
internal typealias CompleteCallback = () -> Unit
internal typealias UpdateListCallback = (UpdateListData) -> Unit
