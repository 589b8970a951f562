package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

/**
 * Возможные уровни приватности.
 * <p/>
 * //  * All possible privacy levels of settings.
 * <p>
 * Класс для сериализации перечисления Privacy
 */
public class Privacy implements Serializable {
    /**
     * Все возможные значения для перечисления Privacy
     * <p/>
     * Open for all.
     * <p/>
     * Authorized users only.
     * <p/>
     * Nobody.
     */
    public static enum Value {
        /**
         * These constant names are the wire text. loadFromString matches them by exact,
         * case-sensitive name, so renaming one changes what is sent and what is recognised.
         */
        PUBLIC,
        AUTHORIZED,
        NOBODY
    }

    /**
     * Текущее выбранное значение перечисления
     */
    public Value mValue;

    /**
     * Конструктор класса по-умолчанию
     */
    public Privacy() {
        super();
    }

    /**
     * Увеличенный конструктор класс
     *
     * @param value проинициализированное значение для текущего перечисления
     */
    public Privacy(Value value) {
        super();
        this.mValue = value;
    }

    /**
     * Метод для загрузки данных из строки
     */
    public void loadFromString(String value) {
        try {
            // An exact constant name is required. "AUTHORIZED" gives AUTHORIZED, while
            // "authorized" or "Open" gives null.
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            // An unrecognised name leaves the value unset instead of throwing, so one unknown
            // level does not abort loading the enclosing object.
            this.mValue = null;
        }
    }

    /**
     * Метод для сохранения данных в строку
     *
     * @result результат сохранения данных в строку
     */
    public String saveToString() {
        // An unset value is written as the text "null". Reading that text back gives null again,
        // so the round trip holds.
        return this.mValue == null ? "null" : this.mValue.toString();
    }

    /**
     * Переопределенный метод для сравнения текущих данных класса с данными другого класса
     *
     * @result да/нет
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Privacy privacy = (Privacy) obj;

        // Enum constants are singletons, so identity comparison is enough. Two instances with no
        // value are equal.
        return !(mValue != privacy.mValue);
    }

    /**
     * Переопределенный метод для получения хэш-кода объекта
     *
     * @return хэш-код
     */
    @Override
    public int hashCode() {
        // An unset value hashes to 0, which agrees with equals treating two unset instances as
        // equal.
        return mValue != null ? mValue.hashCode() : 0;
    }

}
