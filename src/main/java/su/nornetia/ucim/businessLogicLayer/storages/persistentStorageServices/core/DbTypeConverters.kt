package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters.StringsListConverter

/**
 * The converters DbCore registers: StringsList is the only entity field type Room cannot store as
 * is.
 */
internal typealias DbTypeConverters = StringsListConverter
