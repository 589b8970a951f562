package su.nornetia.ucim.modelLayer.enums

/**
 * Only UNCOMPLETED_CAN_UPLOAD is described as resumable; ERROR means the file does not exist.
 */
enum class UploadState {
    COMPLETE,                 // Данные загружены и хранятся в файле
    UNCOMPLETED_CAN_UPLOAD,   // Есть только localpath, данные загружены частично и могут продолжить загрузку
    UNCOMPLETED_CAN_NOT_UPLOAD, // Загрузка прервана
    ERROR,                    // Есть только localpath, загрузка не начинается, файл не существует
}
