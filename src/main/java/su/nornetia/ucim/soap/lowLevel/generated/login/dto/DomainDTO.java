/*
 * Carries a domain's settings as public fields and converts them to and from ksoap2 SoapObject
 * trees, on top of what the IvcsDTO base class reads and writes. saveToSoapObject first lets the
 * base class write, then appends each non-null field as a property named after the field. The four
 * ResourceId fields are written as nested child objects. loadFromSoapObject walks the incoming
 * properties in order, matches each one by name and parses its text into the field's type. Fields
 * absent from the message keep whatever value they held before the load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Every field is public and of a reference type, so null means "not set"; a null field is left out
 * of the outgoing SOAP object rather than written as an empty or false value.
 */
@SuppressWarnings("serial")
public class DomainDTO extends IvcsDTO {
	
	/**
	 * Each field maps to a SOAP property named like the field without the m prefix and with a
	 * lowercase first letter, e.g. mFullName to "fullName". Both methods below use that same name.
	 */
	public String mId;
	public String mName;
	public String mFullName;
	public String mCopyright;
	
	
	//support
	public String mSupportEmail;
	public String mSupportPhone;
	public String mSupportUrl;
	     
	
	/**
	 * These four are complex values rather than text. They are written as child SoapObjects named
	 * logo, bigLogo, eventLogo and frameLogo, and read back by loading a ResourceId from that
	 * child.
	 */
	public ResourceId mLogo;
	public ResourceId mBigLogo;
	public ResourceId mEventLogo;
	public ResourceId mFrameLogo;
	/**
	 * After a load, each Boolean field holds true only if the received text was "true" in any
	 * letter case, and false for any other text. It stays null only when the property never
	 * arrived.
	 */
	public Boolean mRegistrationAvailable;
	public Boolean mPasswordModification;
	public String mExternalLoginUrl;
	public String mPrivateOfficeUrl;
	public String mGoogleAnalyticsAccount;
	public String mHostUrl;
	public String mRegistrationUrl;

	public String mPromoSiteUrl;
	public String mUserAgreementLink;
	
	public String mBwCheckerLink;
	public Boolean mFrameLinkAvailable;
	
	public Boolean mOutgoingCallAvailable;
	/**
	 * Both phone lengths go through Integer.parseInt on load, so "10" gives 10, while "", " 10" or
	 * a number beyond int range gives 0.
	 */
	public Integer mMinPhoneLength;
	public Integer mMaxPhoneLength;
	public String mConferenceReferenceHost;

	public Boolean mAvaibleConnectionConfiguration;
	public Boolean mNotificationBySmsAvailable;
	public Boolean mNotifyAboutSendingSmsEnabled;
	public String mSmsTariffUrl;
	public Boolean mRecordDeletionEnabled;
	public String mFixedLocale;
	public String mLeaveConferenceRedirectUrl;
	public String mDefaultSenderEmail;
	public Boolean mAutoRecord;
	public String mCalendarOrganizerEmail;
	public Integer mRecordLiveIntervalInDays;

	public Boolean mIvcsBilling;
	public Boolean mExternalBilling;
	
	public String mTheme;
	public String mExternalContactsUrl;
	public Boolean mSendMissedNotification;
	public Boolean mSendThirdpartyNotification;
	public Boolean mSendSmsFromOwner;
	public String mEmailToSendSms;

