package su.nornetia.ucim.modelLayer.entities

/**
 * Параметры профиля подключения
 */
data class MediaProfile(
    val name: String? = null,                //Название
    val description: String? = null,         //Описание
    val publishQuality: MediaQuality? = null, //Исходящее качество видео
    val id: Int? = null,                     //Идентификатор
    val protocol: Protocol? = null,          //Протокол
    val videoQuality: Int? = null,           //Уровень качества видео
    val minVideoQuality: Int? = null,        //Минимальный уровень качества видео
    val audioQuality: Int? = null            //Уровень качества аудио
)
