/*
 * Wraps one of three layout preset constants and converts it to and from its exact constant name,
 * writing a null value as the text "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class LayoutPreset implements Serializable {

  public enum Value {
    DEFAULT, ALTERNATIVE1, ALTERNATIVE2
  }

  public Value mValue;

  public LayoutPreset(final Value paramValue) {
    mValue = paramValue;

  }

  public LayoutPreset() {

  }

  public void loadFromString(final String strValue) {
    try {
      // Text that names no constant, such as "ALTERNATIVE3", sets mValue to null, and saveToString
      // then returns "null".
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

    final LayoutPreset that = (LayoutPreset) o;

    return mValue == that.mValue;

  }

  @Override
  public int hashCode() {
    // Null maps to 0, which matches equals, since equals treats two null-valued presets as equal.
    return null != mValue ? mValue.hashCode() : 0;
  }
}
