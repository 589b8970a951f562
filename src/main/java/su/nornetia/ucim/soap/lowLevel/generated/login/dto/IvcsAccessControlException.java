/*
 * Maps an access-control fault, made of a detail message and a reason, between Java fields and a
 * ksoap2 SoapObject. The reason travels as the text of its constant name: saving writes
 * IvcsAccessControlFaultReason.saveToString, and loading parses it back through loadFromString.
 * Properties that are absent leave the fields unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {
  public String mDetailMessage;


  public IvcsAccessControlFaultReason mReason;

  public IvcsAccessControlException(final String paramDetailMessage,
                                    final IvcsAccessControlFaultReason paramReason) {
    mDetailMessage = paramDetailMessage;
    mReason = paramReason;
  }

  public IvcsAccessControlException() {
  }

  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
    if (mDetailMessage != null) {
      object.addProperty("detailMessage", mDetailMessage);
    }
    if (mReason != null) {
      // Stored as plain text rather than as a nested object, so the reader must parse it back with
      // loadFromString.
      object.addProperty("reason", mReason.saveToString());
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

      if (name == null && value instanceof SoapObject) {
        name = ((SoapObject) value).getName();
      }

      if ("detailMessage".equals(name)) {
        if (!(value instanceof SoapObject)) {
          // A null property value keeps the message null, and a nested SoapObject turns it into
          // the empty string.
          mDetailMessage = value == null ? null : String.valueOf(value.toString());
        } else {
          mDetailMessage = "";
        }
      }
      if ("reason".equals(name)) {
        // A fresh wrapper is made each time, so text that names no constant yields a non-null
        // mReason whose mValue is null.
        final IvcsAccessControlFaultReason newreason = new IvcsAccessControlFaultReason();
        newreason.loadFromString(value.toString());
        mReason = newreason;
      }

    }
  }
}
