/*
 * Wraps one of four invite-response constants so it can be written to and read from text. mValue
 * may be null, which saveToString renders as the text "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class InviteResponseType implements Serializable {

  public enum Value {
    NONE, APPROVE, REJECT, MAYBE
  }

  public Value mValue;

  public InviteResponseType(final Value paramValue) {
    mValue = paramValue;

  }

  public InviteResponseType() {

  }

  public void loadFromString(final String strValue) {
    try {
      // Matching is exact and case-sensitive: "APPROVE" maps to APPROVE, while "approve" or "null"
      // leave mValue null.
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

    final InviteResponseType that = (InviteResponseType) o;

    return mValue == that.mValue;

  }

  @Override
  public int hashCode() {
    // Returns 0 for a null value, so two empty wrappers, which equals treats as equal, hash alike.
    return null != mValue ? mValue.hashCode() : 0;
  }
}
