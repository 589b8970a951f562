/*
 * Converts one entry of the current user's conference participation between Java fields and a
 * ksoap2 SoapObject tree, in both directions. saveToSoapObject writes the base class properties
 * first, then each non-null field under its element name: scalars and flags as plain properties,
 * enum-like wrapper types as their saveToString text, and nested DTOs as child SoapObjects.
 * loadFromSoapObject walks every property of the received object, matches it by name and parses it
 * back into the matching field. The two list fields are only ever appended to, so they build up
 * entries across repeated loads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Элемент участия в конференции текущего пользователя
 * для отображения в списке конференций
 */
public class ParticipationInfoDTO extends IvcsDTO {

    /**
     * Идентификатор сессии конференции
     */
    public ConferenceSessionParticipantId mId;

    /**
     * Имя конференции
     */
    public String mName;

    /**
     * Признак модератора всех сессий
     */
    public Boolean mModeratorOfAllSessions;

    /**
     * Цвет текущего участника
     */
    public String mColor;

    /**
     * Роли в конференции
     */
    public List<ConferenceRoleType> mRoles = new ArrayList<ConferenceRoleType>();

    /**
     * Флаг разрешения текущему участнику получать медиаданные
     */
    public Boolean mReceiveMediaPermission;

    /**
     * Номер текущей раскладки
     */
    public Integer mLayoutId;

    /**
     * Раскладка для показа всем участникам конференции
     */
    public LayoutDTO mLayout;

    /**
     * Усиление/ослабление звука данного участника для моделей с WPF клиента
     */
    public Integer mVolume;

    /**
     * Логотип участника конференции
     */
    public ResourceId mAvatarResource;

    /**
     * Состояние участия в медиа сессии
     */
    public MediaState mMediaState;

    /**
     * Разрешения текущего участника
     */
    public List<ConferencePermissionType> mPermissions = new ArrayList<ConferencePermissionType>();

    /**
     * Признак того, что пользователь зарегистрирован в конференции(или зашел как гость)
     */
    public Boolean mIsRegistered;

    /**
     * Признак того, что пользователь приглашен в конференцию
     */
    public Boolean mIsInvited;

    /**
     * Признак того, что пользователь под учетной записью гостя
     */
    public Boolean mUserIsGuest;

    /**
     * Признак того, что данный идентификатор используется вне зоны обслуживания
     */
    public Boolean mIsExternal;

    /**
     * Идентификатор профиля участия в конференции
     */
    public ProfileId mProfileId;

    /**
     * Настройка отображения в списке участников свого собственного имени,
     * а не имени из клиента на молели WPF
     */
    public Boolean mShowOwnName;

    /**
     * Громкость микрофона участника
     */
    public Integer mInputAudioGain;

    /**
     * Ответ на инвайт
     */
    public InviteResponseType mInviteResponseType;

    /**
     * Дата изменения ответа на инвайт
     */
    public String mInviteResponseDate;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Base class properties go in first, so they come before this class's own elements in the
        // output.
        super.saveToSoapObject(soapObject);

        // A null field is skipped rather than written as an empty element, so loading that output
        // leaves the matching field at whatever value it already held.
        if (mId!=null) {
            // A nested identifier goes into a child with an empty namespace named after the
            // element. The nested object's own saveToSoapObject fills the child, and only then is
            // it attached.
            SoapObject id=new SoapObject("", "id");
            mId.saveToSoapObject(id);
            soapObject.addSoapObject(id);
        }
        if (mName!=null) {
            soapObject.addProperty("name", mName);
        }
        if (mModeratorOfAllSessions!=null) {
            soapObject.addProperty("moderatorOfAllSessions", mModeratorOfAllSessions);
        }
        if (mColor!=null) {
            soapObject.addProperty("color", mColor);
        }

        // Repeated element: one "roles" property per non-null entry, in list order. Null entries
        // are dropped, and an empty list writes nothing.
        for (ConferenceRoleType m: mRoles) {
            if (m!=null) {
                soapObject.addProperty("roles", m.saveToString());
            }
        }
        if (mReceiveMediaPermission!=null) {
            soapObject.addProperty("receiveMediaPermission", mReceiveMediaPermission);
        }
        if (mLayoutId!=null) {
            soapObject.addProperty("layoutId", mLayoutId);
        }
        if (mLayout!=null) {
            SoapObject layout=new SoapObject("", "layout");
            mLayout.saveToSoapObject(layout);
            soapObject.addSoapObject(layout);
        }
        if (mVolume!=null) {
            soapObject.addProperty("volume", mVolume);
        }
        if (mAvatarResource!=null) {
            SoapObject avatarResource=new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(avatarResource);
            soapObject.addSoapObject(avatarResource);
        }
        // The media state is sent as the text from saveToString, not as a nested object.
        if (mMediaState!=null) {
            soapObject.addProperty("mediaState", mMediaState.saveToString());
        }

