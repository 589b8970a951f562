/*
 * Adds profile details to the base profile and converts them to and from a SoapObject. Nested DTOs
 * become child elements, Booleans and the integer level become simple properties, and the two
 * enum-like wrappers travel as strings. Groups become one repeated "groups" element per entry.
 * Saving writes the parent's properties first and then each non-null field; loading lets the
 * parent read first and then matches every property by name, so unknown names are ignored and
 * missing ones leave fields untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * The BaseProfileDTO extension with some additional information.
 */
@SuppressWarnings("UnusedDeclaration")
public class ProfileDTO extends BaseProfileDTO {

	/**
	 * Some text note associated with the profile.
	 */
	public String mNote;

	/**
	 * The resource with avatar picture.
	 */
	public ResourceId mAvatarResource;

	/**
	 * Can search profile by login field.
	 */
	public Boolean mAllowSearchByLogin;

	/**
	 * Represents a guest of the system.
	 */
	public Boolean mGuest;

	/**
	 * Whether the profile is external.
	 */
	public Boolean mExternal;

	/**
	 * Groups the profile belongs to.
	 */
	public List<GroupId> mGroups = new ArrayList<GroupId>();

	/**
	 * User type.
	 */
	public UserProfileType mUserType;

	/**
	 * True if user has a ban to log in.
	 */
	public Boolean mHasLoginBan;

	/**
	 * Whether the user may logout.
	 */
	public Boolean mLogoutAllowed;

	/**
	 * Whether the user may change his/her password.
	 */
	public Boolean mChangePasswordAllowed;

	/**
	 * The primary e-mail contact.
	 */
	public ContactInfoDTO mPrimaryEmail;

	/**
	 * The primary phone contact.
	 */
	public ContactInfoDTO mPrimaryPhone;

	/**
	 * The additional contact.
	 */
	public ContactInfoDTO mAdditionalContact;

	/**
	 * Whether the user is blocked.
	 */
	public Boolean mIsBlocked;

	/**
	 * Whether the user is an LDAP user.
	 */
	public Boolean mLdapUser;

	/**
	 * The style of events created by this profile.
	 */
	public EventStyleDTO mEventStyle;

	/**
	 * When true, owner of this profile cannot create conferences.
	 */
	public Boolean mDisableCreateConference;

	/**
	 * Profiles can have different default level of events.
	 */
	public Integer mDefaultEventLevel;

	/**
	 * Security level of the profile.
	 */
	public SecurityLevelType mSecurityLevel;

	/**
	 * Properties of the VVoIP registration.
	 */
	public VVoIPRegistrationInfoDTO mVvoipRegistrationInfo;