	public Boolean mDeleted;
	
	
	@Override
	public void saveToSoapObject(SoapObject out) {
		// The base class writes first, so its properties come before this class's properties in
		// the output.
		super.saveToSoapObject(out);
		// A null field is skipped entirely, so the receiver sees the element missing rather than
		// empty. A field set to "" is still written.
		if (mId != null) {
			out.addProperty("id", mId);
		}
		if (mName != null) {
			out.addProperty("name", mName);
		}
		if (mFullName != null) {
			out.addProperty("fullName", mFullName);
		}
		if (mCopyright != null) {
			out.addProperty("copyright", mCopyright);
		}
		if (mSupportEmail != null) {
			out.addProperty("supportEmail", mSupportEmail);
		}
		if (mSupportPhone != null) {
			out.addProperty("supportPhone", mSupportPhone);
		}
		if (mSupportUrl != null) {
			out.addProperty("supportUrl", mSupportUrl);
		}
		if (mLogo != null) {
			// The child uses an empty namespace and the element name "logo". ResourceId fills in
			// its own properties before the child is attached, and loadFromSoapObject finds it
			// again by that same name.
			SoapObject soapLogo = new SoapObject("", "logo");
		     mLogo.saveToSoapObject(soapLogo);
		     out.addSoapObject(soapLogo);
		}
		if (mBigLogo != null) {
			SoapObject soapBigLogo = new SoapObject("", "bigLogo");
		     mBigLogo.saveToSoapObject(soapBigLogo);
		     out.addSoapObject(soapBigLogo);
		}

		if (mEventLogo != null) {
			SoapObject soapEventLogo = new SoapObject("", "eventLogo");
		     mEventLogo.saveToSoapObject(soapEventLogo);
		     out.addSoapObject(soapEventLogo);
		}

		if (mFrameLogo != null) {
			SoapObject soapFrameLogo = new SoapObject("", "frameLogo");
		     mFrameLogo.saveToSoapObject(soapFrameLogo);
		     out.addSoapObject(soapFrameLogo);
		}

		// Boolean and Integer values are added as boxed objects; loading reads them back from
		// their text form.
		if (mRegistrationAvailable != null) {
			out.addProperty("registrationAvailable", mRegistrationAvailable);
		}
		if (mPasswordModification != null) {
			out.addProperty("passwordModification", mPasswordModification);
		}
		if (mExternalLoginUrl != null) {
			out.addProperty("externalLoginUrl", mExternalLoginUrl);
		}
		if (mPrivateOfficeUrl != null) {
			out.addProperty("privateOfficeUrl", mPrivateOfficeUrl);
		}
		if (mGoogleAnalyticsAccount != null) {
			out.addProperty("googleAnalyticsAccount", mGoogleAnalyticsAccount);
		}
		if (mHostUrl != null) {
			out.addProperty("hostUrl", mHostUrl);
		}
		if (mRegistrationUrl != null) {
			out.addProperty("registrationUrl", mRegistrationUrl);
		}
		if (mPromoSiteUrl != null) {
			out.addProperty("promoSiteUrl", mPromoSiteUrl);
		}
		if (mUserAgreementLink != null) {
			out.addProperty("userAgreementLink", mUserAgreementLink);
		}
		if (mBwCheckerLink != null) {
			out.addProperty("bwCheckerLink", mBwCheckerLink);
		}
		if (mFrameLinkAvailable != null) {
			out.addProperty("frameLinkAvailable", mFrameLinkAvailable);
		}
		if (mOutgoingCallAvailable != null) {
			out.addProperty("outgoingCallAvailable", mOutgoingCallAvailable);
		}
		if (mMinPhoneLength != null) {
			out.addProperty("minPhoneLength", mMinPhoneLength);
		}
		if (mMaxPhoneLength != null) {
			out.addProperty("maxPhoneLength", mMaxPhoneLength);
		}
		if (mConferenceReferenceHost != null) {
			out.addProperty("conferenceReferenceHost", mConferenceReferenceHost);
		}
		if (mAvaibleConnectionConfiguration != null) {
			out.addProperty("avaibleConnectionConfiguration", mAvaibleConnectionConfiguration);
		}
		if (mNotificationBySmsAvailable != null) {
			out.addProperty("notificationBySmsAvailable", mNotificationBySmsAvailable);
		}
		if (mNotifyAboutSendingSmsEnabled != null) {
			out.addProperty("notifyAboutSendingSmsEnabled", mNotifyAboutSendingSmsEnabled);
		}
		if (mSmsTariffUrl != null) {
			out.addProperty("smsTariffUrl", mSmsTariffUrl);
		}
		if (mRecordDeletionEnabled != null) {
			out.addProperty("recordDeletionEnabled", mRecordDeletionEnabled);
		}
		if (mFixedLocale != null) {
			out.addProperty("fixedLocale", mFixedLocale);
		}
		if (mLeaveConferenceRedirectUrl != null) {
			out.addProperty("leaveConferenceRedirectUrl", mLeaveConferenceRedirectUrl);
		}
		if (mDefaultSenderEmail != null) {
			out.addProperty("defaultSenderEmail", mDefaultSenderEmail);
		}
		if (mAutoRecord != null) {
			out.addProperty("autoRecord", mAutoRecord);
		}
		if (mCalendarOrganizerEmail != null) {
			out.addProperty("calendarOrganizerEmail", mCalendarOrganizerEmail);
		}
		if (mRecordLiveIntervalInDays != null) {
			out.addProperty("recordLiveIntervalInDays", mRecordLiveIntervalInDays);
		}
		if (mIvcsBilling != null) {
			out.addProperty("ivcsBilling", mIvcsBilling);
		}
		if (mExternalBilling != null) {
			out.addProperty("externalBilling", mExternalBilling);
		}
		if (mTheme != null) {
			out.addProperty("theme", mTheme);
		}
		if (mExternalContactsUrl != null) {
			out.addProperty("externalContactsUrl", mExternalContactsUrl);
		}

		if (mSendMissedNotification != null) {
			out.addProperty("sendMissedNotification", mSendMissedNotification);
		}
		if (mSendThirdpartyNotification != null) {
			out.addProperty("sendThirdpartyNotification", mSendThirdpartyNotification);
		}
		if (mSendSmsFromOwner != null) {
			out.addProperty("sendSmsFromOwner", mSendSmsFromOwner);
		}
		if (mEmailToSendSms != null) {
			out.addProperty("emailToSendSms", mEmailToSendSms);
		}
		// The order of the addProperty calls sets the order of elements in the output, ending with
		// deleted.
		if (mDeleted != null) {
			out.addProperty("deleted", mDeleted);
		}
	}


