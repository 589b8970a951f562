/*
 * View model contract; onCleared is the hook for releasing held work.
 */
package su.nornetia.mvvm

interface BaseViewModel {
    fun onCleared()
}