	/**
	 * All fields start null except mGroups, which starts as an empty list.
	 */
	public ProfileDTO() {
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		// The parent's properties are written before these, so they come first in the element.
		super.saveToSoapObject(soapObject);

		// Every field below is written only when non-null, so a null value and an absent value
		// look the same to the receiver.
		if (this.mNote != null) {
			soapObject.addProperty("note", mNote);
		}

		// Each nested DTO is written into a fresh child element named after the field, and loading
		// recognises it by that same name.
		if (this.mAvatarResource != null) {
			SoapObject mAvatarResource_Soapobj = new SoapObject("", "avatarResource");
			this.mAvatarResource.saveToSoapObject(mAvatarResource_Soapobj);
			soapObject.addSoapObject(mAvatarResource_Soapobj);
		}

		if (this.mAllowSearchByLogin != null) {
			soapObject.addProperty("allowSearchByLogin", mAllowSearchByLogin);
		}

		if (this.mGuest != null) {
			soapObject.addProperty("guest", mGuest);
		}

		if (this.mExternal != null) {
			soapObject.addProperty("external", mExternal);
		}

		// Each non-null group is written as its own "groups" child, so a list of three ids yields
		// three sibling elements and null entries are dropped. The list itself is iterated without
		// a null check, so it must not be null here.
		for (GroupId singleGroups : this.mGroups) {
			if (singleGroups != null) {
				SoapObject mGroups_Soapobj = new SoapObject("", "groups");
				singleGroups.saveToSoapObject(mGroups_Soapobj);
				soapObject.addSoapObject(mGroups_Soapobj);
			}
		}

		// Enum-like values are sent as the text returned by their saveToString.
		if (this.mUserType != null) {
			soapObject.addProperty("userType", mUserType.saveToString());
		}

		if (this.mHasLoginBan != null) {
			soapObject.addProperty("hasLoginBan", mHasLoginBan);
		}

		if (this.mLogoutAllowed != null) {
			soapObject.addProperty("logoutAllowed", mLogoutAllowed);
		}

		if (this.mChangePasswordAllowed != null) {
			soapObject.addProperty("changePasswordAllowed", mChangePasswordAllowed);
		}

		if (this.mPrimaryEmail != null) {
			SoapObject mPrimaryEmail_Soapobj = new SoapObject("", "primaryEmail");
			this.mPrimaryEmail.saveToSoapObject(mPrimaryEmail_Soapobj);
			soapObject.addSoapObject(mPrimaryEmail_Soapobj);
		}

		if (this.mPrimaryPhone != null) {
			SoapObject mPrimaryPhone_Soapobj = new SoapObject("", "primaryPhone");
			this.mPrimaryPhone.saveToSoapObject(mPrimaryPhone_Soapobj);
			soapObject.addSoapObject(mPrimaryPhone_Soapobj);
		}

		if (this.mAdditionalContact != null) {
			SoapObject mAdditionalContact_Soapobj = new SoapObject("", "additionalContact");
			this.mAdditionalContact.saveToSoapObject(mAdditionalContact_Soapobj);
			soapObject.addSoapObject(mAdditionalContact_Soapobj);
		}

		if (this.mIsBlocked != null) {
			soapObject.addProperty("isBlocked", mIsBlocked);
		}

		if (this.mLdapUser != null) {
			soapObject.addProperty("ldapUser", mLdapUser);
		}

		if (this.mEventStyle != null) {
			SoapObject mEventStyle_Soapobj = new SoapObject("", "eventStyle");
			this.mEventStyle.saveToSoapObject(mEventStyle_Soapobj);
			soapObject.addSoapObject(mEventStyle_Soapobj);
		}

		if (this.mDisableCreateConference != null) {
			soapObject.addProperty("disableCreateConference", mDisableCreateConference);
		}

		if (this.mDefaultEventLevel != null) {
			soapObject.addProperty("defaultEventLevel", mDefaultEventLevel);
		}

		if (this.mSecurityLevel != null) {
			soapObject.addProperty("securityLevel", mSecurityLevel.saveToString());
		}

		if (this.mVvoipRegistrationInfo != null) {
			SoapObject mVvoipRegistrationInfo_Soapobj = new SoapObject("", "vvoipRegistrationInfo");
			this.mVvoipRegistrationInfo.saveToSoapObject(mVvoipRegistrationInfo_Soapobj);
			soapObject.addSoapObject(mVvoipRegistrationInfo_Soapobj);
		}

	}

	/**
	 * Fields not present in the response keep their previous values, since nothing is reset before
	 * the scan.
	 */
	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int propertiesCount = soapResultSoapObject.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			soapResultSoapObject.getPropertyInfo(i, propertyInfo);
			Object curObject = propertyInfo.getValue();

			String propertyName = propertyInfo.name;
			// Elements with no property name fall back to the element's own name, so nested
			// children still match; unnamed simple values match nothing.
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			// A note that arrives as a nested element instead of text is stored as an empty
			// string.
			if ("note".equals(propertyName)) {
				if (!(curObject instanceof SoapObject)) {
					mNote = String.valueOf(curObject.toString());
				}  else {
					mNote = "";
				}

			}

			if ("avatarResource".equals(propertyName)) {
				// The value is cast to SoapObject, so this branch expects avatarResource to arrive
				// as a nested element. The inherited createSoapObject supplies the instance, which
				// is then filled from that element.
				ResourceId parsedAvatarResource = createSoapObject(ResourceId.class, ((SoapObject) curObject));
				parsedAvatarResource.loadFromSoapObject(((SoapObject) curObject));
				mAvatarResource = parsedAvatarResource;
			}

			// Boolean.parseBoolean returns true only for "true" in any letter case, so "TRUE"
			// gives true while "1" or "yes" gives false.
			if ("allowSearchByLogin".equals(propertyName)) {
				try {
					mAllowSearchByLogin = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mAllowSearchByLogin = false;
				}

			}

			if ("guest".equals(propertyName)) {
				try {
					mGuest = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mGuest = false;
				}

			}

			if ("external".equals(propertyName)) {
				try {
					mExternal = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mExternal = false;
				}

			}

