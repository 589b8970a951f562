/*
 * Holds one access-control fault reason constant and converts it to and from its exact constant
 * name. IvcsAccessControlException uses it for its reason property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {

  public enum Value {
    INSUFFICIENT_RIGHTS, NOT_IN_CONFERENCE_SESSION, NOT_IN_PRESENTATION, ILLEGAL_STATE, ILLEGAL_ARGUMENT, FEATURE_NOT_SUPPORTED, BILLING_RESTRICTION, LICENSE_RESTRICTION, NUMBER_OF_ATTEMPTS_EXCEEDED, FS_LIMIT_RESTRICTION, MEDIA_SERVER_OVERLOADED, AD_HOC_EVENT_CREATE_ERROR, SECURITY_LEVEL_VIOLATION, SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
  }

  public Value mValue;

  public IvcsAccessControlFaultReason(final Value paramValue) {
    mValue = paramValue;

  }

  public IvcsAccessControlFaultReason() {

  }

  public void loadFromString(final String strValue) {
    try {
      // Any text that names no constant sets mValue to null. This includes the "null" that
      // saveToString emits for an empty wrapper, so a save and load round trip keeps both set and
      // empty values.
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

    final IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

    // Enum constants are singletons, so identity comparison is enough, and two wrappers holding
    // null are equal.
    return mValue == that.mValue;

  }

  @Override
  public int hashCode() {
    return null != mValue ? mValue.hashCode() : 0;
  }
}
