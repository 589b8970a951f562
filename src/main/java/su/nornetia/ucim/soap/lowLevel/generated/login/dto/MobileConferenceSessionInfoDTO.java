/*
 * Carries one conference session's details between the app and a SOAP service as ksoap2 objects.
 * saveToSoapObject writes each non-null field under a fixed element name: nested ids and moderator
 * profiles become child SoapObjects, and enum-like values become strings from saveToString.
 * loadFromSoapObject walks every property of a received SoapObject, matches it by that same name
 * and rebuilds the field, so the two methods round-trip through identical names. Both call the
 * base class before doing their own work. Repeated elements map to the two list fields, one entry
 * per occurrence.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionInfoDTO extends IvcsDTO {
    
    /**
     * Written as a child element named id. On read it is rebuilt by creating a ConferenceSessionId
     * and loading it from that child.
     */
    public ConferenceSessionId mId;
    
    /**
     * Travels as plain text: saveToString on write, and on read a fresh ConferenceRunType filled
     * by loadFromString.
     */
    public ConferenceRunType mRunType;
    
    public ConferenceId mConferenceId;
    
    public String mName;
    
    public String mDescription;
    
    /**
     * Kept as the raw string from the service, and no date parsing happens here. A nested element
     * in its place loads as an empty string, not null.
     */
    public String mStartDate;
    
    /**
     * A value that Long.parseLong rejects, such as "12.5" or "9999999999999999999" (beyond the
     * long range), loads as 0L rather than staying null.
     */
    public Long mDuration;
    
    public String mOwnerName;
    
    /**
     * Starts as an empty list rather than null, so the save loop can iterate without a null check.
     * Each role becomes its own repeated currentUserRoles property.
     */
    public List <ConferenceRoleType> mCurrentUserRoles = new ArrayList <ConferenceRoleType> ();
    
    /**
     * Like every Boolean field here, null means the element was absent or never set. On load it
     * becomes true only for the text "true" in any letter case, so "TRUE" gives true while "1" or
     * "yes" give false.
     */
    public Boolean mIsAllowRecordAccess;
    
    public Boolean mIsAllowUploadDocumentAccess;
    
    /**
     * Integer.parseInt failures, for example "abc" or "3000000000" (above the int range), leave 0
     * instead of null; the same rule holds for the other Integer fields.
     */
    public Integer mCountUsers;
    
    public Integer mCountOnlineUsers;
    
    public Boolean mPeriodical;
    
    /**
     * Read with the same integer rule, so a missing element leaves null but a malformed one leaves
     * 0.
     */
    public Integer mSessionNumber;
    
    /**
     * Each moderator is a separate child element named moderators. On load, one ProfileDTO is
     * appended per element in arrival order.
     */
    public List <ProfileDTO> mModerators = new ArrayList <ProfileDTO> ();
    
    public Boolean mOnlySessionModerator;
    
    public ConferenceSessionState mState;
    
    public InviteResponseType mInviteResponseType;
    
    public Boolean mHasQuestionnaire;
    
    public Boolean mIsExistStoppedSessionOfConference;
    
    /**
     * Another raw date string handled like mStartDate. This class enforces no relation between the
     * two dates.
     */
    public String mActualStartDate;
    
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    
    public String mRoomStartDate;
    
    public Boolean mHidePoll;
    
    public Boolean mDeleted;
    
    public Boolean mRoom;
    
    public ConferenceType mConferenceType;
    
    public Boolean mIsSubscriptionActive;
    
    public Boolean mAllSessionsParticipant;
    
    public Boolean mGuestAllowed;
    
    public Boolean mIsPasscodeRequired;
    
    /**
     * Adds properties to soapItem in a fixed order and skips every null field, so an absent value
     * produces no element at all rather than an empty one. An empty list field likewise adds
     * nothing.
     */
    @Override
    public void saveToSoapObject(SoapObject soapItem) {
        // Runs first, so whatever the base class writes comes before this class's properties.
        super.saveToSoapObject(soapItem);
        
        if (mId != null) {
            // A nested DTO gets its own SoapObject with an empty namespace, named after the field.
            // The child fills that object before it is attached to the parent.
            SoapObject soapValue = new SoapObject("", "id");
            mId.saveToSoapObject(soapValue);
            soapItem.addSoapObject(soapValue);
        }
        
        if (mRunType != null) {
            // Enum-like types are sent as the string from saveToString, which matches the
            // loadFromString call on read.
            soapItem.addProperty("runType", mRunType.saveToString());
        }
        
        if (mConferenceId != null) {
            SoapObject soapValue = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(soapValue);
            soapItem.addSoapObject(soapValue);
        }
        
        if (mName != null) {
            soapItem.addProperty("name", mName);
        }
        
        if (mDescription != null) {
            soapItem.addProperty("description", mDescription);
        }
        
        if (mStartDate != null) {
            soapItem.addProperty("startDate", mStartDate);
        }
        
        if (mDuration != null) {
            soapItem.addProperty("duration", mDuration);
        }
        
        if (mOwnerName != null) {
            soapItem.addProperty("ownerName", mOwnerName);
        }
        
        // Writes one currentUserRoles property per non-null entry. For roles [A, null, B], two
        // properties go out, and a later load rebuilds a two-item list.
        for (ConferenceRoleType currentUserRoles : mCurrentUserRoles) {
            if (currentUserRoles != null) {
                soapItem.addProperty("currentUserRoles", currentUserRoles.saveToString());
            }
        }
        if (mIsAllowRecordAccess != null) {
            soapItem.addProperty("isAllowRecordAccess", mIsAllowRecordAccess);
        }
        
        if (mIsAllowUploadDocumentAccess != null) {
            soapItem.addProperty("isAllowUploadDocumentAccess", mIsAllowUploadDocumentAccess);
        }
        
        if (mCountUsers != null) {
            soapItem.addProperty("countUsers", mCountUsers);
        }
        
        if (mCountOnlineUsers != null) {
            soapItem.addProperty("countOnlineUsers", mCountOnlineUsers);
        }
        
        if (mPeriodical != null) {
            soapItem.addProperty("periodical", mPeriodical);
        }
        
        if (mSessionNumber != null) {
            soapItem.addProperty("sessionNumber", mSessionNumber);
        }
        
        // Uses the same repeated pattern as the roles, but each moderator is serialized as a child
        // object. Null entries are dropped.
        for (ProfileDTO moderators : mModerators) {
            if (moderators != null) {
                SoapObject soapValue = new SoapObject("", "moderators");
                moderators.saveToSoapObject(soapValue);
                soapItem.addSoapObject(soapValue);
            }
        }
        if (mOnlySessionModerator != null) {
            soapItem.addProperty("onlySessionModerator", mOnlySessionModerator);
        }
        
        if (mState != null) {
            soapItem.addProperty("state", mState.saveToString());
        }
        
        if (mInviteResponseType != null) {
            soapItem.addProperty("inviteResponseType", mInviteResponseType.saveToString());
        }
        
        if (mHasQuestionnaire != null) {
            soapItem.addProperty("hasQuestionnaire", mHasQuestionnaire);
        }
        
        if (mIsExistStoppedSessionOfConference != null) {
            soapItem.addProperty("isExistStoppedSessionOfConference", mIsExistStoppedSessionOfConference);
        }
        
        if (mActualStartDate != null) {
            soapItem.addProperty("actualStartDate", mActualStartDate);
        }
        
        if (mAudioTranslation != null) {
            soapItem.addProperty("audioTranslation", mAudioTranslation.saveToString());
        }
        
        if (mRoomStartDate != null) {
            soapItem.addProperty("roomStartDate", mRoomStartDate);
        }
        
        if (mHidePoll != null) {
            soapItem.addProperty("hidePoll", mHidePoll);
        }
        
        if (mDeleted != null) {
            soapItem.addProperty("deleted", mDeleted);
        }
        
        if (mRoom != null) {
            soapItem.addProperty("room", mRoom);
        }
        
        if (mConferenceType != null) {
            soapItem.addProperty("conferenceType", mConferenceType.saveToString());
        }
        
        if (mIsSubscriptionActive != null) {
            soapItem.addProperty("isSubscriptionActive", mIsSubscriptionActive);
        }
        
        if (mAllSessionsParticipant != null) {
            soapItem.addProperty("allSessionsParticipant", mAllSessionsParticipant);
        }
        
        if (mGuestAllowed != null) {
            soapItem.addProperty("guestAllowed", mGuestAllowed);
        }
        
        if (mIsPasscodeRequired != null) {
            soapItem.addProperty("isPasscodeRequired", mIsPasscodeRequired);
        }
    }
    
    /**
     * Fills fields from soapItem's properties in document order. A field whose name never appears
     * keeps its current value. A name seen twice overwrites a scalar field with the later value,
     * but appends to a list field.
     */
    @Override
    public void loadFromSoapObject(SoapObject soapItem) {
        super.loadFromSoapObject(soapItem);
        
        // A single PropertyInfo is refilled by getPropertyInfo on each pass instead of allocating
        // one per property.
        PropertyInfo propertyInfo = new PropertyInfo();
        
        int propertyCount = soapItem.getPropertyCount();
        for (int propertyIndex = 0; propertyIndex < propertyCount; propertyIndex++) {
            soapItem.getPropertyInfo(propertyIndex, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // When the property carries no name but its value is a nested SoapObject, the
            // element's own name is used for matching instead.
            if ((propertyName == null) && (property instanceof SoapObject)) {
                SoapObject propertySoap = (SoapObject)property;
                propertyName = propertySoap.getName();
            }
            // These are independent if blocks rather than an else-if chain. Every name string is
            // distinct, so at most one branch acts on a given property.
            if("id".equals(propertyName)) {
                // The object comes from createSoapObject with the target class and the element,
                // then loads its own fields from that same element.
                ConferenceSessionId tmpObject = createSoapObject(ConferenceSessionId.class, (SoapObject)property);
                tmpObject.loadFromSoapObject((SoapObject)property);
                mId = tmpObject;
            }
            if("runType".equals(propertyName)) {
                ConferenceRunType tmpObject = new ConferenceRunType();
                tmpObject.loadFromString(property.toString());
                mRunType = tmpObject;
            }
            if("conferenceId".equals(propertyName)) {
                ConferenceId tmpObject = createSoapObject(ConferenceId.class, (SoapObject)property);
                tmpObject.loadFromSoapObject((SoapObject)property);
                mConferenceId = tmpObject;
            }
            if("name".equals(propertyName)) {
                // A primitive value is taken as its text. A nested SoapObject in this slot yields
                // an empty string rather than null.
                if (!(property instanceof SoapObject)) {
                    mName = String.valueOf(property.toString());
                } else {
                    mName = "";
                }
            }
            if("description".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mDescription = String.valueOf(property.toString());
                } else {
                    mDescription = "";
                }
            }
            if("startDate".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mStartDate = String.valueOf(property.toString());
                } else {
                    mStartDate = "";
                }
            }
            // Any NumberFormatException from parsing falls back to 0L, so a duration that is
            // present but malformed reads as zero.
            if("duration".equals(propertyName)) {
                try {
                    mDuration = Long.parseLong(property.toString());
                } catch(NumberFormatException ex) {
                    mDuration = 0L;
                }
            }
            if("ownerName".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mOwnerName = String.valueOf(property.toString());
                } else {
                    mOwnerName = "";
                }
            }
            // Appends to the existing list without clearing it. Loading into an instance that
            // already holds roles therefore keeps the old entries as well.
            if("currentUserRoles".equals(propertyName)) {
                ConferenceRoleType tmpObject = new ConferenceRoleType();
                tmpObject.loadFromString(property.toString());
                mCurrentUserRoles.add(tmpObject);
            }
            if("isAllowRecordAccess".equals(propertyName)) {
                try {
                    mIsAllowRecordAccess = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsAllowRecordAccess = false;
                }
            }
            if("isAllowUploadDocumentAccess".equals(propertyName)) {
                try {
                    mIsAllowUploadDocumentAccess = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsAllowUploadDocumentAccess = false;
                }
            }
            if("countUsers".equals(propertyName)) {
                try {
                    mCountUsers = Integer.parseInt(property.toString());
                } catch(NumberFormatException ex) {
                    mCountUsers = 0;
                }
            }
            if("countOnlineUsers".equals(propertyName)) {
                try {
                    mCountOnlineUsers = Integer.parseInt(property.toString());
                } catch(NumberFormatException ex) {
                    mCountOnlineUsers = 0;
                }
            }
            if("periodical".equals(propertyName)) {
                try {
                    mPeriodical = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mPeriodical = false;
                }
            }
            if("sessionNumber".equals(propertyName)) {
                try {
                    mSessionNumber = Integer.parseInt(property.toString());
                } catch(NumberFormatException ex) {
                    mSessionNumber = 0;
                }
            }
            // Each moderators element adds one ProfileDTO, built and loaded the same way as the
            // single nested id above.
            if("moderators".equals(propertyName)) {
                ProfileDTO tmpObject = createSoapObject(ProfileDTO.class, (SoapObject)property);
                tmpObject.loadFromSoapObject((SoapObject)property);
                mModerators.add(tmpObject);
            }
            if("onlySessionModerator".equals(propertyName)) {
                try {
                    mOnlySessionModerator = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mOnlySessionModerator = false;
                }
            }
            // The state, invite response, audio translation and conference type all follow the
            // same text round trip as runType.
            if("state".equals(propertyName)) {
                ConferenceSessionState tmpObject = new ConferenceSessionState();
                tmpObject.loadFromString(property.toString());
                mState = tmpObject;
            }
            if("inviteResponseType".equals(propertyName)) {
                InviteResponseType tmpObject = new InviteResponseType();
                tmpObject.loadFromString(property.toString());
                mInviteResponseType = tmpObject;
            }
            if("hasQuestionnaire".equals(propertyName)) {
                try {
                    mHasQuestionnaire = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mHasQuestionnaire = false;
                }
            }
            if("isExistStoppedSessionOfConference".equals(propertyName)) {
                try {
                    mIsExistStoppedSessionOfConference = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsExistStoppedSessionOfConference = false;
                }
            }
            if("actualStartDate".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mActualStartDate = String.valueOf(property.toString());
                } else {
                    mActualStartDate = "";
                }
            }
            if("audioTranslation".equals(propertyName)) {
                ConferenceTemplateAudioTranslationType tmpObject = new ConferenceTemplateAudioTranslationType();
                tmpObject.loadFromString(property.toString());
                mAudioTranslation = tmpObject;
            }
            if("roomStartDate".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mRoomStartDate = String.valueOf(property.toString());
                } else {
                    mRoomStartDate = "";
                }
            }
            if("hidePoll".equals(propertyName)) {
                try {
                    mHidePoll = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mHidePoll = false;
                }
            }
            if("deleted".equals(propertyName)) {
                try {
                    mDeleted = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mDeleted = false;
                }
            }
            if("room".equals(propertyName)) {
                try {
                    mRoom = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mRoom = false;
                }
            }
            if("conferenceType".equals(propertyName)) {
                ConferenceType tmpObject = new ConferenceType();
                tmpObject.loadFromString(property.toString());
                mConferenceType = tmpObject;
            }
            if("isSubscriptionActive".equals(propertyName)) {
                try {
                    mIsSubscriptionActive = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsSubscriptionActive = false;
                }
            }
            if("allSessionsParticipant".equals(propertyName)) {
                try {
                    mAllSessionsParticipant = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mAllSessionsParticipant = false;
                }
            }
            if("guestAllowed".equals(propertyName)) {
                try {
                    mGuestAllowed = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mGuestAllowed = false;
                }
            }
            // This is the last mapping. A property whose name matches none of the branches above
            // is ignored without error.
            if("isPasscodeRequired".equals(propertyName)) {
                try {
                    mIsPasscodeRequired = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsPasscodeRequired = false;
                }
            }
        }
    }
}
