/*
 * Wraps one of four layout type constants for conversion to and from text by exact constant name,
 * writing null as "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class LayoutType implements Serializable {

  public enum Value {
    MOSAIC, SELECTOR, CONTINOUS_PRESENCE, FIXED
  }

  public Value mValue;

  public LayoutType(final Value paramValue) {
    mValue = paramValue;

  }

  public LayoutType() {

  }

  public void loadFromString(final String strValue) {
    try {
      // Names must match a constant exactly, so lower-case "mosaic" leaves mValue null.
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

    final LayoutType that = (LayoutType) o;

    // Two LayoutType objects are equal when they hold the same constant or both hold null.
    return mValue == that.mValue;

  }

  @Override
  public int hashCode() {
    return null != mValue ? mValue.hashCode() : 0;
  }
}
