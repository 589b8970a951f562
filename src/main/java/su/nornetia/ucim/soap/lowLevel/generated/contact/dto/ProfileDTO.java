/*
 * Carries a contact's full profile on top of the fields inherited from BaseProfileDTO and converts
 * it to and from a ksoap2 SoapObject. saveToSoapObject lets the base class write first, then adds
 * each non-null field as a primitive property, as enum text, or as a nested child SoapObject named
 * after the field. loadFromSoapObject lets the base class read first, then walks every property
 * once and assigns the field whose element name matches, so fields absent from the input keep
 * their previous values. mGroups is appended to rather than replaced, so loading twice into one
 * instance accumulates group ids.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс для работы с контактом - полная актуальная информация о контакте.
 * <p>
 *
 * Наследуется от {@link BaseProfileDTO}
 * <p>
 * Класс, описывающий полную модель контакта со всеми возможными полями.
 * <p>
 * Используется там, где требуется использование полного функционала контакта.
 *
 * //  * Contact entity in the most recent actual state.
 * //  * <p/>
 * //  * Used in general use cases.
 */
public class ProfileDTO extends BaseProfileDTO {

    /**
     * Конструктор класса по-умолчанию
     */
    public ProfileDTO() {
        // Leaves every field null except mGroups, which already starts as an empty list, so
        // saveToSoapObject can iterate it straight after construction.
        super();
    }

    /**
     * Примечание к профилю
     */
    public String mNote;

    /**
     * Идентификатор аватарки
     */
    public ResourceId mAvatarResource;

    /**
     * Флаг, указывающий на то, разрешён ли поиск пользователя по логину
     */
    public Boolean mAllowSearchByLogin;

    /**
     * Флаг, указывающий на то, является ли пользователь гостем
     */
    public Boolean mGuest;

    /**
     * Флаг, указывающий на то, является ли пользователь внешним
     */
    public Boolean mExternal;

    /**
     * Список групп, в которые входит контакт
     */
    public List<GroupId> mGroups = new ArrayList<GroupId>();

    /**
     * Тип пользователя
     */
    public UserProfileType mUserType;

    /**
     * Флаг, указывающий на то, что у пользователя есть ограничения по входу в систему
     */
    public Boolean mHasLoginBan;

    /**
     * Флаг, указывающий на то, можно ли выходить из системы
     */
    public Boolean mLogoutAllowed;

    /**
     * Флаг, указывающий на то, можно ли изменить пароль
     */
    public Boolean mChangePasswordAllowed;

    /**
     * Основной Email адрес
     */
    public ContactInfoDTO mPrimaryEmail;

    /**
     * Основной телефон
     */
    public ContactInfoDTO mPrimaryPhone;

    /**
     * Альтернативный контакт
     */
    public ContactInfoDTO mAdditionalContact;

    /**
     * Флаг, указывающий на то, что контакт заблокирован
     */
    public Boolean mIsBlocked;

    /**
     * Флаг, указывающий на то, является ли контакт LDAP контактом
     */
    public Boolean mLdapUser;

    /**
     * Стиль оповещения контакта о новом событии
     */
    public EventStyleDTO mEventStyle;

    /**
     * Флаг, указывающий на то, запрещено ли создавать конференции
     */
    public Boolean mDisableCreateConference;

    /**
     * Уровень событий по умолчанию
     */
    public Integer mDefaultEventLevel;

    /**
     * Уровень секретности контакта
     */
    public SecurityLevelType mSecurityLevel;

