/*
 * Wraps one Value constant and converts it to and from the constant's name. Equality and hash code
 * depend on that value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {
	public Value mValue;
	public IvcsAccessControlFaultReason() {
	}
	public IvcsAccessControlFaultReason(Value value) {
	    mValue = value;
	  }
	  /**
	   * Parsing is exact and case-sensitive. "ILLEGAL_STATE" yields ILLEGAL_STATE, while
	   * "illegal_state" makes valueOf throw, and mValue is set to null.
	   */
	  public void loadFromString(String value) {
	    try {
	      mValue = Value.valueOf(IvcsAccessControlFaultReason.Value.class, value);
	    } catch (IllegalArgumentException e) {
	      mValue = null;
	    }
	  }
	  /**
	   * A null value is written as the text "null".
	   */
	  public String saveToString() {
	    return (mValue == null ? "null" : mValue.toString());
	  }
	  public enum Value {
		    INSUFFICIENT_RIGHTS,
		    NOT_IN_CONFERENCE_SESSION,
		    NOT_IN_PRESENTATION,
		    ILLEGAL_STATE,
		    ILLEGAL_ARGUMENT,
		    FEATURE_NOT_SUPPORTED,
		    BILLING_RESTRICTION,
		    LICENSE_RESTRICTION,
		    NUMBER_OF_ATTEMPTS_EXCEEDED,
		    FS_LIMIT_RESTRICTION,
		    MEDIA_SERVER_OVERLOADED,
		    AD_HOC_EVENT_CREATE_ERROR,
		    SECURITY_LEVEL_VIOLATION,
		    SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR;
	  }
	  /**
	   * Two instances are equal when they wrap the same constant or when both wrap null.
	   */
	  @Override
	  public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;

	    IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

	    return mValue == that.mValue;
	  }
	  @Override
	  public int hashCode() {
	    return (mValue != null ? mValue.hashCode() : 0);
	  }
}
