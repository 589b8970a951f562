/*
 * Converts a StringsList to one text column and back for Room. Elements are joined with "||" on
 * write and split on "||" on read, so ["a","b"] is stored as "a||b" and read back as the same two
 * elements. Null stays null in both directions.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters

import androidx.room.TypeConverter

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList

class StringsListConverter {
    @TypeConverter
    fun fromDbToStringsLisNullable(sourceData: String?): StringsList? {
        return if (sourceData == null) {
            null
        } else {
            // Needed because "".split("||") returns [""], a list with one empty element, so
            // without this branch a stored empty list would come back with one item.
            if (sourceData == "") {
                // special implementation for empty lists
                StringsList(listOf())
            } else {
                sourceData.split("||").toStringsList()
            }
        }
    }

    @TypeConverter
    fun fromStringListToDbNullable(sourceData: StringsList?): String? {
        return if (sourceData == null) {
            null
        } else {
            if (sourceData.value.isEmpty()) {
                // special implementation for empty lists
                ""
            } else {
                sourceData.value.joinToString("||")
            }
        }
    }

    private fun List<String>.toStringsList(): StringsList {
        return StringsList(this)
    }
}
