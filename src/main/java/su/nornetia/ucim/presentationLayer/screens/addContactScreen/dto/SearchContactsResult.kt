package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto

/** Result of a contacts search */
interface SearchContactsResult
