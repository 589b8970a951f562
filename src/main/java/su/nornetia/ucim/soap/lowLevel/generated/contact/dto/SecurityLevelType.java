package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

/**
 * Класс для сериализации перечисления уровня секретности контакта.
 * <p>
 *
 * //  * All possible security levels for the contact.
 */
public class SecurityLevelType implements Serializable {
    /**
     * Все возможные уровни секретности
     * <p/>
     * Unclassified
     * <p>
     * Confidential
     * <p/>
     * Secret
     * <p/>
     * Top secret
     */
    public static enum Value {
        /**
         * These constant names are the wire text, matched case-sensitively, so TOP_SECRET must
         * arrive with its underscore.
         */
        UNCLASSIFIED,
        CONFIDENTIAL,
        SECRET,
        TOP_SECRET
    }

    /**
     * Текущее выбранное значение
     */
    public Value mValue;

    /**
     * Конструктор класса по-умолчанию
     */
    public SecurityLevelType() {
        super();
    }

    /**
     * Увеличенный конструктор класса
     *
     * @param value уровень секретности
     */
    public SecurityLevelType(Value value) {
        super();
        this.mValue = value;
    }

    /**
     * Метод для загрузки данных из строки
     */
    public void loadFromString(String value) {
        try {
            // An exact constant name is required. "SECRET" gives SECRET, while "Secret" or "TOP
            // SECRET" gives null.
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            // An unknown level leaves the value unset instead of throwing, so loading of the
            // enclosing profile continues.
            this.mValue = null;
        }
    }

    /**
     * Метод для сохранения данных в строку
     *
     * @result результат сохранения данных в строку
     */
    public String saveToString() {
        // An unset value is written as the text "null", which loadFromString turns back into an
        // unset value.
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

        SecurityLevelType that = (SecurityLevelType) obj;

        // Enum constants are singletons, so identity comparison suffices. Two unset instances are
        // equal.
        return !(mValue != that.mValue);
    }
    /**
     * Переопределенный метод для получения хэш-кода объекта
     *
     * @return хэш-код
     */
    @Override
    public int hashCode() {
        // An unset value hashes to 0, which is consistent with equals.
        return mValue != null ? mValue.hashCode() : 0;
    }

}
