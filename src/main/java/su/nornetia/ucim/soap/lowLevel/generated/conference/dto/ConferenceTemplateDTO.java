/*
 * Holds a conference template's settings and converts them to and from a ksoap2 SoapObject tree.
 * saveToSoapObject first lets the IvcsDTO base write its part, then appends one property per
 * non-null field in field order, repeats a property name once per list element, and nests the id
 * and the two translation maps as child SoapObjects. loadFromSoapObject walks the incoming
 * properties in order and dispatches on each name, so fields absent from the input keep their
 * current values, while lists and maps are added to rather than replaced. Enum-like fields go
 * through each wrapper type's saveToString and loadFromString pair.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ConferenceTemplateDTO extends IvcsDTO {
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
	 * List fields start empty, so saving can iterate them without a null check; loading appends to
	 * them and never clears them.
	 */
	public List<ConferencePermissionType> mAttendeeRules = new ArrayList<ConferencePermissionType>();
	public MediaState mAttendeeMediaState;
	public MediaState mSubscribeLimit;
	public ConferenceTemplateOwnerType mOwnerType;
	public ConferenceTemplateAudioTranslationType mAudioTranslationType;
	public SharingLevel mSharingLevel;
	public List<ConferenceFeatureType> mConferenceFeatures = new ArrayList<ConferenceFeatureType>();
	public List<ConferenceFeatureType> mDomainFeatures = new ArrayList<ConferenceFeatureType>();
	public String mDomainId;
	/**
	 * Loading puts an entry only when both its key and its value were found, which a Hashtable
	 * needs because it rejects null keys and values.
	 */
	public Map<String, String> mNameTranslations = new Hashtable<String, String>();
	public Map<String, String> mDescriptionTranslations = new Hashtable<String, String>();
	public Boolean mAutoStartStop;
	public LayoutPreference mLayoutPreference;
	public MediaServerDistribution mMediaServerDistribution;
	public Integer mIvrSchemeId;
	public Integer mRedialAttempts;
	public Integer mRedialInterval;
	public Boolean mAudioOnlyMode;
	public ConferenceJoinRestriction mJoinRestriction;
	
	/**
	 * The base class writes its properties first. Null fields are left out entirely rather than
	 * written as empty values, so the receiver sees only what was set.
	 */
	public void saveToSoapObject(SoapObject wrapped) {
		super.saveToSoapObject(wrapped);
		if (mId != null) {
		    // The id goes in as a child element named "id" with an empty namespace, which is the
		    // name loadFromSoapObject matches when reading it back.
		    SoapObject mmId = new SoapObject("", "id");
		    mId.saveToSoapObject(mmId);
		    wrapped.addSoapObject(mmId);
		}
		if (mName != null) wrapped.addProperty("name", mName);
		if (mOriginalName != null) wrapped.addProperty("originalName", mOriginalName);
		if (mDescription != null) wrapped.addProperty("description", mDescription);
		if (mOriginalDescription != null) wrapped.addProperty("originalDescription", mOriginalDescription);
		if (mRunType != null) {
		    wrapped.addProperty("runType", mRunType.saveToString());
		}
		if (mConferenceType != null) {
		    wrapped.addProperty("conferenceType", mConferenceType.saveToString());
		}
		if (mIconType != null) {
		    wrapped.addProperty("iconType", mIconType.saveToString());
		}
		if (mIsDefault != null) wrapped.addProperty("isDefault", mIsDefault);
		if (mShowNamesInChat != null) wrapped.addProperty("showNamesInChat", mShowNamesInChat);
		if (mSelfRegistrationEnabled != null) wrapped.addProperty("selfRegistrationEnabled", mSelfRegistrationEnabled);
		// Each non-null rule becomes its own property, all with the same name "attendeeRules"; for
		// example, a list of two rules and one null yields two properties, and the null is
		// dropped.
		for (ConferencePermissionType j : mAttendeeRules) {
			if (j == null) continue;
		    wrapped.addProperty("attendeeRules", j.saveToString());
		}
		if (mAttendeeMediaState != null) {
		    wrapped.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
		}
		if (mSubscribeLimit != null) {
		    wrapped.addProperty("subscribeLimit", mSubscribeLimit.saveToString());
		}
		if (mOwnerType != null) {
		    wrapped.addProperty("ownerType", mOwnerType.saveToString());
		}
		if (mAudioTranslationType != null) {
		    wrapped.addProperty("audioTranslationType", mAudioTranslationType.saveToString());
		}
		if (mSharingLevel != null) {
		    wrapped.addProperty("sharingLevel", mSharingLevel.saveToString());
		}
		for (ConferenceFeatureType j : mConferenceFeatures) {
			if (j == null) continue;
		    wrapped.addProperty("conferenceFeatures", j.saveToString());
		}
		for (ConferenceFeatureType j : mDomainFeatures) {
			if (j == null) continue;
		    wrapped.addProperty("domainFeatures", j.saveToString());
		}
		if (mDomainId != null) wrapped.addProperty("domainId", mDomainId);
		// The map becomes a nameTranslations element with one "entry" child per mapping, each
		// holding "key" and "value" properties; an empty map still produces an empty
		// nameTranslations element. Entries come out in the Hashtable's iteration order, not
		// insertion order.
		if (mNameTranslations != null) {
	        SoapObject wrappedNameTranslations = new SoapObject("", "nameTranslations");
	        for (Map.Entry<String, String> i : mNameTranslations.entrySet()) {
	            SoapObject entry = new SoapObject("", "entry");
	            String key = i.getKey();
	            String value = i.getValue();
                if (key != null) entry.addProperty("key", key);
                if (value != null) entry.addProperty("value", value);
	            wrappedNameTranslations.addSoapObject(entry);
	        }
	        wrapped.addSoapObject(wrappedNameTranslations);
		}
		if (mDescriptionTranslations != null) {
	        // Same entry/key/value layout as nameTranslations, under the element name
	        // descriptionTranslations.
	        SoapObject wrappedDescriptionTranslations = new SoapObject("", "descriptionTranslations");
	        for (Map.Entry<String, String> i : mDescriptionTranslations.entrySet()) {
	            SoapObject entry = new SoapObject("", "entry");
	            String key = i.getKey();
	            String value = i.getValue();
                if (key != null) entry.addProperty("key", key);
                if (value != null) entry.addProperty("value", value);
	            wrappedDescriptionTranslations.addSoapObject(entry);
	        }
	        wrapped.addSoapObject(wrappedDescriptionTranslations);
		}
		if (mAutoStartStop != null) wrapped.addProperty("autoStartStop", mAutoStartStop);
		if (mLayoutPreference != null) {
		    wrapped.addProperty("layoutPreference", mLayoutPreference.saveToString());
		}
		if (mMediaServerDistribution != null) {
		    wrapped.addProperty("mediaServerDistribution", mMediaServerDistribution.saveToString());
		}
		// Integer and Boolean fields are added as boxed objects rather than as strings; loading
		// parses them back from the text of each property.
		if (mIvrSchemeId != null) wrapped.addProperty("ivrSchemeId", mIvrSchemeId);
		if (mRedialAttempts != null) wrapped.addProperty("redialAttempts", mRedialAttempts);
		if (mRedialInterval != null) wrapped.addProperty("redialInterval", mRedialInterval);
		if (mAudioOnlyMode != null) wrapped.addProperty("audioOnlyMode", mAudioOnlyMode);
		if (mJoinRestriction != null) {
		    wrapped.addProperty("joinRestriction", mJoinRestriction.saveToString());
		}
	}

	/**
	 * The base class reads its part first; the loop below then looks at every property, including
	 * ones the base has already handled, and ignores names it does not know.
	 */
	public void loadFromSoapObject(SoapObject wrapped) {
		super.loadFromSoapObject(wrapped);
		
		// A single PropertyInfo is reused for every index, because getPropertyInfo overwrites it
		// on each call.
		PropertyInfo pi = new PropertyInfo();
		int l = wrapped.getPropertyCount();
		for (int i = 0; i < l; ++i) {
			wrapped.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String propertyName = pi.name;
			// A nested element that arrives without a property name is identified by its own
			// element name instead.
			if (propertyName == null && obj instanceof SoapObject) {
				propertyName = ((SoapObject) obj).getName();
			}
			if ("id".equals(propertyName)) {
			    SoapObject childObj = (SoapObject) obj;
			    // The child is built through createSoapObject and then filled from the same
			    // SoapObject, replacing any earlier id.
			    ConferenceTemplateId childData = createSoapObject(ConferenceTemplateId.class, childObj);
			    childData.loadFromSoapObject(childObj);
		        mId = childData;
			}
			if ("name".equals(propertyName)) {
				// Plain text values are stored as their string form; if the value arrives as a
				// nested SoapObject, the field becomes the empty string instead of that object's
				// text.
				if (!(obj instanceof SoapObject)) {
					mName = String.valueOf((obj.toString()));
				} else {
					mName = "";
				}
			}
			if ("originalName".equals(propertyName)) {
				if (!(obj instanceof SoapObject)) {
					mOriginalName = String.valueOf((obj.toString()));
				} else {
					mOriginalName = "";
				}
			}
			if ("description".equals(propertyName)) {
				if (!(obj instanceof SoapObject)) {
					mDescription = String.valueOf((obj.toString()));
				} else {
					mDescription = "";
				}
			}
			if ("originalDescription".equals(propertyName)) {
				if (!(obj instanceof SoapObject)) {
					mOriginalDescription = String.valueOf((obj.toString()));
				} else {
					mOriginalDescription = "";
				}
			}
			if ("runType".equals(propertyName)) {
			    // The field always receives a new wrapper, even when the text matches no constant,
			    // in which case the wrapper's mValue is null; the text "null" written for an unset
			    // wrapper reads back the same way.
			    ConferenceRunType value = new ConferenceRunType();
			    value.loadFromString(obj.toString());
	            mRunType = value;
			}
			if ("conferenceType".equals(propertyName)) {
			    ConferenceType value = new ConferenceType();
			    value.loadFromString(obj.toString());
	            mConferenceType = value;
			}
			if ("iconType".equals(propertyName)) {
			    ConferenceTemplateIconType value = new ConferenceTemplateIconType();
			    value.loadFromString(obj.toString());
	            mIconType = value;
			}
			if ("isDefault".equals(propertyName)) {
				try {
					// Boolean.parseBoolean gives true only for "true" in any letter case; any
					// other text, such as "1" or "yes", gives false.
					mIsDefault = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mIsDefault = false;
				}
			}
			if ("showNamesInChat".equals(propertyName)) {
				try {
					mShowNamesInChat = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mShowNamesInChat = false;
				}
			}
			if ("selfRegistrationEnabled".equals(propertyName)) {
				try {
					mSelfRegistrationEnabled = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mSelfRegistrationEnabled = false;
				}
			}
			// Each repeated attendeeRules property appends one element, so loading into an object
			// that already holds rules adds to them, and duplicates can appear.
			if ("attendeeRules".equals(propertyName)) {
			    ConferencePermissionType value = new ConferencePermissionType();
			    value.loadFromString(obj.toString());
				mAttendeeRules.add(value);
			}
			if ("attendeeMediaState".equals(propertyName)) {
			    MediaState value = new MediaState();
			    value.loadFromString(obj.toString());
	            mAttendeeMediaState = value;
			}
			if ("subscribeLimit".equals(propertyName)) {
			    MediaState value = new MediaState();
			    value.loadFromString(obj.toString());
	            mSubscribeLimit = value;
			}
			if ("ownerType".equals(propertyName)) {
			    ConferenceTemplateOwnerType value = new ConferenceTemplateOwnerType();
			    value.loadFromString(obj.toString());
	            mOwnerType = value;
			}
			if ("audioTranslationType".equals(propertyName)) {
			    ConferenceTemplateAudioTranslationType value = new ConferenceTemplateAudioTranslationType();
			    value.loadFromString(obj.toString());
	            mAudioTranslationType = value;
			}
			if ("sharingLevel".equals(propertyName)) {
			    SharingLevel value = new SharingLevel();
			    value.loadFromString(obj.toString());
	            mSharingLevel = value;
			}
			if ("conferenceFeatures".equals(propertyName)) {
			    ConferenceFeatureType value = new ConferenceFeatureType();
			    value.loadFromString(obj.toString());
				mConferenceFeatures.add(value);
			}
			if ("domainFeatures".equals(propertyName)) {
			    ConferenceFeatureType value = new ConferenceFeatureType();
			    value.loadFromString(obj.toString());
				mDomainFeatures.add(value);
			}
			if ("domainId".equals(propertyName)) {
				if (!(obj instanceof SoapObject)) {
					mDomainId = String.valueOf((obj.toString()));
				} else {
					mDomainId = "";
				}
			}
			// Walks the "entry" children of nameTranslations, collecting a key and a value from
			// each; if an entry has several keys or several values, the last one read wins, and a
			// key repeated across entries keeps the value from the last such entry.
			if ("nameTranslations".equals(propertyName)) {
                PropertyInfo i1 = new PropertyInfo();
                SoapObject i2 = (SoapObject) obj;
                int l2 = i2.getPropertyCount();
                for (int k = 0; k < l2; ++k) {
                    i2.getPropertyInfo(k, i1);
                    String innerPropertyName = i1.name;
                    // Unnamed children are assumed to be SoapObjects so that their element name
                    // can stand in for the property name.
                    if (innerPropertyName == null) {
                        innerPropertyName = ((SoapObject) i1.getValue()).getName();
                    }
                    if ("entry".equals(innerPropertyName)) {
                        SoapObject o3 = (SoapObject) i1.getValue();
                        PropertyInfo i3 = new PropertyInfo();
                        int l3 = o3.getPropertyCount();
                        String key = null, value = null;
                        for (int j = 0; j < l3; ++j) {
                            o3.getPropertyInfo(j, i3);
                            Object keyOrValue = i3.getValue();
                            String keyValuePropertyName = i3.name;
                            if (keyValuePropertyName == null && keyOrValue instanceof SoapObject) {
                                keyValuePropertyName = ((SoapObject) keyOrValue).getName();
                            }
                            if ("key".equals(keyValuePropertyName)) {
                                if (!(keyOrValue instanceof SoapObject)) {
                                    key = String.valueOf((keyOrValue.toString()));
                                } else {
                                    key = "";
                                }
                            }
                            if ("value".equals(keyValuePropertyName)) {
                                if (!(keyOrValue instanceof SoapObject)) {
                                    value = String.valueOf((keyOrValue.toString()));
                                } else {
                                    value = "";
                                }
                            }
                        }
                        // An entry missing either part is skipped; for example, an entry holding
                        // only a key of "en" adds nothing to the map.
                        if (key != null && value != null) mNameTranslations.put(key, value);
                    }
                }
			}
			// Same parsing as nameTranslations, filling mDescriptionTranslations instead.
			if ("descriptionTranslations".equals(propertyName)) {
                PropertyInfo i1 = new PropertyInfo();
                SoapObject i2 = (SoapObject) obj;
                int l2 = i2.getPropertyCount();
                for (int k = 0; k < l2; ++k) {
                    i2.getPropertyInfo(k, i1);
                    String innerPropertyName = i1.name;
                    if (innerPropertyName == null) {
                        innerPropertyName = ((SoapObject) i1.getValue()).getName();
                    }
                    if ("entry".equals(innerPropertyName)) {
                        SoapObject o3 = (SoapObject) i1.getValue();
                        PropertyInfo i3 = new PropertyInfo();
                        int l3 = o3.getPropertyCount();
                        String key = null, value = null;
                        for (int j = 0; j < l3; ++j) {
                            o3.getPropertyInfo(j, i3);
                            Object keyOrValue = i3.getValue();
                            String keyValuePropertyName = i3.name;
                            if (keyValuePropertyName == null && keyOrValue instanceof SoapObject) {
                                keyValuePropertyName = ((SoapObject) keyOrValue).getName();
                            }
                            if ("key".equals(keyValuePropertyName)) {
                                if (!(keyOrValue instanceof SoapObject)) {
                                    key = String.valueOf((keyOrValue.toString()));
                                } else {
                                    key = "";
                                }
                            }
                            if ("value".equals(keyValuePropertyName)) {
                                if (!(keyOrValue instanceof SoapObject)) {
                                    value = String.valueOf((keyOrValue.toString()));
                                } else {
                                    value = "";
                                }
                            }
                        }
                        if (key != null && value != null) mDescriptionTranslations.put(key, value);
                    }
                }
			}
			if ("autoStartStop".equals(propertyName)) {
				try {
					mAutoStartStop = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mAutoStartStop = false;
				}
			}
			if ("layoutPreference".equals(propertyName)) {
			    LayoutPreference value = new LayoutPreference();
			    value.loadFromString(obj.toString());
	            mLayoutPreference = value;
			}
			if ("mediaServerDistribution".equals(propertyName)) {
			    MediaServerDistribution value = new MediaServerDistribution();
			    value.loadFromString(obj.toString());
	            mMediaServerDistribution = value;
			}
			if ("ivrSchemeId".equals(propertyName)) {
				try {
					// Text that is not a whole number in int range, such as "abc" or "3000000000",
					// makes parseInt throw, and the field is set to 0 rather than left null.
					mIvrSchemeId = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mIvrSchemeId = 0;
				}
			}
			if ("redialAttempts".equals(propertyName)) {
				try {
					mRedialAttempts = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mRedialAttempts = 0;
				}
			}
			if ("redialInterval".equals(propertyName)) {
				try {
					mRedialInterval = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mRedialInterval = 0;
				}
			}
			if ("audioOnlyMode".equals(propertyName)) {
				try {
					mAudioOnlyMode = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mAudioOnlyMode = false;
				}
			}
			// Last field in the list; like the other wrapper fields, it gets a new instance even
			// when its text is not recognised.
			if ("joinRestriction".equals(propertyName)) {
			    ConferenceJoinRestriction value = new ConferenceJoinRestriction();
			    value.loadFromString(obj.toString());
	            mJoinRestriction = value;
			}
		}
	}
}
