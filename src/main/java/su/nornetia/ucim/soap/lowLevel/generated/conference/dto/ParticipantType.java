/*
 * Wraps a participant kind chosen from a small enum and maps it to and from text, with equality
 * and hashing based on that value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class ParticipantType implements Serializable {
  public Value mValue;

  public ParticipantType() {
    super();
  }

  public ParticipantType(Value pValue) {
    super();
    this.mValue = pValue;
  }

  public void loadFromString(String pValue) {
    try {
      // The text must match a constant's name exactly, so WEB loads but web does not; any
      // unmatched text, including the null written for an unset value, leaves mValue null.
      mValue = Value.valueOf(Value.class, pValue);
    } catch (IllegalArgumentException e) {
      mValue = null;
    };
  }

  public String saveToString() {
    // An unset value is written as the text null, which loadFromString turns back into an unset
    // value.
    return (mValue == null) ? "null" : mValue.toString();
  }

  @Override
  public boolean equals(Object pValue) {
    if (this == pValue) return true;
    if (pValue == null || getClass() != pValue.getClass()) return false;
    ParticipantType lParticipantType = (ParticipantType) pValue;
    return mValue == lParticipantType.mValue;
  }

  @Override
  public int hashCode() {
    // Unset values hash to 0, which agrees with equals treating two unset instances as equal.
    return mValue != null ? mValue.hashCode() : 0;
  }

  public static enum Value {
    WEB,
    VVoIP,
    ;
  }
}
