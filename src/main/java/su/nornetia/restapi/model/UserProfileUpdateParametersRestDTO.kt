package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Параметры обновления профиля
 *
 * @property name Имя и фамилия
 * @property avatarResourceId Идентификатор аватара
 * @property emailPrivacy Настройка приватности e-mail
 * @property phone Телефон
 * @property phonePrivacy Настройка приватности телефона
 * @property additionalContact Дополнительный контакт
 * @property additionalContactPrivacy Настройка приватности дополнительного контакта
 * @property aboutSelf О себе
 */
data class UserProfileUpdateParametersRestDTO(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "avatarResourceId")
    val avatarResourceId: NullableParameterValueRestDTOId? = null,

    @Json(name = "emailPrivacy")
    val emailPrivacy: EmailPrivacy? = null,

    @Json(name = "phone")
    val phone: PhoneParameterValue? = null,

    @Json(name = "phonePrivacy")
    val phonePrivacy: PhonePrivacy? = null,

    @Json(name = "additionalContact")
    val additionalContact: AdditionalContactParameterValue? = null,

    @Json(name = "additionalContactPrivacy")
    val additionalContactPrivacy: AdditionalContactPrivacy? = null,

    @Json(name = "aboutSelf")
    val aboutSelf: NullableParameterValueRestDTOString? = null,
) {
    /**
     * Тип настройки приватности
     *
     * @property value Значение
     */
    enum class EmailPrivacy(val value: String) {
        @Json(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        @Json(name = "AUTHORIZED")
        AUTHORIZED("AUTHORIZED"),

        @Json(name = "NOBODY")
        NOBODY("NOBODY"),

    }
    /**
     * Тип настройки приватности
     *
     * @property value Значение
     */
    enum class PhonePrivacy(val value: String) {
        /**
         * Same names as EmailPrivacy but a separate type, so each privacy setting can change on
         * its own.
         */
        @Json(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        @Json(name = "AUTHORIZED")
        AUTHORIZED("AUTHORIZED"),

        @Json(name = "NOBODY")
        NOBODY("NOBODY"),

    }
    /**
     * Тип настройки приватности
     *
     * @property value Значение
     */
    enum class AdditionalContactPrivacy(val value: String) {
        /**
         * With Moshi's default enum adapter, a string matching none of these names fails decoding
         * instead of becoming null.
         */
        @Json(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        @Json(name = "AUTHORIZED")
        AUTHORIZED("AUTHORIZED"),

        @Json(name = "NOBODY")
        NOBODY("NOBODY"),

    }

}
