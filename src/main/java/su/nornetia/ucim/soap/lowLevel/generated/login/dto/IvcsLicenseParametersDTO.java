/*
 * Maps license parameters between Java fields and a ksoap2 SoapObject: a repeated list of domains,
 * numeric limits, text fields and boolean flags. saveToSoapObject writes the base properties
 * first, then each non-null field under its wire name in a fixed order. loadFromSoapObject scans
 * every property and updates the field whose wire name matches. Every field starts null except
 * mDomains, which starts as an empty list, and fields with no matching property keep whatever
 * value they had.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class IvcsLicenseParametersDTO extends IvcsDTO {
  /**
   * Each entry is sent as its own "domains" property, so a list of two domains produces two
   * sibling properties with the same name.
   */
  public List<String> mDomains;


  public Long mMaxUsersInEvents;


  public Long mMaxVVoIPUsersInEvents;


  public String mNotAfter;


  public String mNotBefore;


  public String mVcsServerInstanceId;


  public Boolean mIsExpired;


  public Boolean mIsValidForVCSServerInstance;


  public Boolean mIsValidForDomain;


  public String mLicenseId;


  public String mIssued;


  public String mLicenseIssuer;


  public String mLicenseHolder;


  public Long mMaxRecordCount;


  public Boolean mIsMultiServerInstallation;


  public Boolean mIsS4bUsersAllowed;


  public Boolean mIsSupport4K;

  public IvcsLicenseParametersDTO() {
    // Created up front so that saving and loading can iterate over it and append to it without a
    // null check.
    mDomains = new ArrayList<String>();
  }

  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
    // Null entries are dropped, so a list ["a", null, "b"] writes only two properties.
    for (final String val : mDomains) {
      if (val != null) {
        object.addProperty("domains", val);
      }
    }
    // From here on, each field is written only when it is set and is left out of the object when
    // null.
    if (mMaxUsersInEvents != null) {
      object.addProperty("maxUsersInEvents", mMaxUsersInEvents);
    }
    if (mMaxVVoIPUsersInEvents != null) {
      object.addProperty("maxVVoIPUsersInEvents", mMaxVVoIPUsersInEvents);
    }
    if (mNotAfter != null) {
      object.addProperty("notAfter", mNotAfter);
    }
    if (mNotBefore != null) {
      object.addProperty("notBefore", mNotBefore);
    }
    if (mVcsServerInstanceId != null) {
      object.addProperty("vcsServerInstanceId", mVcsServerInstanceId);
    }
    if (mIsExpired != null) {
      object.addProperty("isExpired", mIsExpired);
    }
    if (mIsValidForVCSServerInstance != null) {
      object.addProperty("isValidForVCSServerInstance", mIsValidForVCSServerInstance);
    }
    if (mIsValidForDomain != null) {
      object.addProperty("isValidForDomain", mIsValidForDomain);
    }
    if (mLicenseId != null) {
      object.addProperty("licenseId", mLicenseId);
    }
    if (mIssued != null) {
      object.addProperty("issued", mIssued);
    }
    if (mLicenseIssuer != null) {
      object.addProperty("licenseIssuer", mLicenseIssuer);
    }
    if (mLicenseHolder != null) {
      object.addProperty("licenseHolder", mLicenseHolder);
    }
    if (mMaxRecordCount != null) {
      object.addProperty("maxRecordCount", mMaxRecordCount);
    }
    if (mIsMultiServerInstallation != null) {
      object.addProperty("isMultiServerInstallation", mIsMultiServerInstallation);
    }
    if (mIsS4bUsersAllowed != null) {
      object.addProperty("isS4bUsersAllowed", mIsS4bUsersAllowed);
    }
    if (mIsSupport4K != null) {
      object.addProperty("isSupport4K", mIsSupport4K);
    }
  }

  @Override
  public void loadFromSoapObject(final SoapObject object) {
    super.loadFromSoapObject(object);
    // One PropertyInfo is reused for every index. getPropertyInfo fills it in place, so its values
    // are read before the next iteration overwrites them.
    final PropertyInfo info = new PropertyInfo();
    final int count = object.getPropertyCount();
    for (int i = 0; i < count; i++) {
      object.getPropertyInfo(i, info);
      final Object value = info.getValue();
      String name = info.name;

      // Unnamed properties whose value is a nested SoapObject are matched by that object's own
      // name.
      if (name == null && value instanceof SoapObject) {
        name = ((SoapObject) value).getName();
      }

      // Domains accumulate: each matching property appends, and existing entries are never
      // cleared, so loading the same object twice into one instance lists every domain twice.
      if ("domains".equals(name)) {
        // A domain that arrives as a nested SoapObject is skipped, not added as an empty string,
        // unlike the single text fields below.
        if (!(value instanceof SoapObject)) {
          mDomains.add(String.valueOf(value.toString()));
        }
      }
      if ("maxUsersInEvents".equals(name)) {
        try {
          // Text that is not a valid long, such as "unlimited" or "1.5", sets the limit to 0
          // instead of failing the whole load.
          mMaxUsersInEvents = Long.parseLong(value.toString());
        } catch (final NumberFormatException e) {
          mMaxUsersInEvents = 0L;
        }
      }
      if ("maxVVoIPUsersInEvents".equals(name)) {
        try {
          mMaxVVoIPUsersInEvents = Long.parseLong(value.toString());
        } catch (final NumberFormatException e) {
          mMaxVVoIPUsersInEvents = 0L;
        }
      }
      // Text fields keep the received text as is, and notAfter, notBefore and issued are not
      // parsed as dates here.
      if ("notAfter".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mNotAfter = String.valueOf(value.toString());
        } else {
          // A nested SoapObject in place of a plain value yields the empty string, for this and
          // the other text fields.
          mNotAfter = "";
        }
      }
      if ("notBefore".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mNotBefore = String.valueOf(value.toString());
        } else {
          mNotBefore = "";
        }
      }
      if ("vcsServerInstanceId".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mVcsServerInstanceId = String.valueOf(value.toString());
        } else {
          mVcsServerInstanceId = "";
        }
      }
      if ("isExpired".equals(name)) {
        try {
          // Boolean.parseBoolean gives true only for "true" in any letter case, so "1", "yes" or
          // an empty value all give false, here and for the other flags.
          mIsExpired = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsExpired = false;
        }
      }
      if ("isValidForVCSServerInstance".equals(name)) {
        try {
          mIsValidForVCSServerInstance = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsValidForVCSServerInstance = false;
        }
      }
      if ("isValidForDomain".equals(name)) {
        try {
          mIsValidForDomain = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsValidForDomain = false;
        }
      }
      if ("licenseId".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mLicenseId = String.valueOf(value.toString());
        } else {
          mLicenseId = "";
        }
      }
      if ("issued".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mIssued = String.valueOf(value.toString());
        } else {
          mIssued = "";
        }
      }
      if ("licenseIssuer".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mLicenseIssuer = String.valueOf(value.toString());
        } else {
          mLicenseIssuer = "";
        }
      }
      if ("licenseHolder".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mLicenseHolder = String.valueOf(value.toString());
        } else {
          mLicenseHolder = "";
        }
      }
      if ("maxRecordCount".equals(name)) {
        try {
          // Same rule as the user limits: "500" gives 500, and anything unparseable gives 0.
          mMaxRecordCount = Long.parseLong(value.toString());
        } catch (final NumberFormatException e) {
          mMaxRecordCount = 0L;
        }
      }
      if ("isMultiServerInstallation".equals(name)) {
        try {
          mIsMultiServerInstallation = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsMultiServerInstallation = false;
        }
      }
      if ("isS4bUsersAllowed".equals(name)) {
        try {
          mIsS4bUsersAllowed = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsS4bUsersAllowed = false;
        }
      }
      if ("isSupport4K".equals(name)) {
        try {
          mIsSupport4K = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mIsSupport4K = false;
        }
      }

    }
  }
}
