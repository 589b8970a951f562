/*
 * Carries four optional ICE server fields between Java and a ksoap2 SoapObject. saveToSoapObject
 * writes the base properties first, then each non-null field as a named property.
 * loadFromSoapObject walks every property and fills the field whose name matches. Fields with no
 * matching property keep their current values, so loading into a reused instance can mix old and
 * new data.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class IceServerDTO extends IvcsDTO {
  public Integer mId;


  public String mUrl;


  public String mUserName;


  public String mCredential;

  public IceServerDTO(final Integer paramId, final String paramUrl, final String paramUserName,
                      final String paramCredential) {
    mId = paramId;
    mUrl = paramUrl;
    mUserName = paramUserName;
    mCredential = paramCredential;
  }

  public IceServerDTO() {
  }

  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
    // Null fields are skipped, so no property is written for them rather than an empty one.
    if (mId != null) {
      object.addProperty("id", mId);
    }
    if (mUrl != null) {
      object.addProperty("url", mUrl);
    }
    if (mUserName != null) {
      object.addProperty("userName", mUserName);
    }
    if (mCredential != null) {
      object.addProperty("credential", mCredential);
    }
  }

  @Override
  public void loadFromSoapObject(final SoapObject object) {
    super.loadFromSoapObject(object);
    final PropertyInfo info = new PropertyInfo();
    final int count = object.getPropertyCount();
    for (int i = 0; i < count; i++) {
      object.getPropertyInfo(i, info);
      final Object value = info.getValue();
      String name = info.name;

      // A property with no name but a nested SoapObject value is matched by that nested object's
      // element name.
      if (name == null && value instanceof SoapObject) {
        name = ((SoapObject) value).getName();
      }

      if ("id".equals(name)) {
        try {
          // A non-numeric id such as "abc" becomes 0 instead of throwing, while "42" gives 42.
          mId = Integer.parseInt(value.toString());
        } catch (final NumberFormatException e) {
          mId = 0;
        }
      }
      if ("url".equals(name)) {
        // A string field that arrives as a nested SoapObject instead of a plain value is stored as
        // the empty string, here and for the two fields below.
        if (!(value instanceof SoapObject)) {
          mUrl = String.valueOf(value.toString());
        } else {
          mUrl = "";
        }
      }
      if ("userName".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mUserName = String.valueOf(value.toString());
        } else {
          mUserName = "";
        }
      }
      if ("credential".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mCredential = String.valueOf(value.toString());
        } else {
          mCredential = "";
        }
      }

    }
  }
}
