/*
 * Converts one conference-session record to and from a ksoap2 SoapObject, field by field.
 * saveToSoapObject lets IvcsDTO write its properties first. It then appends one property or nested
 * child element for each non-null field, in a fixed order. loadFromSoapObject lets the parent read
 * first. It then walks every property of the incoming object and fills the field whose element
 * name matches. Plain values travel as simple properties, enum-like types as text through
 * saveToString and loadFromString, and ids and nested DTOs as child SoapObjects with an empty
 * namespace. The two list fields map to repeated sibling elements that share one name, one element
 * per entry.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * All fields are public and may be null. On save, null means the element is left out. On load, a
 * field whose element is absent is not assigned, so a reused instance keeps whatever value it held
 * before.
 */
public class LiveConferenceSessionDTO extends IvcsDTO {

	public ConferenceSessionId mId;
	public String mName;
	public String mDescription;
	public ConferenceId mConferenceId;
	public ProfileId mOwnerProfileId;
	public String mOwnerName;
	public ResourceId mOwnerAvatarId;
	public Boolean mRecording;
	public Boolean mTranscribing;
	public String mStartDate;
	public String mActualStartDate;
	public String mLastMediaSessionStartDate;
	public Long mDuration;
	public Integer mParticipantsCount;
	public ConferenceSessionState mState;
	public Boolean mPeriodical;
	public ScheduleDTO mSchedule;
	public ResourceIdElement mRootFolderId;
	/**
	 * Starts as an empty list, so the save loop can iterate it without a null check. The load
	 * method appends to it rather than replacing it.
	 */
	public List<ConferenceFeatureType> mFeatures = new ArrayList<ConferenceFeatureType>();
	public Boolean mHasVVoIPSupport;
	public Boolean mIsAudioOnlyMode;
	public ConferenceTemplateAudioTranslationType mAudioTranslationType;
	public ConferenceType mConferenceType;
	public MediaState mAttendeeSubscribeLimit;
	public Boolean mRoom;
	public SubscriptionDTO mSubscription;
	public String mConferenceSystemTicketLink;
	public Long mConferenceNumber;
	public Long mPreviousConferenceNumber;
	public SharingLevel mSharingLevel;
	public EventStyleDTO mEventStyle;
	public String mGuestLink;
	public String mSelfRegistrationLink;
	public Boolean mAutoStartStop;
	public LayoutPreference mLayoutPreference;
	public Integer mLayoutId;
	public LayoutDTO mLayout;
	public ConferenceJoinRestriction mJoinRestriction;
	/**
	 * Like mFeatures, this list is initialised empty, written as repeated elements, and grown by
	 * append during load.
	 */
	public List<ConferencePermissionType> mAttendeePermissions = new ArrayList<ConferencePermissionType>();
	public MediaState mAttendeeMediaState;
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		// The parent is called first so that its properties come before this class's elements in
		// the output.
		super.saveToSoapObject(soapObject);
		if (mId != null) {
        	// The child element is created under the name "id" with an empty namespace. The id
        	// then writes its own content into the child, and the child is attached only after it
        	// has been filled.
        	SoapObject ns = new SoapObject("","id");
        	mId.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mName != null) {
			soapObject.addProperty("name", mName);
		}
		if (mDescription != null) {
			soapObject.addProperty("description", mDescription);
		}
		if (mConferenceId != null) {
        	SoapObject ns = new SoapObject("","conferenceId");
        	mConferenceId.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mOwnerProfileId != null) {
        	SoapObject ns = new SoapObject("","ownerProfileId");
        	mOwnerProfileId.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mOwnerName != null) {
			soapObject.addProperty("ownerName", mOwnerName);
		}
		if (mOwnerAvatarId != null) {
        	SoapObject ns = new SoapObject("","ownerAvatarId");
        	mOwnerAvatarId.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mRecording != null) {
			soapObject.addProperty("recording", mRecording);
		}
		if (mTranscribing != null) {
			soapObject.addProperty("transcribing", mTranscribing);
		}
		if (mStartDate != null) {
			soapObject.addProperty("startDate", mStartDate);
		}
		if (mActualStartDate != null) {
			soapObject.addProperty("actualStartDate", mActualStartDate);
		}
		if (mLastMediaSessionStartDate != null) {
			soapObject.addProperty("lastMediaSessionStartDate", mLastMediaSessionStartDate);
		}
		if (mDuration != null) {
			soapObject.addProperty("duration", mDuration);
		}
		if (mParticipantsCount != null) {
			soapObject.addProperty("participantsCount", mParticipantsCount);
		}
		if (mState != null) {
			// Enum-like values are written as their string form, not as nested objects.
			// loadFromString reverses this on load.
			soapObject.addProperty("state", mState.saveToString());
		}
		if (mPeriodical != null) {
			soapObject.addProperty("periodical", mPeriodical);
		}
		if (mSchedule != null) {
        	SoapObject ns = new SoapObject("","schedule");
        	mSchedule.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mRootFolderId != null) {
        	SoapObject ns = new SoapObject("","rootFolderId");
        	mRootFolderId.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		// Each non-null entry becomes its own "features" property. For example, the list [A, null,
		// B] produces two sibling features elements; the null entry is skipped.
		for (ConferenceFeatureType metadataElement : mFeatures) {
			if (metadataElement != null) {
				soapObject.addProperty("features", metadataElement.saveToString());
			}
		}
		if (mHasVVoIPSupport != null) {
			soapObject.addProperty("hasVVoIPSupport", mHasVVoIPSupport);
		}
		if (mIsAudioOnlyMode != null) {
			soapObject.addProperty("isAudioOnlyMode", mIsAudioOnlyMode);
		}
		if (mAudioTranslationType != null) {
			soapObject.addProperty("audioTranslationType", mAudioTranslationType.saveToString());
		}
		if (mConferenceType != null) {
			soapObject.addProperty("conferenceType", mConferenceType.saveToString());
		}
		if (mAttendeeSubscribeLimit != null) {
			soapObject.addProperty("attendeeSubscribeLimit", mAttendeeSubscribeLimit.saveToString());
		}
		if (mRoom != null) {
			soapObject.addProperty("room", mRoom);
		}
		if (mSubscription != null) {
        	SoapObject ns = new SoapObject("","subscription");
        	mSubscription.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mConferenceSystemTicketLink != null) {
			soapObject.addProperty("conferenceSystemTicketLink", mConferenceSystemTicketLink);
		}
		if (mConferenceNumber != null) {
			soapObject.addProperty("conferenceNumber", mConferenceNumber);
		}
		if (mPreviousConferenceNumber != null) {
			soapObject.addProperty("previousConferenceNumber", mPreviousConferenceNumber);
		}
		if (mSharingLevel != null) {
			soapObject.addProperty("sharingLevel", mSharingLevel.saveToString());
		}
		if (mEventStyle != null) {
        	SoapObject ns = new SoapObject("","eventStyle");
        	mEventStyle.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mGuestLink != null) {
			soapObject.addProperty("guestLink", mGuestLink);
		}
		if (mSelfRegistrationLink != null) {
			soapObject.addProperty("selfRegistrationLink", mSelfRegistrationLink);
		}
		if (mAutoStartStop != null) {
			soapObject.addProperty("autoStartStop", mAutoStartStop);
		}
		if (mLayoutPreference != null) {
			soapObject.addProperty("layoutPreference", mLayoutPreference.saveToString());
		}
		if (mLayoutId != null) {
			soapObject.addProperty("layoutId", mLayoutId);
		}
		if (mLayout != null) {
        	SoapObject ns = new SoapObject("","layout");
        	mLayout.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
		if (mJoinRestriction != null) {
			soapObject.addProperty("joinRestriction", mJoinRestriction.saveToString());
		}
		// This loop follows the same rule as the features loop: one "attendeePermissions" property
		// per non-null entry, in list order.
		for (ConferencePermissionType metadataElement : mAttendeePermissions) {
			if (metadataElement != null) {
				soapObject.addProperty("attendeePermissions", metadataElement.saveToString());
			}
		}
		if (mAttendeeMediaState != null) {
			soapObject.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		// The parent reads its own fields first. The loop below then looks at every property
		// again, including those the parent already handled, and ignores names it does not know.
		super.loadFromSoapObject(soapObject);
		// A single PropertyInfo is reused for every index. getPropertyInfo overwrites its name and
		// value on each pass, so the name and value must be read before the next call.
		PropertyInfo mark = new PropertyInfo();
		final int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, mark);
			Object value = mark.getValue();
			String name = mark.name;
			// When a property has no name but holds a nested object, that object's element name is
			// used for matching. This lets child elements that arrive without a property name
			// still reach the right field.
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			
			// Each check is a separate if against a distinct name, so at most one branch runs per
			// property. If a single-valued element appears twice, the later occurrence overwrites
			// the earlier one.
			if ("id".equals(name)) {
				// createSoapObject from the parent class supplies the instance for the given type.
				// The following call then fills it from the same nested element.
				mId = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
				mId.loadFromSoapObject((SoapObject) value);
			}
			if ("name".equals(name)) {
				// Text fields accept any non-object value through toString. If the value arrives
				// as a nested SoapObject instead of plain content, the field is set to an empty
				// string rather than the object's text.
				if (!(value instanceof SoapObject)) {
					mName = value.toString();
				} else {
					mName = "";
				}
			}
			if ("description".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mDescription = value.toString();
				} else {
					mDescription = "";
				}
			}
			if ("conferenceId".equals(name)) {
				mConferenceId = createSoapObject(ConferenceId.class, (SoapObject) value);
				mConferenceId.loadFromSoapObject((SoapObject) value);
			}
			if ("ownerProfileId".equals(name)) {
				mOwnerProfileId = createSoapObject(ProfileId.class, (SoapObject) value);
				mOwnerProfileId.loadFromSoapObject((SoapObject) value);
			}
			if ("ownerName".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mOwnerName = value.toString();
				} else {
					mOwnerName = "";
				}
			}
			if ("ownerAvatarId".equals(name)) {
				mOwnerAvatarId = createSoapObject(ResourceId.class, (SoapObject) value);
				mOwnerAvatarId.loadFromSoapObject((SoapObject) value);
			}
			if ("recording".equals(name)) {
				try {
					// Boolean.parseBoolean returns true only for "true" in any letter case. Any
					// other text, such as "1" or "yes", yields false.
					mRecording = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mRecording = false;
				}
			}
			if ("transcribing".equals(name)) {
				try {
					mTranscribing = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mTranscribing = false;
				}
			}
			if ("startDate".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mStartDate = value.toString();
				} else {
					mStartDate = "";
				}
			}
			if ("actualStartDate".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mActualStartDate = value.toString();
				} else {
					mActualStartDate = "";
				}
			}
			if ("lastMediaSessionStartDate".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mLastMediaSessionStartDate = value.toString();
				} else {
					mLastMediaSessionStartDate = "";
				}
			}
			if ("duration".equals(name)) {
				try {
					// The text is parsed as a decimal long, so "3600" yields 3600L. Text that
					// cannot be parsed, such as "" or "12.5", leaves the field at 0L.
					mDuration = Long.parseLong(value.toString());
				} catch (NumberFormatException e) {
					mDuration = 0L;
				}
			}
			if ("participantsCount".equals(name)) {
				try {
					// The text is parsed as an int. A value outside the int range, such as
					// "2147483648", fails to parse and leaves the field at 0, the same as
					// non-numeric text.
					mParticipantsCount = Integer.parseInt(value.toString());
				} catch (NumberFormatException e) {
					mParticipantsCount = 0;
				}
			}
			if ("state".equals(name)) {
				// A fresh instance is created for each state element and filled from its text. Any
				// previous instance is replaced, not modified.
				mState = new ConferenceSessionState();
				mState.loadFromString(value.toString());
			}
			if ("periodical".equals(name)) {
				try {
					mPeriodical = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mPeriodical = false;
				}
			}
			if ("schedule".equals(name)) {
				mSchedule = createSoapObject(ScheduleDTO.class, (SoapObject) value);
				mSchedule.loadFromSoapObject((SoapObject) value);
			}
			if ("rootFolderId".equals(name)) {
				mRootFolderId = createSoapObject(ResourceIdElement.class, (SoapObject) value);
				mRootFolderId.loadFromSoapObject((SoapObject) value);
			}
			// Each features element adds one entry and the list is never cleared first. Loading
			// two elements into an instance that already holds one entry therefore leaves three
			// entries.
			if ("features".equals(name)) {
				ConferenceFeatureType element = new ConferenceFeatureType();
				element.loadFromString(value.toString());
				mFeatures.add(element);
			}
			if ("hasVVoIPSupport".equals(name)) {
				try {
					mHasVVoIPSupport = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mHasVVoIPSupport = false;
				}
			}
			if ("isAudioOnlyMode".equals(name)) {
				try {
					mIsAudioOnlyMode = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mIsAudioOnlyMode = false;
				}
			}
			if ("audioTranslationType".equals(name)) {
				mAudioTranslationType = new ConferenceTemplateAudioTranslationType();
				mAudioTranslationType.loadFromString(value.toString());
			}
			if ("conferenceType".equals(name)) {
				mConferenceType = new ConferenceType();
				mConferenceType.loadFromString(value.toString());
			}
			if ("attendeeSubscribeLimit".equals(name)) {
				mAttendeeSubscribeLimit = new MediaState();
				mAttendeeSubscribeLimit.loadFromString(value.toString());
			}
			if ("room".equals(name)) {
				try {
					mRoom = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mRoom = false;
				}
			}
			if ("subscription".equals(name)) {
				mSubscription = createSoapObject(SubscriptionDTO.class, (SoapObject) value);
				mSubscription.loadFromSoapObject((SoapObject) value);
			}
			if ("conferenceSystemTicketLink".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mConferenceSystemTicketLink = value.toString();
				} else {
					mConferenceSystemTicketLink = "";
				}
			}
			if ("conferenceNumber".equals(name)) {
				try {
					mConferenceNumber = Long.parseLong(value.toString());
				} catch (NumberFormatException e) {
					mConferenceNumber = 0L;
				}
			}
			if ("previousConferenceNumber".equals(name)) {
				try {
					mPreviousConferenceNumber = Long.parseLong(value.toString());
				} catch (NumberFormatException e) {
					mPreviousConferenceNumber = 0L;
				}
			}
			if ("sharingLevel".equals(name)) {
				mSharingLevel = new SharingLevel();
				mSharingLevel.loadFromString(value.toString());
			}
			if ("eventStyle".equals(name)) {
				mEventStyle = createSoapObject(EventStyleDTO.class, (SoapObject) value);
				mEventStyle.loadFromSoapObject((SoapObject) value);
			}
			if ("guestLink".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mGuestLink = value.toString();
				} else {
					mGuestLink = "";
				}
			}
			if ("selfRegistrationLink".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mSelfRegistrationLink = value.toString();
				} else {
					mSelfRegistrationLink = "";
				}
			}
			if ("autoStartStop".equals(name)) {
				try {
					mAutoStartStop = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mAutoStartStop = false;
				}
			}
			if ("layoutPreference".equals(name)) {
				mLayoutPreference = new LayoutPreference();
				mLayoutPreference.loadFromString(value.toString());
			}
			// This follows the same parse rule as participantsCount: decimal int text, or 0 when
			// the text cannot be parsed.
			if ("layoutId".equals(name)) {
				try {
					mLayoutId = Integer.parseInt(value.toString());
				} catch (NumberFormatException e) {
					mLayoutId = 0;
				}
			}
			if ("layout".equals(name)) {
				mLayout = createSoapObject(LayoutDTO.class, (SoapObject) value);
				mLayout.loadFromSoapObject((SoapObject) value);
			}
			if ("joinRestriction".equals(name)) {
				mJoinRestriction = new ConferenceJoinRestriction();
				mJoinRestriction.loadFromString(value.toString());
			}
			// Each attendeePermissions element adds one entry to the existing list. Entries
			// accumulate across loads, just as with features.
			if ("attendeePermissions".equals(name)) {
				ConferencePermissionType element = new ConferencePermissionType();
				element.loadFromString(value.toString());
				mAttendeePermissions.add(element);
			}
			if ("attendeeMediaState".equals(name)) {
				mAttendeeMediaState = new MediaState();
				mAttendeeMediaState.loadFromString(value.toString());
			}
		}
	}
	
}
