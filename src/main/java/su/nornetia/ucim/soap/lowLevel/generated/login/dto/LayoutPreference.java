/*
 * Wraps one of five layout preference constants and converts it to and from its exact constant
 * name, writing a null value as the text "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class LayoutPreference implements Serializable {

  public enum Value {
    SELECTED_BY_USER, DEFAULT, ALTERNATIVE1, ALTERNATIVE2, FIXED
  }

  public Value mValue;

  public LayoutPreference(final Value paramValue) {
    mValue = paramValue;

  }

  public LayoutPreference() {

  }

  public void loadFromString(final String strValue) {
    try {
      // An unrecognised or differently cased name, for example "Default", clears mValue to null.
      mValue = Value.valueOf(Value.class, strValue);
    } catch (final IllegalArgumentException e) {
      mValue = null;
    }
  }

  public String saveToString() {
    return null == mValue ? "null" : mValue.toString();
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final LayoutPreference that = (LayoutPreference) o;

    // Identity comparison suffices for enum constants, and two null values compare equal.
    return mValue == that.mValue;

  }

  @Override
  public int hashCode() {
    return null != mValue ? mValue.hashCode() : 0;
  }
}
