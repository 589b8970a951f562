/*
 * Wraps a list of strings, passed as the tags value of contacts.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes

data class StringsList(val value: List<String>)