    /**
     * Информация о регистрационной информации в VVoIP
     */
    public VVoIPRegistrationInfoDTO mVvoipRegistrationInfo;

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        // The base class writes its properties first, so they come before this class's elements in
        // the output order.
        super.saveToSoapObject(soapObject);
        // Null fields are skipped entirely rather than written as empty elements, so the receiver
        // sees them as absent.
        if (mNote != null)
            soapObject.addProperty("note", mNote);
        if (mAvatarResource != null) {
            // A structured field gets its own child SoapObject with an empty namespace and the
            // element name; the child fills it before it is attached to the parent.
            SoapObject tmpSoapObject = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(tmpSoapObject);
            soapObject.addSoapObject(tmpSoapObject);
        }
        if (mAllowSearchByLogin != null)
            soapObject.addProperty("allowSearchByLogin", mAllowSearchByLogin);
        if (mGuest != null)
            soapObject.addProperty("guest", mGuest);
        if (mExternal != null)
            soapObject.addProperty("external", mExternal);
        // Each non-null group id becomes a separate sibling element named groups, and null entries
        // are dropped, so a list of three with one null yields two elements. mGroups itself must
        // not be null, since the loop dereferences it.
        for (GroupId groupId : mGroups) {
            if (groupId != null) {
                SoapObject tmpSoapObject2 = new SoapObject("", "groups");
                groupId.saveToSoapObject(tmpSoapObject2);
                soapObject.addSoapObject(tmpSoapObject2);
            }
        }
        // The user type is sent as text produced by its saveToString, not as a nested object.
        if (mUserType != null) {
            soapObject.addProperty("userType", mUserType.saveToString());
        }
        if (mHasLoginBan != null)
            soapObject.addProperty("hasLoginBan", mHasLoginBan);
        if (mLogoutAllowed != null)
            soapObject.addProperty("logoutAllowed", mLogoutAllowed);
        if (mChangePasswordAllowed != null)
            soapObject.addProperty("changePasswordAllowed", mChangePasswordAllowed);
        // Email, phone and additional contact all use ContactInfoDTO and are told apart only by
        // the child element's name.
        if (mPrimaryEmail != null) {
            SoapObject tmpSoapObject6 = new SoapObject("", "primaryEmail");
            mPrimaryEmail.saveToSoapObject(tmpSoapObject6);
            soapObject.addSoapObject(tmpSoapObject6);
        }
        if (mPrimaryPhone != null) {
            SoapObject tmpSoapObject7 = new SoapObject("", "primaryPhone");
            mPrimaryPhone.saveToSoapObject(tmpSoapObject7);
            soapObject.addSoapObject(tmpSoapObject7);
        }
        if (mAdditionalContact != null) {
            SoapObject tmpSoapObject8 = new SoapObject("", "additionalContact");
            mAdditionalContact.saveToSoapObject(tmpSoapObject8);
            soapObject.addSoapObject(tmpSoapObject8);
        }
        if (mIsBlocked != null)
            soapObject.addProperty("isBlocked", mIsBlocked);
        if (mLdapUser != null)
            soapObject.addProperty("ldapUser", mLdapUser);
        if (mEventStyle != null) {
            SoapObject tmpSoapObject11 = new SoapObject("", "eventStyle");
            mEventStyle.saveToSoapObject(tmpSoapObject11);
            soapObject.addSoapObject(tmpSoapObject11);
        }
        if (mDisableCreateConference != null)
            soapObject.addProperty("disableCreateConference", mDisableCreateConference);
        if (mDefaultEventLevel != null)
            soapObject.addProperty("defaultEventLevel", mDefaultEventLevel);
        // Only the wrapper is null-checked, so a SecurityLevelType whose mValue is null is still
        // sent, as the text null.
        if (mSecurityLevel != null) {
            soapObject.addProperty("securityLevel", mSecurityLevel.saveToString());
        }
        if (mVvoipRegistrationInfo != null) {
            SoapObject tmpSoapObject15 = new SoapObject("", "vvoipRegistrationInfo");
            mVvoipRegistrationInfo.saveToSoapObject(tmpSoapObject15);
            soapObject.addSoapObject(tmpSoapObject15);
        }
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        // The base class reads its own fields from the same SoapObject first; this loop then
        // ignores any names it does not match.
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is reused for every index and overwritten by each getPropertyInfo call,
        // so each value is read out within its own iteration.
        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object tmpObject = propertyInfo.getValue();
            String tmpString = propertyInfo.name;
            // A nested child may arrive without a property name, so the child's own element name
            // is used to identify it.
            if (tmpString == null && tmpObject instanceof SoapObject) {
                tmpString = ((SoapObject) tmpObject).getName();
            }
            // The checks are separate ifs rather than else-ifs, so each name is compared against
            // every key, though it can match at most one.
            if ("note".equals(tmpString)) {
                // A primitive value is taken as its text; if a SoapObject arrives here instead,
                // the note becomes an empty string rather than that object's text.
                if (!(tmpObject instanceof SoapObject)) {
                    this.mNote = String.valueOf(tmpObject.toString());
                } else {
                    this.mNote = "";
                }
            }
            if ("avatarResource".equals(tmpString)) {
                // The cast expects the avatar as a structured element; the instance returned by
                // createSoapObject then fills itself from that child.
                SoapObject tmpSoapObject2=(SoapObject)tmpObject;
                ResourceId tmpObject2 = createSoapObject(ResourceId.class, tmpSoapObject2);
                tmpObject2.loadFromSoapObject(tmpSoapObject2);
                this.mAvatarResource = tmpObject2;
            }
            // Boolean.parseBoolean yields true only for the text true in any letter case, so
            // values such as 1 or yes load as false.
            if ("allowSearchByLogin".equals(tmpString)) {
                try {
                    this.mAllowSearchByLogin = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mAllowSearchByLogin = false;
                }
            }
            if ("guest".equals(tmpString)) {
                try {
                    this.mGuest = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mGuest = false;
                }
            }
            if ("external".equals(tmpString)) {
                try {
                    this.mExternal = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mExternal = false;
                }
            }
            // Each groups element appends one GroupId, so the list grows by one per occurrence in
            // document order; existing entries are not cleared first.
            if ("groups".equals(tmpString)) {
                SoapObject tmpSoapObject6=(SoapObject)tmpObject;
                GroupId tmpObject6 = createSoapObject(GroupId.class, tmpSoapObject6);
                tmpObject6.loadFromSoapObject(tmpSoapObject6);
                this.mGroups.add(tmpObject6);
            }
            // A fresh UserProfileType is built for each occurrence and parses the text itself;
            // mUserType is replaced even if parsing leaves its value unset.
            if ("userType".equals(tmpString)) {
                UserProfileType tmp = new UserProfileType();
                tmp.loadFromString(tmpObject.toString());
                this.mUserType = tmp;
            }
            if ("hasLoginBan".equals(tmpString)) {
                try {
                    this.mHasLoginBan = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mHasLoginBan = false;
                }
            }
            if ("logoutAllowed".equals(tmpString)) {
                try {
                    this.mLogoutAllowed = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mLogoutAllowed = false;
                }
            }
            if ("changePasswordAllowed".equals(tmpString)) {
                try {
                    this.mChangePasswordAllowed = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mChangePasswordAllowed = false;
                }
            }
            // The three ContactInfoDTO fields use the same nested pattern and differ only in the
            // element name they match.
            if ("primaryEmail".equals(tmpString)) {
                SoapObject tmpSoapObject11=(SoapObject)tmpObject;
                ContactInfoDTO tmpObject11 = createSoapObject(ContactInfoDTO.class, tmpSoapObject11);
                tmpObject11.loadFromSoapObject(tmpSoapObject11);
                this.mPrimaryEmail = tmpObject11;
            }
            if ("primaryPhone".equals(tmpString)) {
                SoapObject tmpSoapObject12=(SoapObject)tmpObject;
                ContactInfoDTO tmpObject12 = createSoapObject(ContactInfoDTO.class, tmpSoapObject12);
                tmpObject12.loadFromSoapObject(tmpSoapObject12);
                this.mPrimaryPhone = tmpObject12;
            }
            if ("additionalContact".equals(tmpString)) {
                SoapObject tmpSoapObject13=(SoapObject)tmpObject;
                ContactInfoDTO tmpObject13 = createSoapObject(ContactInfoDTO.class, tmpSoapObject13);
                tmpObject13.loadFromSoapObject(tmpSoapObject13);
                this.mAdditionalContact = tmpObject13;
            }
            if ("isBlocked".equals(tmpString)) {
                try {
                    this.mIsBlocked = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mIsBlocked = false;
                }
            }
            if ("ldapUser".equals(tmpString)) {
                try {
                    this.mLdapUser = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mLdapUser = false;
                }
            }
            if ("eventStyle".equals(tmpString)) {
                SoapObject tmpSoapObject16=(SoapObject)tmpObject;
                EventStyleDTO tmpObject16 = createSoapObject(EventStyleDTO.class, tmpSoapObject16);
                tmpObject16.loadFromSoapObject(tmpSoapObject16);
                this.mEventStyle = tmpObject16;
            }
            if ("disableCreateConference".equals(tmpString)) {
                try {
                    this.mDisableCreateConference = Boolean.parseBoolean(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mDisableCreateConference = false;
                }
            }
            // Text that is not an integer, such as abc, sets the level to 0 rather than leaving it
            // null, while 7 parses to 7.
            if ("defaultEventLevel".equals(tmpString)) {
                try {
                    this.mDefaultEventLevel = Integer.parseInt(tmpObject.toString());
                } catch (NumberFormatException ex) {
                    this.mDefaultEventLevel = 0;
                }
            }
            // Text matching no constant leaves the wrapper's mValue null, yet mSecurityLevel
            // itself is non-null; for example the text null written by saveToString loads back
            // this way.
            if ("securityLevel".equals(tmpString)) {
                SecurityLevelType tmp = new SecurityLevelType();
                tmp.loadFromString(tmpObject.toString());
                this.mSecurityLevel = tmp;
            }
            // Like the other single structured fields, a later vvoipRegistrationInfo element in
            // the same input replaces an earlier one, unlike groups, which accumulate.
            if ("vvoipRegistrationInfo".equals(tmpString)) {
                SoapObject tmpSoapObject20=(SoapObject)tmpObject;
                VVoIPRegistrationInfoDTO tmpObject20 = createSoapObject(VVoIPRegistrationInfoDTO.class, tmpSoapObject20);
                tmpObject20.loadFromSoapObject(tmpSoapObject20);
                this.mVvoipRegistrationInfo = tmpObject20;
            }
        }
    }

}
