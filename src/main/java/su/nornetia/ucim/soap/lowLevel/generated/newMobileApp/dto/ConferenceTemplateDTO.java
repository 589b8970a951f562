/*
 * Maps a conference template, with its names, types, flags, permission and feature lists,
 * translation maps and redial settings, to and from a ksoap2 SoapObject. saveToSoapObject writes
 * the IvcsDTO properties first, then one property per set field, one repeated property per list
 * item and a nested element per translation map. loadFromSoapObject reads the parent's properties,
 * then walks the object's properties once, dispatching on each name. Enum-like wrappers travel as
 * text through their saveToString and loadFromString methods. Loading adds to the lists and maps
 * already held, so a reused instance keeps earlier entries.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ConferenceTemplateDTO extends IvcsDTO {
	/**
	 * Nested identifier, written as a child element named "id" rather than as a plain property.
	 */
	public ConferenceTemplateId mId;

	public String mName;

	public String mOriginalName;

	public String mDescription;

	public String mOriginalDescription;

	public ConferenceRunType mRunType;

	public ConferenceType mConferenceType;

	public ConferenceTemplateIconType mIconType;

	public Boolean mIsDefault;

	public Boolean mShowNamesInChat;

	public Boolean mSelfRegistrationEnabled;

	/**
	 * Each entry becomes its own repeated "attendeeRules" property; null entries are skipped on
	 * save.
	 */
	public List<ConferencePermissionType> mAttendeeRules = new ArrayList<ConferencePermissionType>();

	public MediaState mAttendeeMediaState;

	/**
	 * Uses the same MediaState wrapper as mAttendeeMediaState, but is sent under "subscribeLimit".
	 */
	public MediaState mSubscribeLimit;

	public ConferenceTemplateOwnerType mOwnerType;

	public ConferenceTemplateAudioTranslationType mAudioTranslationType;

	public SharingLevel mSharingLevel;

	/**
	 * Both feature lists share one type but travel under separate property names,
	 * "conferenceFeatures" and "domainFeatures".
	 */
	public List<ConferenceFeatureType> mConferenceFeatures = new ArrayList<ConferenceFeatureType>();

	public List<ConferenceFeatureType> mDomainFeatures = new ArrayList<ConferenceFeatureType>();

	public String mDomainId;

	/**
	 * Переводы названия шаблона конференции (ключ - коды языков, значение -
	 * название)
	 */
	public Map<String, String> mNameTranslations = new Hashtable<String, String>();

	/**
	 * Переводы описания шаблона конференции (ключ - коды языков, значение -
	 * описание)
	 */
	public Map<String, String> mDescriptionTranslations = new Hashtable<String, String>();

	public Boolean mAutoStartStop;

	public LayoutPreference mLayoutPreference;

	public MediaServerDistribution mMediaServerDistribution;

	/**
	 * The Integer fields are loaded as 0, not null, when their text does not parse as an int.
	 */
	public Integer mIvrSchemeId;

	public Integer mRedialAttempts;

	public Integer mRedialInterval;

	public Boolean mAudioOnlyMode;

	public ConferenceJoinRestriction mJoinRestriction;

	public ConferenceTemplateDTO() {
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		// Parent properties are added first, so they precede this class's properties in the
		// message.
		super.saveToSoapObject(object);
		if (mId != null) {
			SoapObject subObject = new SoapObject("", "id");
			mId.saveToSoapObject(subObject);
			object.addSoapObject(subObject);
		}
		// Each optional field is written only when non-null, so on load the field keeps its prior
		// value, null for a new instance.
		if (mName != null)
			object.addProperty("name", mName);
		if (mOriginalName != null)
			object.addProperty("originalName", mOriginalName);
		if (mDescription != null)
			object.addProperty("description", mDescription);
		if (mOriginalDescription != null)
			object.addProperty("originalDescription", mOriginalDescription);
		if (mRunType != null)
			object.addProperty("runType", mRunType.saveToString());
		if (mConferenceType != null)
			object.addProperty("conferenceType", mConferenceType.saveToString());
		// ConferenceTemplateIconType writes the text "null" when its own value is unset, so any
		// non-null wrapper produces this property.
		if (mIconType != null)
			object.addProperty("iconType", mIconType.saveToString());
		if (mIsDefault != null)
			object.addProperty("isDefault", mIsDefault);
		if (mShowNamesInChat != null)
			object.addProperty("showNamesInChat", mShowNamesInChat);
		if (mSelfRegistrationEnabled != null)
			object.addProperty("selfRegistrationEnabled",
					mSelfRegistrationEnabled);
		// Lists are flattened into repeated sibling properties with one name; for example, two
		// rules give two "attendeeRules" properties, and loading rebuilds the list by appending
		// each in turn.
		for (ConferencePermissionType item : mAttendeeRules) {
			if (item != null) {
				object.addProperty("attendeeRules", item.saveToString());
			}
		}
		if (mAttendeeMediaState != null)
			object.addProperty("attendeeMediaState",
					mAttendeeMediaState.saveToString());
		if (mSubscribeLimit != null)
			object.addProperty("subscribeLimit", mSubscribeLimit.saveToString());
		if (mOwnerType != null)
			object.addProperty("ownerType", mOwnerType.saveToString());
		if (mAudioTranslationType != null)
			object.addProperty("audioTranslationType",
					mAudioTranslationType.saveToString());
		if (mSharingLevel != null)
			object.addProperty("sharingLevel", mSharingLevel.saveToString());
		for (ConferenceFeatureType item : mConferenceFeatures) {
			if (item != null) {
				object.addProperty("conferenceFeatures", item.saveToString());
			}
		}
		for (ConferenceFeatureType item : mDomainFeatures) {
			if (item != null) {
				object.addProperty("domainFeatures", item.saveToString());
			}
		}
		if (mDomainId != null)
			object.addProperty("domainId", mDomainId);
		// The map becomes a "nameTranslations" element holding one "entry" child per pair, each
		// with "key" and "value" children; for example, {en=Meeting} gives an entry with key "en"
		// and value "Meeting". The element is written even for an empty map.
		if (mNameTranslations != null) {
			SoapObject elementObject = null;
			SoapObject subObject = new SoapObject("", "nameTranslations");
			Set<Entry<String, String>> entries = mNameTranslations.entrySet();
			for (Entry<String, String> entrie : entries) {
				elementObject = new SoapObject("", "entry");
				String key = entrie.getKey();
				String value = entrie.getValue();
				// A null key or value is left out of its entry; on load such an entry is dropped,
				// since both parts are required there.
				if (key != null) {
					elementObject.addProperty("key", key);
				}
				if (value != null) {
					elementObject.addProperty("value", value);
				}
				// Entries appear in the map's iteration order, which a Hashtable does not tie to
				// insertion order.
				subObject.addSoapObject(elementObject);
			}
			object.addSoapObject(subObject);
		}
		// Same layout as nameTranslations, under the element name "descriptionTranslations".
		if (mDescriptionTranslations != null) {
			SoapObject elementObject = null;
			SoapObject subObject = new SoapObject("",
					"descriptionTranslations");
			Set<Entry<String, String>> entries = mDescriptionTranslations
					.entrySet();
			for (Entry<String, String> entrie : entries) {
				elementObject = new SoapObject("", "entry");
				String key = entrie.getKey();
				String value = entrie.getValue();
				if (key != null) {
					elementObject.addProperty("key", key);
				}
				if (value != null) {
					elementObject.addProperty("value", value);
				}
				subObject.addSoapObject(elementObject);
			}
			object.addSoapObject(subObject);
		}
		if (mAutoStartStop != null)
			object.addProperty("autoStartStop", mAutoStartStop);
		if (mLayoutPreference != null)
			object.addProperty("layoutPreference",
					mLayoutPreference.saveToString());
		if (mMediaServerDistribution != null)
			object.addProperty("mediaServerDistribution",
					mMediaServerDistribution.saveToString());
		// Integers are added as Integer objects; loading parses their text back.
		if (mIvrSchemeId != null)
			object.addProperty("ivrSchemeId", mIvrSchemeId);
		if (mRedialAttempts != null)
			object.addProperty("redialAttempts", mRedialAttempts);
		if (mRedialInterval != null)
			object.addProperty("redialInterval", mRedialInterval);
		if (mAudioOnlyMode != null)
			object.addProperty("audioOnlyMode", mAudioOnlyMode);
		if (mJoinRestriction != null)
			object.addProperty("joinRestriction", mJoinRestriction.saveToString());
	}

	@Override
	public void loadFromSoapObject(SoapObject object) {
		super.loadFromSoapObject(object);

		PropertyInfo pi = new PropertyInfo();
		// A single pass over all properties in which each name is checked against every branch; a
		// repeated scalar name overwrites, so its last occurrence wins.
		for (int i = 0, n = object.getPropertyCount(); i < n; i++) {
			object.getPropertyInfo(i, pi);
			Object v = pi.getValue();
			String name = pi.name;
			// Nested elements such as "id" or the translation maps may carry no property name, so
			// the child's own element name is used.
			if (name == null && v instanceof SoapObject)
				name = ((SoapObject) v).getName();

			if ("id".equals(name)) {
				// v is cast to SoapObject here, so "id" is expected to arrive as a nested element.
				ConferenceTemplateId id = createSoapObject(ConferenceTemplateId.class,
						(SoapObject) v);
				id.loadFromSoapObject((SoapObject) v);
				mId = id;
			}
			if ("name".equals(name)) {
				// Plain values are read as text; a value that arrived as a nested SoapObject
				// becomes the empty string instead.
				mName = (v instanceof SoapObject) == false ? String
						.valueOf(v.toString()) : "";
			}
			if ("originalName".equals(name)) {
				mOriginalName = (v instanceof SoapObject) == false ? String
						.valueOf(v.toString()) : "";
			}
			if ("description".equals(name)) {
				mDescription = (v instanceof SoapObject) == false ? String
						.valueOf(v.toString()) : "";
			}
			if ("originalDescription".equals(name)) {
				mOriginalDescription = (v instanceof SoapObject) == false ? String
						.valueOf(v.toString()) : "";
			}
			if ("runType".equals(name)) {
				// A fresh wrapper is built for each occurrence, and its own loadFromString decides
				// how unrecognised text is handled.
				mRunType = new ConferenceRunType();
				mRunType.loadFromString(v.toString());
			}
			if ("conferenceType".equals(name)) {
				mConferenceType = new ConferenceType();
				mConferenceType.loadFromString(v.toString());
			}
			if ("iconType".equals(name)) {
				mIconType = new ConferenceTemplateIconType();
				mIconType.loadFromString(v.toString());
			}
			if ("isDefault".equals(name)) {
				try {
					// parseBoolean gives true only for "true" in any letter case; for example,
					// "TRUE" is true, while "yes" and "1" are false.
					mIsDefault = Boolean.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mIsDefault = false;
				}
			}
			if ("showNamesInChat".equals(name)) {
				try {
					mShowNamesInChat = Boolean.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mShowNamesInChat = false;
				}
			}
			if ("selfRegistrationEnabled".equals(name)) {
				try {
					mSelfRegistrationEnabled = Boolean
							.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mSelfRegistrationEnabled = false;
				}
			}
			// Each "attendeeRules" property appends one entry, so list order follows message
			// order; an entry is appended even when its text is not recognised.
			if ("attendeeRules".equals(name)) {
				ConferencePermissionType value = new ConferencePermissionType();
				value.loadFromString(v.toString());
				mAttendeeRules.add(value);
			}
			if ("attendeeMediaState".equals(name)) {
				mAttendeeMediaState = new MediaState();
				mAttendeeMediaState.loadFromString(v.toString());
			}
			if ("subscribeLimit".equals(name)) {
				mSubscribeLimit = new MediaState();
				mSubscribeLimit.loadFromString(v.toString());
			}
			if ("ownerType".equals(name)) {
				mOwnerType = new ConferenceTemplateOwnerType();
				mOwnerType.loadFromString(v.toString());
			}
			if ("audioTranslationType".equals(name)) {
				mAudioTranslationType = new ConferenceTemplateAudioTranslationType();
				mAudioTranslationType.loadFromString(v.toString());
			}
			if ("sharingLevel".equals(name)) {
				mSharingLevel = new SharingLevel();
				mSharingLevel.loadFromString(v.toString());
			}
			if ("conferenceFeatures".equals(name)) {
				ConferenceFeatureType value = new ConferenceFeatureType();
				value.loadFromString(v.toString());
				mConferenceFeatures.add(value);
			}
			if ("domainFeatures".equals(name)) {
				ConferenceFeatureType value = new ConferenceFeatureType();
				value.loadFromString(v.toString());
				mDomainFeatures.add(value);
			}
			if ("domainId".equals(name)) {
				mDomainId = (v instanceof SoapObject) == false ? String
						.valueOf(v.toString()) : "";
			}
			// Walks the "entry" children of the nested element; children with other names are
			// ignored.
			if ("nameTranslations".equals(name)) {
				SoapObject sub_entryObject = null;
				PropertyInfo sub_pi_entry = new PropertyInfo();
				for (int sub_i_entry = 0; sub_i_entry < ((SoapObject) v).getPropertyCount(); sub_i_entry++) {
					((SoapObject) v).getPropertyInfo(sub_i_entry, sub_pi_entry);
					String sub_name_entry = sub_pi_entry.name;
					// An unnamed child is taken to be a nested object, and its element name is
					// used.
					if (sub_name_entry == null)
						sub_name_entry = ((SoapObject) sub_pi_entry.getValue()).getName();
					if ("entry".equals(sub_name_entry)) {
						sub_entryObject = (SoapObject) sub_pi_entry.getValue();
						String sub_key = null;
						String sub_value = null;
						PropertyInfo sub_pi = new PropertyInfo();
						// Reads the entry's "key" and "value" children; if either repeats, the
						// last one wins.
						for (int sub_i = 0; sub_i < sub_entryObject.getPropertyCount(); sub_i++) {
							sub_entryObject.getPropertyInfo(sub_i, sub_pi);
							Object sub_v = sub_pi.getValue();
							String sub_name = sub_pi.name;
							if (sub_name == null && sub_v instanceof SoapObject)
									sub_name = ((SoapObject)sub_v).getName();
							if ("key".equals(sub_name))
									sub_key = (sub_v instanceof SoapObject) == false ? String.valueOf(sub_v.toString()) : "";
							if ("value".equals(sub_name))
									sub_value = (sub_v instanceof SoapObject) == false ? String.valueOf(sub_v.toString()) : "";
						}
						// A pair is stored only when both parts were present; a repeated key
						// replaces the earlier translation, so two entries with key "en" keep the
						// second value.
						if (sub_key != null && sub_value != null)
							mNameTranslations.put(sub_key, sub_value);
					}
				}
			}
			// Parsed the same way as nameTranslations, filling mDescriptionTranslations.
			if ("descriptionTranslations".equals(name)) {
				SoapObject sub_entryObject = null;
				PropertyInfo sub_pi_entry = new PropertyInfo();
				for (int sub_i_entry = 0; sub_i_entry < ((SoapObject) v).getPropertyCount(); sub_i_entry++) {
					((SoapObject) v).getPropertyInfo(sub_i_entry, sub_pi_entry);
					String sub_name_entry = sub_pi_entry.name;
					if (sub_name_entry == null)
						sub_name_entry = ((SoapObject) sub_pi_entry.getValue()).getName();
					if ("entry".equals(sub_name_entry)) {
						sub_entryObject = (SoapObject) sub_pi_entry.getValue();
						String sub_value = null;
						String sub_key = null;
						PropertyInfo sub_pi = new PropertyInfo();
						for (int sub_i = 0; sub_i < sub_entryObject.getPropertyCount(); sub_i++) {
							sub_entryObject.getPropertyInfo(sub_i, sub_pi);
							Object sub_v = sub_pi.getValue();
							String sub_name = sub_pi.name;
							if (sub_name == null && sub_v instanceof SoapObject)
									sub_name = ((SoapObject) sub_pi.getValue()).getName();
							if ("key".equals(sub_name))
									sub_key = (sub_v instanceof SoapObject) == false ? String.valueOf(sub_v.toString()) : "";
							if ("value".equals(sub_name))
									sub_value = (sub_v instanceof SoapObject) == false ? String.valueOf(sub_v.toString()) : "";
						}
						if (sub_key != null && sub_value != null)
							mDescriptionTranslations.put(sub_key, sub_value);
					}
				}
			}
			if ("autoStartStop".equals(name)) {
				try {
					mAutoStartStop = Boolean.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mAutoStartStop = false;
				}
			}
			if ("layoutPreference".equals(name)) {
				mLayoutPreference = new LayoutPreference();
				mLayoutPreference.loadFromString(v.toString());
			}
			if ("mediaServerDistribution".equals(name)) {
				mMediaServerDistribution = new MediaServerDistribution();
				mMediaServerDistribution.loadFromString(v.toString());
			}
			if ("ivrSchemeId".equals(name)) {
				try {
					// Non-numeric text, such as "abc" or an empty string, sets the field to 0;
					// redialAttempts and redialInterval below behave the same way.
					mIvrSchemeId = Integer.parseInt(v.toString());
				} catch (NumberFormatException e) {
					mIvrSchemeId = 0;
				}
			}
			if ("redialAttempts".equals(name)) {
				try {
					mRedialAttempts = Integer.parseInt(v.toString());
				} catch (NumberFormatException e) {
					mRedialAttempts = 0;
				}
			}
			if ("redialInterval".equals(name)) {
				try {
					mRedialInterval = Integer.parseInt(v.toString());
				} catch (NumberFormatException e) {
					mRedialInterval = 0;
				}
			}
			if ("audioOnlyMode".equals(name)) {
				try {
					mAudioOnlyMode = Boolean.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mAudioOnlyMode = false;
				}
			}
			// joinRestriction is the last name handled; properties with any other name are passed
			// over without error.
			if ("joinRestriction".equals(name)) {
				mJoinRestriction = new ConferenceJoinRestriction();
				mJoinRestriction.loadFromString(v.toString());
			}
		}
	}

}
