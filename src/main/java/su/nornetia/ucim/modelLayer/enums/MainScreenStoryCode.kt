package su.nornetia.ucim.modelLayer.enums

/**
 * # main-screen-story-code
 * ---
 * Коды страниц стартового экрана
 *  @value NONE - не инициализированное значение
 *  @value CONTACTS - ссылка на страницу контактов
 *  @value CONFERENCE_LIST - ссылка на страницу конференций
 *  @value CHAT_ROOMS - ссылка на страницу чатов
 *  @value SETTINGS - ссылка на страницу настроек
 */
enum class MainScreenStoryCode(var value: Int) {
    /**
     * NONE uses -1 so the real pages keep codes 0 to 3.
     */
    NONE(-1),
    CONTACTS(0),
    CONFERENCE_LIST(1),
    CHAT_ROOMS(2),
    SETTINGS(3);

    companion object Create {
        /**
         * Throws NoSuchElementException for codes outside -1 to 3. Unknown pages do not fall back
         * to NONE.
         */
        fun from(sourceValue: Int) = MainScreenStoryCode.values().first { it.value == sourceValue }
    }
}
