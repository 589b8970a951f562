/*
 * Maps one conference session's details between Java fields and a ksoap2 SoapObject, in both
 * directions. saveToSoapObject lets the parent class write its part first, then appends one
 * property or child element for each non-null field in a fixed order, repeating the element name
 * for each list entry. loadFromSoapObject lets the parent read first, then walks every property of
 * the incoming object once, matches it by element name and converts the text or nested object into
 * the matching field, skipping names it does not know. Enum-like values travel as strings through
 * saveToString and loadFromString, and nested identifiers and profiles travel as child
 * SoapObjects.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("UnusedDeclaration")
public class MobileConferenceSessionInfoDTO extends IvcsDTO {
	/**
	 * Sent as a nested id element rather than a flat value, because ConferenceSessionId writes its
	 * own properties into the child object.
	 */
	public ConferenceSessionId mId;
	public ConferenceRunType mRunType;
	public ConferenceId mConferenceId;
	public String mName;
	public String mDescription;
	/**
	 * Dates are kept as the raw text of the SOAP element, and neither method parses or checks
	 * their format.
	 */
	public String mStartDate;
	public Long mDuration;
	public String mOwnerName;
	/**
	 * Starts as an empty list rather than null, so the save loop and the load loop can use it
	 * directly; setting it to null makes saveToSoapObject throw NullPointerException when it
	 * reaches the loop.
	 */
	public List<ConferenceRoleType> mCurrentUserRoles = new ArrayList<ConferenceRoleType>();
	public Boolean mIsAllowRecordAccess;
	public Boolean mIsAllowUploadDocumentAccess;
	public Integer mCountUsers;
	public Integer mCountOnlineUsers;
	public Boolean mPeriodical;
	public Integer mSessionNumber;
	public List<ProfileDTO> mModerators = new ArrayList<ProfileDTO>();
	public Boolean mOnlySessionModerator;
	public ConferenceSessionState mState;
	public InviteResponseType mInviteResponseType;
	public Boolean mHasQuestionnaire;
	public Boolean mIsExistStoppedSessionOfConference;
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
	 * Fields left null are left out of the message rather than sent empty, so the receiver sees
	 * the element as absent. Each non-null value is written once, except list entries, which
	 * repeat the same element name.
	 */
	@Override
	public void saveToSoapObject (SoapObject soapObject) {
		// The parent's properties are written first, so they come before this class's elements in
		// the output.
		super.saveToSoapObject (soapObject);

		if (mId != null) {
			// The child element uses an empty namespace and the same element name that
			// loadFromSoapObject looks for, so a saved object reads back into the same field.
			SoapObject IdSO = new SoapObject ("", "id");
			mId.saveToSoapObject (IdSO);
			soapObject.addSoapObject (IdSO);
		}

		if (mRunType != null) {
			// Enum-like types are sent in their string form, and loadFromString turns the same
			// text back into a value on load.
			soapObject.addProperty ("runType", mRunType.saveToString ());
		}


		if (mConferenceId != null) {
			SoapObject ConferenceIdSO = new SoapObject ("", "conferenceId");
			mConferenceId.saveToSoapObject (ConferenceIdSO);
			soapObject.addSoapObject (ConferenceIdSO);
		}

		if (mName != null) {
			soapObject.addProperty ("name", mName);
		}

		if (mDescription != null) {
			soapObject.addProperty ("description", mDescription);
		}

		if (mStartDate != null) {
			soapObject.addProperty ("startDate", mStartDate);
		}

		if (mDuration != null) {
			soapObject.addProperty ("duration", mDuration);
		}

		if (mOwnerName != null) {
			soapObject.addProperty ("ownerName", mOwnerName);
		}

		// Each role becomes its own currentUserRoles property, so two roles give two sibling
		// elements with the same name. Null entries are skipped, and an empty list writes nothing.
		for (ConferenceRoleType element : mCurrentUserRoles) {
			if (element != null) {
				soapObject.addProperty ("currentUserRoles", element.saveToString ());
			}
		}

		if (mIsAllowRecordAccess != null) {
			soapObject.addProperty ("isAllowRecordAccess", mIsAllowRecordAccess);
		}

		if (mIsAllowUploadDocumentAccess != null) {
			soapObject.addProperty ("isAllowUploadDocumentAccess", mIsAllowUploadDocumentAccess);
		}

		if (mCountUsers != null) {
			soapObject.addProperty ("countUsers", mCountUsers);
		}

		if (mCountOnlineUsers != null) {
			soapObject.addProperty ("countOnlineUsers", mCountOnlineUsers);
		}

		if (mPeriodical != null) {
			soapObject.addProperty ("periodical", mPeriodical);
		}

		if (mSessionNumber != null) {
			soapObject.addProperty ("sessionNumber", mSessionNumber);
		}

		// Each moderator gets its own moderators child element, filled by ProfileDTO itself; null
		// entries are skipped.
		for (ProfileDTO element : mModerators) {
			if (element != null) {
				SoapObject moderatorsSO = new SoapObject ("", "moderators");
				element.saveToSoapObject (moderatorsSO);
				soapObject.addSoapObject (moderatorsSO);
			}
		}

		if (mOnlySessionModerator != null) {
			soapObject.addProperty ("onlySessionModerator", mOnlySessionModerator);
		}

		if (mState != null) {
			soapObject.addProperty ("state", mState.saveToString ());
		}


		if (mInviteResponseType != null) {
			soapObject.addProperty ("inviteResponseType", mInviteResponseType.saveToString ());
		}

		if (mHasQuestionnaire != null) {
			soapObject.addProperty ("hasQuestionnaire", mHasQuestionnaire);
		}

		if (mIsExistStoppedSessionOfConference != null) {
			soapObject.addProperty ("isExistStoppedSessionOfConference", mIsExistStoppedSessionOfConference);
		}

		if (mActualStartDate != null) {
			soapObject.addProperty ("actualStartDate", mActualStartDate);
		}

		if (mAudioTranslation != null) {
			soapObject.addProperty ("audioTranslation", mAudioTranslation.saveToString ());
		}


		if (mRoomStartDate != null) {
			soapObject.addProperty ("roomStartDate", mRoomStartDate);
		}

		if (mHidePoll != null) {
			soapObject.addProperty ("hidePoll", mHidePoll);
		}

		if (mDeleted != null) {
			soapObject.addProperty ("deleted", mDeleted);
		}

		if (mRoom != null) {
			soapObject.addProperty ("room", mRoom);
		}

		if (mConferenceType != null) {
			soapObject.addProperty ("conferenceType", mConferenceType.saveToString ());
		}


		if (mIsSubscriptionActive != null) {
			soapObject.addProperty ("isSubscriptionActive", mIsSubscriptionActive);
		}

		if (mAllSessionsParticipant != null) {
			soapObject.addProperty ("allSessionsParticipant", mAllSessionsParticipant);
		}

		if (mGuestAllowed != null) {
			soapObject.addProperty ("guestAllowed", mGuestAllowed);
		}

		if (mIsPasscodeRequired != null) {
			soapObject.addProperty ("isPasscodeRequired", mIsPasscodeRequired);
		}
	}

	/**
	 * A field whose element is absent keeps the value it already had, since only matched names
	 * assign. List fields are appended to and never cleared, so loading into an instance that
	 * already holds roles or moderators keeps the old entries and adds the new ones.
	 */
	@Override
	public void loadFromSoapObject (SoapObject soapObject) {
		super.loadFromSoapObject (soapObject);
		// One PropertyInfo is refilled by getPropertyInfo on every pass, so its value and name are
		// copied into locals before the next call refills it.
		PropertyInfo propertyInfo = new PropertyInfo ();
		Object property;
		String propertyName = null;
		for (int i = 0, count = soapObject.getPropertyCount (); i < count; i++) {
			soapObject.getPropertyInfo (i, propertyInfo);
			property = propertyInfo.getValue ();
			propertyName = propertyInfo.name;
			// When a property has no name but holds a nested object, that object's own element
			// name is used for matching, so nested children are still recognised.
			if (propertyName == null && property instanceof SoapObject) {
				propertyName = ((SoapObject) property).getName ();
			}
			// The id branch casts the value to SoapObject, so an id that arrives as plain text
			// throws ClassCastException. The nested object is obtained through createSoapObject
			// and then filled from the same element.
			if ("id".equals (propertyName)) {
				ConferenceSessionId id = createSoapObject (ConferenceSessionId.class, (SoapObject) property);
				id.loadFromSoapObject ((SoapObject) property);
				mId = id;
			}
			if ("runType".equals (propertyName)) {
				ConferenceRunType runType = new ConferenceRunType ();
				runType.loadFromString (property.toString ());
				mRunType = runType;
			}
			if ("conferenceId".equals (propertyName)) {
				ConferenceId conferenceId = createSoapObject (ConferenceId.class, (SoapObject) property);
				conferenceId.loadFromSoapObject ((SoapObject) property);
				mConferenceId = conferenceId;
			}
			// Plain text is stored as it is. When the value is a nested SoapObject instead, the
			// field becomes the empty string rather than null, so a present element always leaves
			// a non-null value. The same rule holds for the other string fields below.
			if ("name".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mName = (String.valueOf (property.toString ()));
				}
				else {
					mName = "";
				}
			}
			if ("description".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mDescription = (String.valueOf (property.toString ()));
				}
				else {
					mDescription = "";
				}
			}
			if ("startDate".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mStartDate = (String.valueOf (property.toString ()));
				}
				else {
					mStartDate = "";
				}
			}
			// Text that is not a whole number, such as "12.5" or "abc", makes parseLong throw, and
			// the duration falls back to 0 instead of failing the whole load.
			if ("duration".equals (propertyName)) {
				try {
					mDuration = Long.parseLong (property.toString ());
				}
				catch (NumberFormatException e) {
					mDuration = 0L;
				}
			}
			if ("ownerName".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mOwnerName = (String.valueOf (property.toString ()));
				}
				else {
					mOwnerName = "";
				}
			}
			// Each currentUserRoles element adds one entry, so three sibling elements yield three
			// roles in document order.
			if ("currentUserRoles".equals (propertyName)) {
				ConferenceRoleType currentUserRolesElement = new ConferenceRoleType ();
				currentUserRolesElement.loadFromString (property.toString ());
				mCurrentUserRoles.add (currentUserRolesElement);
			}
			// parseBoolean gives true only for the text true in any letter case: "TRUE" gives
			// true, while "1" or "yes" give false. The same holds for every Boolean field below.
			if ("isAllowRecordAccess".equals (propertyName)) {
				try {
					mIsAllowRecordAccess = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mIsAllowRecordAccess = false;
				}
			}
			if ("isAllowUploadDocumentAccess".equals (propertyName)) {
				try {
					mIsAllowUploadDocumentAccess = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mIsAllowUploadDocumentAccess = false;
				}
			}
			if ("countUsers".equals (propertyName)) {
				try {
					// This uses the same fallback as duration: non-numeric text, or a value
					// outside the int range such as "3000000000", yields 0.
					mCountUsers = Integer.parseInt (property.toString ());
				}
				catch (NumberFormatException e) {
					mCountUsers = 0;
				}
			}
			if ("countOnlineUsers".equals (propertyName)) {
				try {
					mCountOnlineUsers = Integer.parseInt (property.toString ());
				}
				catch (NumberFormatException e) {
					mCountOnlineUsers = 0;
				}
			}
			if ("periodical".equals (propertyName)) {
				try {
					mPeriodical = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mPeriodical = false;
				}
			}
			if ("sessionNumber".equals (propertyName)) {
				try {
					mSessionNumber = Integer.parseInt (property.toString ());
				}
				catch (NumberFormatException e) {
					mSessionNumber = 0;
				}
			}
			// Like the roles, every moderators element appends one ProfileDTO, and the value must
			// be a nested SoapObject for the cast to succeed.
			if ("moderators".equals (propertyName)) {
				ProfileDTO moderatorsElement = createSoapObject (ProfileDTO.class, (SoapObject) property);
				moderatorsElement.loadFromSoapObject ((SoapObject) property);
				mModerators.add (moderatorsElement);
			}
			if ("onlySessionModerator".equals (propertyName)) {
				try {
					mOnlySessionModerator = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mOnlySessionModerator = false;
				}
			}
			if ("state".equals (propertyName)) {
				// A fresh value object is built for each occurrence, so if the state element
				// repeats, the last one ends up in the field.
				ConferenceSessionState state = new ConferenceSessionState ();
				state.loadFromString (property.toString ());
				mState = state;
			}
			if ("inviteResponseType".equals (propertyName)) {
				InviteResponseType inviteResponseType = new InviteResponseType ();
				inviteResponseType.loadFromString (property.toString ());
				mInviteResponseType = inviteResponseType;
			}
			if ("hasQuestionnaire".equals (propertyName)) {
				try {
					mHasQuestionnaire = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mHasQuestionnaire = false;
				}
			}
			if ("isExistStoppedSessionOfConference".equals (propertyName)) {
				try {
					mIsExistStoppedSessionOfConference = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mIsExistStoppedSessionOfConference = false;
				}
			}
			if ("actualStartDate".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mActualStartDate = (String.valueOf (property.toString ()));
				}
				else {
					mActualStartDate = "";
				}
			}
			if ("audioTranslation".equals (propertyName)) {
				ConferenceTemplateAudioTranslationType audioTranslation = new ConferenceTemplateAudioTranslationType ();
				audioTranslation.loadFromString (property.toString ());
				mAudioTranslation = audioTranslation;
			}
			if ("roomStartDate".equals (propertyName)) {
				if (!(property instanceof SoapObject)) {
					mRoomStartDate = (String.valueOf (property.toString ()));
				}
				else {
					mRoomStartDate = "";
				}
			}
			if ("hidePoll".equals (propertyName)) {
				try {
					mHidePoll = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mHidePoll = false;
				}
			}
			if ("deleted".equals (propertyName)) {
				try {
					mDeleted = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mDeleted = false;
				}
			}
			if ("room".equals (propertyName)) {
				try {
					mRoom = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mRoom = false;
				}
			}
			if ("conferenceType".equals (propertyName)) {
				ConferenceType conferenceType = new ConferenceType ();
				conferenceType.loadFromString (property.toString ());
				mConferenceType = conferenceType;
			}
			if ("isSubscriptionActive".equals (propertyName)) {
				try {
					mIsSubscriptionActive = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mIsSubscriptionActive = false;
				}
			}
			if ("allSessionsParticipant".equals (propertyName)) {
				try {
					mAllSessionsParticipant = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mAllSessionsParticipant = false;
				}
			}
			if ("guestAllowed".equals (propertyName)) {
				try {
					mGuestAllowed = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mGuestAllowed = false;
				}
			}
			if ("isPasscodeRequired".equals (propertyName)) {
				try {
					mIsPasscodeRequired = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mIsPasscodeRequired = false;
				}
			}
		}
	}

}
