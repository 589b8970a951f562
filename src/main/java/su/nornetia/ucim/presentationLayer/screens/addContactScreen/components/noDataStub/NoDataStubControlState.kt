package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub

/**
 * Selects what NoDataStubControl shows. NOT_IN_SEARCH is its initial state.
 */
enum class NoDataStubControlState {

    // Просто приглашение к поиску
    NOT_IN_SEARCH,

    // В процессе поиска
    IN_SEARCH
}
