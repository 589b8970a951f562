/*
 * Maps a contact record to and from a ksoap2 SoapObject tree, on top of whatever the IvcsDTO base
 * writes and reads. saveToSoapObject lets the base write first, then adds one property per
 * non-null field in a fixed order. Identifier fields become child SoapObjects, and enum-like
 * wrappers are written in their string form. loadFromSoapObject walks every incoming property once
 * and dispatches on its name, so property order on the wire does not matter. Both lists are
 * appended to on load, and on save their null elements are skipped one by one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ContactDTO extends IvcsDTO {
	public ContactId mId;
	public String mName;
	public String mNote;
	public ResourceId mAvatarResource;
	/**
	 * Repeated "tags" properties map onto this list; it starts non-null so save can iterate and
	 * load can append without null checks.
	 */
	public List<String> mTags = new ArrayList<String>();
	public String mProfileNote;
	public ContactType mType;
	public ProfileId mProfileId;
	public ProfileId mLinkedProfileId;
	public PresenceStatus mPresenceStatus;
	public List<String> mGroupNames = new ArrayList<String>();
	public String mCompany;
	public String mEmail;
	public String mPhone;
	public String mAdditionalContact;
	/**
	 * Boxed so null means the flag was not sent: save omits the property, and load leaves it null
	 * when no matching property arrives.
	 */
	public Boolean mHasEmail;
	public Boolean mHasPhoneNumber;
	public Boolean mHasVVoIPAddress;
	public Boolean mHasRTSPAddress;
	public Boolean mHasS4BAddress;
	public String mLdapId;
	
	@Override
	public void saveToSoapObject(SoapObject target) {
	
		// Base properties are added first, so they precede every contact property in the target.
		super.saveToSoapObject(target);
		
		if (mId != null) {
			// Identifiers are written as a child element named "id" with an empty namespace,
			// filled by the identifier's own saveToSoapObject.
			SoapObject thisSoapObject = new SoapObject("", "id");
			mId.saveToSoapObject(thisSoapObject);
			target.addSoapObject(thisSoapObject);
		}
		
		if (mName != null) {
			target.addProperty("name", mName);
		}
		
		if (mNote != null) {
			target.addProperty("note", mNote);
		}
		
		if (mAvatarResource != null) {
			SoapObject thisSoapObject = new SoapObject("", "avatarResource");
			mAvatarResource.saveToSoapObject(thisSoapObject);
			target.addSoapObject(thisSoapObject);
		}
		
		// Each non-null tag becomes its own repeated "tags" property; an empty list writes
		// nothing.
		for (String value : mTags) {
			if (value != null) {
				target.addProperty("tags", value);
			}
		}
		
		if (mProfileNote != null) {
			target.addProperty("profileNote", mProfileNote);
		}
		
		if (mType != null) {
			// Written as the wrapper's string form; a wrapper holding no value is sent as the text
			// "null".
			target.addProperty("type", mType.saveToString());
		}
		
		if (mProfileId != null) {
			SoapObject thisSoapObject = new SoapObject("", "profileId");
			mProfileId.saveToSoapObject(thisSoapObject);
			target.addSoapObject(thisSoapObject);
		}
		
		if (mLinkedProfileId != null) {
			SoapObject thisSoapObject = new SoapObject("", "linkedProfileId");
			mLinkedProfileId.saveToSoapObject(thisSoapObject);
			target.addSoapObject(thisSoapObject);
		}
		
		if (mPresenceStatus != null) {
			target.addProperty("presenceStatus", mPresenceStatus.saveToString());
		}
		
		for (String value : mGroupNames) {
			if (value != null) {
				target.addProperty("groupNames", value);
			}
		}
		
		if (mCompany != null) {
			target.addProperty("company", mCompany);
		}
		
		if (mEmail != null) {
			target.addProperty("email", mEmail);
		}
		
		if (mPhone != null) {
			target.addProperty("phone", mPhone);
		}
		
		if (mAdditionalContact != null) {
			target.addProperty("additionalContact", mAdditionalContact);
		}

		if (mHasEmail != null) {
			target.addProperty("hasEmail", mHasEmail);
		}

		if (mHasPhoneNumber != null) {
			target.addProperty("hasPhoneNumber", mHasPhoneNumber);
		}

		if (mHasVVoIPAddress != null) {
			target.addProperty("hasVVoIPAddress", mHasVVoIPAddress);
		}

		if (mHasRTSPAddress != null) {
			target.addProperty("hasRTSPAddress", mHasRTSPAddress);
		}

		if (mHasS4BAddress != null) {
			target.addProperty("hasS4BAddress", mHasS4BAddress);
		}

		if (mLdapId != null) {
			target.addProperty("ldapId", mLdapId);
		}

	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		
		// One PropertyInfo is reused for every index and is refilled by getPropertyInfo on each
		// pass.
		PropertyInfo propertyInfo = new PropertyInfo();
		
		int mycount = soapObject.getPropertyCount();
		for (int i = 0; i < mycount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			
			Object obj = propertyInfo.getValue();

			String nodeName = propertyInfo.name;
			// An unnamed property holding a nested object takes that object's own element name, so
			// children added without a property name still match the checks below.
			if (nodeName == null && obj instanceof SoapObject) {
				nodeName = ((SoapObject)obj).getName();
			}
			
			// Expects a nested object here: the value is cast to SoapObject, and an instance
			// obtained from the inherited createSoapObject is filled from it.
			if ("id".equals(nodeName)) {
				ContactId tmp = createSoapObject(ContactId.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mId = tmp;
			}
			
			if ("name".equals(nodeName)) {
				// A text value is stored as its string; a nested object in its place gives an
				// empty string rather than null.
				if (!(obj instanceof SoapObject)) {
					mName = String.valueOf(obj.toString());
				} else {
					mName = "";
				}
			}
			
			if ("note".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mNote = String.valueOf(obj.toString());
				} else {
					mNote = "";
				}
			}
			
			if ("avatarResource".equals(nodeName)) {
				ResourceId tmp = createSoapObject(ResourceId.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mAvatarResource = tmp;
			}
			
			// Appends, so loading into an object that already holds tags keeps the earlier
			// entries; a nested object in a tags slot is skipped.
			if ("tags".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mTags.add(String.valueOf(obj.toString()));
				}
			}
			
			if ("profileNote".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mProfileNote = String.valueOf(obj.toString());
				} else {
					mProfileNote = "";
				}
			}
			if ("type".equals(nodeName)) {
				// An unrecognised string leaves the wrapper's value null, but mType itself is
				// still set to a non-null wrapper.
				ContactType tmp = new ContactType();
				tmp.loadFromString(obj.toString());
				mType = tmp; 	
			}
			
			if ("profileId".equals(nodeName)) {
				ProfileId tmp = createSoapObject(ProfileId.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mProfileId = tmp;
			}
			
			if ("linkedProfileId".equals(nodeName)) {
				ProfileId tmp = createSoapObject(ProfileId.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mLinkedProfileId = tmp;
			}			
			

			if ("presenceStatus".equals(nodeName)) {
				PresenceStatus tmp = new PresenceStatus();
				tmp.loadFromString(obj.toString());
				mPresenceStatus = tmp; 	
			}
			
			// Same append rule as tags: existing group names stay, and nested objects are ignored.
			if ("groupNames".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mGroupNames.add(String.valueOf(obj.toString()));
				}
			}
			
			if ("company".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mCompany = String.valueOf(obj.toString());
				} else {
					mCompany = "";
				}
			}
			
			if ("email".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mEmail = String.valueOf(obj.toString());
				} else {
					mEmail = "";
				}
			}
			
			if ("phone".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mPhone = String.valueOf(obj.toString());
				} else {
					mPhone = "";
				}
			}
			
			if ("additionalContact".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mAdditionalContact = String.valueOf(obj.toString());
				} else {
					mAdditionalContact = "";
				}
			}

			// Boolean.parseBoolean yields true only for "true" in any letter case, so "TRUE" gives
			// true while "1" or "yes" gives false.
			if ("hasEmail".equals(nodeName)) {
				try {
					mHasEmail = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException ignored) {
					mHasEmail = false;
				}
			}
			if ("hasPhoneNumber".equals(nodeName)) {
				try {
					mHasPhoneNumber = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException ignored) {
					mHasPhoneNumber = false;
				}
			}
			if ("hasVVoIPAddress".equals(nodeName)) {
				try {
					mHasVVoIPAddress = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException ignored) {
					mHasVVoIPAddress = false;
				}
			}
			if ("hasRTSPAddress".equals(nodeName)) {
				try {
					mHasRTSPAddress = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException ignored) {
					mHasRTSPAddress = false;
				}
			}
			if ("hasS4BAddress".equals(nodeName)) {
				try {
					mHasS4BAddress = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException ignored) {
					mHasS4BAddress = false;
				}
			}

			if ("ldapId".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mLdapId = String.valueOf(obj.toString());
				} else {
					mLdapId = "";
				}
			}
		}
	}
	
}
