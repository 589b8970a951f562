/*
 * Carries an extended interlocutor for JSON via Moshi: a required name and type, optional email
 * and phone, and three nullable nested detail objects for contact, profile and LDAP user, each
 * defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class InterlocutorExtendedRestDTO(

    @Json(name = "name") val name: String,

    @Json(name = "interlocutorType") val interlocutorType: InterlocutorType,

    @Json(name = "email") val email: String? = null,

    @Json(name = "phone") val phone: String? = null,

    @Json(name = "contact") val contact: ContactDataRestDTO? = null,

    @Json(name = "profile") val profile: ProfileExtendedDataRestDTO? = null,

    @Json(name = "ldapUser") val ldapUser: LdapUserExtendedDataRestDTO? = null
    ) {

        /**
         * Each constant's value string equals both its name and its JSON name, so value can be
         * sent or compared as the serialized form.
         */
        enum class InterlocutorType(val value: String) {

            @Json(name = "FOREIGN_CONTACT")
            FOREIGN_CONTACT("FOREIGN_CONTACT"),

            @Json(name = "COMPANY_CONTACT")
            COMPANY_CONTACT("COMPANY_CONTACT"),

            @Json(name = "NOTE_CONTACT")
            NOTE_CONTACT("NOTE_CONTACT"),

            @Json(name = "DIRECTORY_USER")
            DIRECTORY_USER("DIRECTORY_USER"),

            @Json(name = "DOMAIN_USER")
            DOMAIN_USER("DOMAIN_USER"),

            @Json(name = "GUEST_USER")
            GUEST_USER("GUEST_USER")

        }
    }
