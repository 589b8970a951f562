package su.nornetia.ucim.helpers.coroutines

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * The contexts presenters run on: main for the UI, io for blocking work. Open, so tests can hand
 * in other contexts.
 */
open class CoroutineContextProvider @Inject constructor() {
    open val main: CoroutineContext = Dispatchers.Main
    open val io: CoroutineContext = Dispatchers.IO
}