			// Each repeated "groups" element is appended, so the list grows in document order.
			// Loading twice into one object duplicates groups, because the list is never cleared.
			if ("groups".equals(propertyName)) {
				GroupId parsedGroups = createSoapObject(GroupId.class, ((SoapObject) curObject));
				parsedGroups.loadFromSoapObject(((SoapObject) curObject));
				mGroups.add(parsedGroups);
			}

			// A fresh wrapper is filled from the element's text through loadFromString, and how
			// unknown text is treated is up to that class.
			if ("userType".equals(propertyName)) {
				UserProfileType parsedUserType = new UserProfileType();
				parsedUserType.loadFromString(curObject.toString());
				mUserType = parsedUserType;
			}

			if ("hasLoginBan".equals(propertyName)) {
				try {
					mHasLoginBan = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mHasLoginBan = false;
				}

			}

			if ("logoutAllowed".equals(propertyName)) {
				try {
					mLogoutAllowed = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mLogoutAllowed = false;
				}

			}

			if ("changePasswordAllowed".equals(propertyName)) {
				try {
					mChangePasswordAllowed = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mChangePasswordAllowed = false;
				}

			}

			// The three contact fields share ContactInfoDTO and are told apart only by element
			// name.
			if ("primaryEmail".equals(propertyName)) {
				ContactInfoDTO parsedPrimaryEmail = createSoapObject(ContactInfoDTO.class, ((SoapObject) curObject));
				parsedPrimaryEmail.loadFromSoapObject(((SoapObject) curObject));
				mPrimaryEmail = parsedPrimaryEmail;
			}

			if ("primaryPhone".equals(propertyName)) {
				ContactInfoDTO parsedPrimaryPhone = createSoapObject(ContactInfoDTO.class, ((SoapObject) curObject));
				parsedPrimaryPhone.loadFromSoapObject(((SoapObject) curObject));
				mPrimaryPhone = parsedPrimaryPhone;
			}

			if ("additionalContact".equals(propertyName)) {
				ContactInfoDTO parsedAdditionalContact = createSoapObject(ContactInfoDTO.class, ((SoapObject) curObject));
				parsedAdditionalContact.loadFromSoapObject(((SoapObject) curObject));
				mAdditionalContact = parsedAdditionalContact;
			}

			// isBlocked and ldapUser use the same parsing, so a malformed value reads as false
			// rather than failing.
			if ("isBlocked".equals(propertyName)) {
				try {
					mIsBlocked = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mIsBlocked = false;
				}

			}

			if ("ldapUser".equals(propertyName)) {
				try {
					mLdapUser = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mLdapUser = false;
				}

			}

			if ("eventStyle".equals(propertyName)) {
				EventStyleDTO parsedEventStyle = createSoapObject(EventStyleDTO.class, ((SoapObject) curObject));
				parsedEventStyle.loadFromSoapObject(((SoapObject) curObject));
				mEventStyle = parsedEventStyle;
			}

			if ("disableCreateConference".equals(propertyName)) {
				// A missing disableCreateConference leaves the field null, which differs from an
				// explicit false.
				try {
					mDisableCreateConference = Boolean.parseBoolean(curObject.toString());
				} catch (NumberFormatException ignored) {
					mDisableCreateConference = false;
				}

			}

			// Non-numeric text such as "high" becomes 0, while "2" becomes 2.
			if ("defaultEventLevel".equals(propertyName)) {
				try {
					mDefaultEventLevel = Integer.parseInt(curObject.toString());
				} catch (NumberFormatException ignored) {
					mDefaultEventLevel = 0;
				}

			}

			// Read the same way as userType: the text goes through loadFromString of a new
			// wrapper.
			if ("securityLevel".equals(propertyName)) {
				SecurityLevelType parsedSecurityLevel = new SecurityLevelType();
				parsedSecurityLevel.loadFromString(curObject.toString());
				mSecurityLevel = parsedSecurityLevel;
			}

			// The nested registration info is built and filled like the other child DTOs.
			if ("vvoipRegistrationInfo".equals(propertyName)) {
				VVoIPRegistrationInfoDTO parsedVvoipRegistrationInfo = createSoapObject(VVoIPRegistrationInfoDTO.class, ((SoapObject) curObject));
				parsedVvoipRegistrationInfo.loadFromSoapObject(((SoapObject) curObject));
				mVvoipRegistrationInfo = parsedVvoipRegistrationInfo;
			}
		}

	}

}
