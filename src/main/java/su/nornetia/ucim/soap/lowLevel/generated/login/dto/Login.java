/*
 * Carries three positional string arguments, arg0 to arg2, between Java fields and a ksoap2
 * SoapObject. saveToSoapObject writes each non-null argument after the base properties.
 * loadFromSoapObject fills each field from the property of the same name and leaves fields with no
 * matching property unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Login extends ComplexSoapObject {
  public String mArg0;


  public String mArg1;


  public String mArg2;

  public Login(final String paramArg0, final String paramArg1, final String paramArg2) {
    mArg0 = paramArg0;
    mArg1 = paramArg1;
    mArg2 = paramArg2;
  }

  public Login() {
  }

  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
    // A null argument is left out entirely rather than sent as an empty property.
    if (mArg0 != null) {
      object.addProperty("arg0", mArg0);
    }
    if (mArg1 != null) {
      object.addProperty("arg1", mArg1);
    }
    if (mArg2 != null) {
      object.addProperty("arg2", mArg2);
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

      // Falls back to a nested object's element name when the property itself is unnamed.
      if (name == null && value instanceof SoapObject) {
        name = ((SoapObject) value).getName();
      }

      if ("arg0".equals(name)) {
        // Plain values are kept as text, and a nested SoapObject in an argument's place becomes
        // the empty string.
        if (!(value instanceof SoapObject)) {
          mArg0 = String.valueOf(value.toString());
        } else {
          mArg0 = "";
        }
      }
      if ("arg1".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mArg1 = String.valueOf(value.toString());
        } else {
          mArg1 = "";
        }
      }
      if ("arg2".equals(name)) {
        if (!(value instanceof SoapObject)) {
          mArg2 = String.valueOf(value.toString());
        } else {
          mArg2 = "";
        }
      }

    }
  }
}
