/*
 * Four distinct keys for previous and next page flags, from Int.MAX_VALUE down to Int.MAX_VALUE -
 * 3, with server and database values interleaved.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

object ContextCommonKeys {
    const val SERVER_HAS_PREVIOUS_PAGE = Int.MAX_VALUE - 1
    const val SERVER_HAS_NEXT_PAGE = Int.MAX_VALUE - 3
    const val DB_HAS_PREVIOUS_PAGE = Int.MAX_VALUE - 0
    const val DB_HAS_NEXT_PAGE = Int.MAX_VALUE - 2
}