        // Same repeated-element pattern as roles: three non-null permissions give three
        // "permissions" properties.
        for (ConferencePermissionType m: mPermissions) {
            if (m!=null) {
                soapObject.addProperty("permissions", m.saveToString());
            }
        }
        if (mIsRegistered!=null) {
            soapObject.addProperty("isRegistered", mIsRegistered);
        }
        if (mIsInvited!=null) {
            soapObject.addProperty("isInvited", mIsInvited);
        }
        if (mUserIsGuest!=null) {
            soapObject.addProperty("userIsGuest", mUserIsGuest);
        }
        if (mIsExternal!=null) {
            soapObject.addProperty("isExternal", mIsExternal);
        }
        if (mProfileId!=null) {
            SoapObject profileId=new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(profileId);
            soapObject.addSoapObject(profileId);
        }
        if (mShowOwnName!=null) {
            soapObject.addProperty("showOwnName", mShowOwnName);
        }
        if (mInputAudioGain!=null) {
            soapObject.addProperty("inputAudioGain", mInputAudioGain);
        }
        if (mInviteResponseType!=null) {
            soapObject.addProperty("inviteResponseType", mInviteResponseType.saveToString());
        }
        if (mInviteResponseDate!=null) {
            soapObject.addProperty("inviteResponseDate", mInviteResponseDate);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused for every index, and each getPropertyInfo call overwrites it,
        // so name and value are read out before the next call.
        PropertyInfo pi=new PropertyInfo();
        int n=soapObject.getPropertyCount();
        for (int i=0;i<n;++i) {
            soapObject.getPropertyInfo(i, pi);
            Object value=pi.getValue();
            String name=pi.name;

            // An unnamed property that holds a nested SoapObject takes the nested object's own
            // name, so child elements still match the names below.
            if ((name==null)&&(value instanceof SoapObject)) {
                name = ((SoapObject)value).getName();
            }
            // Every branch is tested for each property. Unknown names match none and are ignored,
            // and a repeated single-valued element overwrites the earlier one.
            if ("id".equals(name)) {
                // The value is cast to SoapObject, an instance is obtained from createSoapObject,
                // and that instance is then filled from the same element.
                ConferenceSessionParticipantId id = createSoapObject(ConferenceSessionParticipantId.class,(SoapObject) value);
                id.loadFromSoapObject((SoapObject) value);
                mId=id;
            }
            // A text value that arrives as a nested SoapObject is stored as an empty string;
            // otherwise its toString text is kept, so "Planning" gives mName "Planning".
            if ("name".equals(name)) {if (value instanceof SoapObject) { mName=""; } else { mName = ""+value.toString(); } }
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other text,
            // such as "1" or "yes", gives false.
            if ("moderatorOfAllSessions".equals(name)) { try { mModeratorOfAllSessions=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mModeratorOfAllSessions=false; } }
            if ("color".equals(name)) {if (value instanceof SoapObject) { mColor=""; } else { mColor = ""+value.toString(); } }
            // Each "roles" element appends one entry parsed by loadFromString. The list is not
            // cleared first, so a second load on the same object adds to the entries already
            // there.
            if ("roles".equals(name)) {
                ConferenceRoleType m = new ConferenceRoleType();
                m.loadFromString(value.toString());
                mRoles.add(m);
            }

            if ("receiveMediaPermission".equals(name)) { try { mReceiveMediaPermission=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mReceiveMediaPermission=false; } }
            // Text that Integer.parseInt rejects, such as "" or "12.5", sets the field to 0
            // instead of failing the load.
            if ("layoutId".equals(name)) { try { mLayoutId=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mLayoutId=0; } }
            if ("layout".equals(name)) {
                LayoutDTO m = createSoapObject(LayoutDTO.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mLayout=m;
            }
            if ("volume".equals(name)) { try { mVolume=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mVolume=0; } }
            if ("avatarResource".equals(name)) {
                ResourceId m = createSoapObject(ResourceId.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mAvatarResource=m;
            }
            // The media state is rebuilt from its text form like a role, but a later "mediaState"
            // element replaces the earlier one instead of adding to it.
            if ("mediaState".equals(name)) {
                MediaState m = new MediaState();
                m.loadFromString(value.toString());
                mMediaState = m;
            }

            // Permissions build up exactly like roles: each matching element appends one parsed
            // entry.
            if ("permissions".equals(name)) {
                ConferencePermissionType m = new ConferencePermissionType();
                m.loadFromString(value.toString());
                mPermissions.add(m);
            }

            if ("isRegistered".equals(name)) { try { mIsRegistered=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mIsRegistered=false; } }
            if ("isInvited".equals(name)) { try { mIsInvited=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mIsInvited=false; } }
            if ("userIsGuest".equals(name)) { try { mUserIsGuest=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mUserIsGuest=false; } }

            if ("isExternal".equals(name)) { try { mIsExternal=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mIsExternal=false; } }
            if ("profileId".equals(name)) {
                ProfileId m = createSoapObject(ProfileId.class,(SoapObject) value);
                m.loadFromSoapObject((SoapObject) value);
                mProfileId=m;
            }
            if ("showOwnName".equals(name)) { try { mShowOwnName=Boolean.parseBoolean(value.toString()); } catch (NumberFormatException e) { mShowOwnName=false; } }
            // The same integer rule applies: "7" gives 7, while a non-numeric value falls back to
            // 0.
            if ("inputAudioGain".equals(name)) { try { mInputAudioGain=Integer.parseInt(value.toString()); } catch (NumberFormatException e) { mInputAudioGain=0; } }
            if ("inviteResponseType".equals(name)) {
                InviteResponseType m = new InviteResponseType();
                m.loadFromString(value.toString());
                mInviteResponseType = m;
            }
            // The date is kept as the raw text received, with no parsing; a nested SoapObject
            // value becomes an empty string.
            if ("inviteResponseDate".equals(name)) {if (value instanceof SoapObject) { mInviteResponseDate=""; } else { mInviteResponseDate = ""+value.toString(); } }
        }
    }
}