	@Override
	public void loadFromSoapObject(final SoapObject soapObject) {
		// The base class reads from the same SoapObject first. This loop then scans every property
		// and ignores any name it does not list.
		super.loadFromSoapObject(soapObject);
		// A single PropertyInfo is reused for every index, and getPropertyInfo overwrites its name
		// and value each time. For that reason each value is taken into v before the branches run.
		final PropertyInfo pi = new PropertyInfo();
		final int pc = soapObject.getPropertyCount();
		
		for (int i = 0; i < pc; ++i) {
			soapObject.getPropertyInfo(i, pi);
			
			Object v = pi.getValue();
			String name = pi.name;
			
			// unwrap
			if (name == null && (v instanceof SoapObject) ) {
				// A property stored without a name but holding a SoapObject takes the child's own
				// element name, so nested elements such as logo still match below.
				SoapObject soapObjectPart = (SoapObject) v;
				name = soapObjectPart.getName();
			}

			// The name checks are independent ifs, not else-if. Since every name is distinct, at
			// most one branch runs per property. A name that appears twice leaves the later value
			// in the field, and a name matching nothing, including null, changes nothing.
			if ("id".equals(name)) {
				// Text is stored through toString. A value that arrived as a complex SoapObject
				// becomes the empty string instead of its content.
				if(!(v instanceof SoapObject)) this.mId = String.valueOf(v.toString());else this.mId = "";
			}
			if ("name".equals(name)) {
				if(!(v instanceof SoapObject)) this.mName = String.valueOf(v.toString());else this.mName = "";
			}
			if ("fullName".equals(name)) {
				if(!(v instanceof SoapObject)) this.mFullName = String.valueOf(v.toString());else this.mFullName = "";
			}
			if ("copyright".equals(name)) {
				if(!(v instanceof SoapObject)) this.mCopyright = String.valueOf(v.toString());else this.mCopyright = "";
			}
			if ("supportEmail".equals(name)) {
				if(!(v instanceof SoapObject)) this.mSupportEmail = String.valueOf(v.toString());else this.mSupportEmail = "";
			}
			if ("supportPhone".equals(name)) {
				if(!(v instanceof SoapObject)) this.mSupportPhone = String.valueOf(v.toString());else this.mSupportPhone = "";
			}
			if ("supportUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mSupportUrl = String.valueOf(v.toString());else this.mSupportUrl = "";
			}
			if ("logo".equals(name)) {
				
				// The logo property is expected to hold a complex SoapObject and is cast directly.
				// createSoapObject from the base class supplies the ResourceId, which loads itself
				// from the same child before replacing the field.
				SoapObject so = (SoapObject)v;
				ResourceId mLogo = createSoapObject(ResourceId.class, so);
				mLogo.loadFromSoapObject(so);
					this.mLogo = mLogo;
			}

			if ("bigLogo".equals(name)) {
				
				SoapObject so = (SoapObject)v;
				ResourceId mBigLogo = createSoapObject(ResourceId.class, so);
				mBigLogo.loadFromSoapObject(so);
					this.mBigLogo = mBigLogo;
			}

			if ("eventLogo".equals(name)) {
				
				SoapObject so = (SoapObject)v;
				ResourceId mEventLogo = createSoapObject(ResourceId.class, so);
				mEventLogo.loadFromSoapObject(so);
					this.mEventLogo = mEventLogo;
			}

			if ("frameLogo".equals(name)) {
				
				SoapObject so = (SoapObject)v;
				ResourceId mFrameLogo = createSoapObject(ResourceId.class, so);
				mFrameLogo.loadFromSoapObject(so);
					this.mFrameLogo = mFrameLogo;
			}

			if ("registrationAvailable".equals(name)) {
					try 
					{
						// Boolean.parseBoolean yields true only for "true" in any letter case, so
						// "TRUE" gives true while "1", "yes" or "" give false.
						this.mRegistrationAvailable = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mRegistrationAvailable = false;
					} 
			}
			if ("passwordModification".equals(name)) {
					try 
					{
						this.mPasswordModification = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mPasswordModification = false;
					} 
			}
			if ("externalLoginUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mExternalLoginUrl = String.valueOf(v.toString());else this.mExternalLoginUrl = "";
			}
			if ("privateOfficeUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mPrivateOfficeUrl = String.valueOf(v.toString());else this.mPrivateOfficeUrl = "";
			}
			if ("googleAnalyticsAccount".equals(name)) {
				if(!(v instanceof SoapObject)) this.mGoogleAnalyticsAccount = String.valueOf(v.toString());else this.mGoogleAnalyticsAccount = "";
			}
			if ("hostUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mHostUrl = String.valueOf(v.toString());else this.mHostUrl = "";
			}
			if ("registrationUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mRegistrationUrl = String.valueOf(v.toString());else this.mRegistrationUrl = "";
			}
			if ("promoSiteUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mPromoSiteUrl = String.valueOf(v.toString());else this.mPromoSiteUrl = "";
			}
			if ("userAgreementLink".equals(name)) {
				if(!(v instanceof SoapObject)) this.mUserAgreementLink = String.valueOf(v.toString());else this.mUserAgreementLink = "";
			}
			if ("bwCheckerLink".equals(name)) {
				if(!(v instanceof SoapObject)) this.mBwCheckerLink = String.valueOf(v.toString());else this.mBwCheckerLink = "";
			}
			if ("frameLinkAvailable".equals(name)) {
					try 
					{
						this.mFrameLinkAvailable = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mFrameLinkAvailable = false;
					} 
			}
			if ("outgoingCallAvailable".equals(name)) {
					try 
					{
						this.mOutgoingCallAvailable = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mOutgoingCallAvailable = false;
					} 
			}
			if ("minPhoneLength".equals(name)) {
					try 
					{
						// Integer.parseInt accepts an optional sign and decimal digits only: "8"
						// gives 8 and "-3" gives -3. "8.0", " 8" or "3000000000" throw, and the
						// field becomes 0.
						this.mMinPhoneLength = Integer.parseInt(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mMinPhoneLength = 0;
					} 
			}
			if ("maxPhoneLength".equals(name)) {
					try 
					{
						// Same parsing as the minimum, so a maximum of 0 after a load can come
						// from a sent zero or from unparsable text.
						this.mMaxPhoneLength = Integer.parseInt(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mMaxPhoneLength = 0;
					} 
			}
			if ("conferenceReferenceHost".equals(name)) {
				if(!(v instanceof SoapObject)) this.mConferenceReferenceHost = String.valueOf(v.toString());else this.mConferenceReferenceHost = "";
			}
			// The wire name avaibleConnectionConfiguration is spelled the same here and in
			// saveToSoapObject; changing only one spelling breaks the round trip.
			if ("avaibleConnectionConfiguration".equals(name)) {
					try 
					{
						this.mAvaibleConnectionConfiguration = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mAvaibleConnectionConfiguration = false;
					} 
			}
			if ("notificationBySmsAvailable".equals(name)) {
					try 
					{
						this.mNotificationBySmsAvailable = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mNotificationBySmsAvailable = false;
					} 
			}
			if ("notifyAboutSendingSmsEnabled".equals(name)) {
					try 
					{
						this.mNotifyAboutSendingSmsEnabled = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mNotifyAboutSendingSmsEnabled = false;
					} 
			}
			if ("smsTariffUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mSmsTariffUrl = String.valueOf(v.toString());else this.mSmsTariffUrl = "";
			}
			if ("recordDeletionEnabled".equals(name)) {
					try 
					{
						this.mRecordDeletionEnabled = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mRecordDeletionEnabled = false;
					} 
			}
			if ("fixedLocale".equals(name)) {
				if(!(v instanceof SoapObject)) this.mFixedLocale = String.valueOf(v.toString());else this.mFixedLocale = "";
			}
			if ("leaveConferenceRedirectUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mLeaveConferenceRedirectUrl = String.valueOf(v.toString());else this.mLeaveConferenceRedirectUrl = "";
			}
			if ("defaultSenderEmail".equals(name)) {
				if(!(v instanceof SoapObject)) this.mDefaultSenderEmail = String.valueOf(v.toString());else this.mDefaultSenderEmail = "";
			}
			if ("autoRecord".equals(name)) {
					try 
					{
						this.mAutoRecord = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mAutoRecord = false;
					} 
			}
			if ("calendarOrganizerEmail".equals(name)) {
				if(!(v instanceof SoapObject)) this.mCalendarOrganizerEmail = String.valueOf(v.toString());else this.mCalendarOrganizerEmail = "";
			}
			if ("recordLiveIntervalInDays".equals(name)) {
					try 
					{
						// Parsed like the phone lengths: "30" gives 30 and an empty string gives
						// 0.
						this.mRecordLiveIntervalInDays = Integer.parseInt(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mRecordLiveIntervalInDays = 0;
					} 
			}
			if ("ivcsBilling".equals(name)) {
					try 
					{
						this.mIvcsBilling = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mIvcsBilling = false;
					} 
			}
			if ("externalBilling".equals(name)) {
					try 
					{
						this.mExternalBilling = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mExternalBilling = false;
					} 
			}
			if ("theme".equals(name)) {
				if(!(v instanceof SoapObject)) this.mTheme = String.valueOf(v.toString());else this.mTheme = "";
			}
			if ("externalContactsUrl".equals(name)) {
				if(!(v instanceof SoapObject)) this.mExternalContactsUrl = String.valueOf(v.toString());else this.mExternalContactsUrl = "";
			}
			if ("sendMissedNotification".equals(name)) {
					try 
					{
						this.mSendMissedNotification = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mSendMissedNotification = false;
					} 
			}
			if ("sendThirdpartyNotification".equals(name)) {
					try 
					{
						this.mSendThirdpartyNotification = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mSendThirdpartyNotification = false;
					} 
			}
			if ("sendSmsFromOwner".equals(name)) {
					try 
					{
						this.mSendSmsFromOwner = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mSendSmsFromOwner = false;
					} 
			}
			if ("emailToSendSms".equals(name)) {
				if(!(v instanceof SoapObject)) this.mEmailToSendSms = String.valueOf(v.toString());else this.mEmailToSendSms = "";
			}
			if ("deleted".equals(name)) {
					try 
					{
						// Like the other Boolean fields, any text other than a case-insensitive
						// "true" leaves mDeleted false rather than null.
						this.mDeleted = Boolean.parseBoolean(v.toString());
					}
					catch(final NumberFormatException e) 
					{
						this.mDeleted = false;
					} 
			}
		}
	}
}
