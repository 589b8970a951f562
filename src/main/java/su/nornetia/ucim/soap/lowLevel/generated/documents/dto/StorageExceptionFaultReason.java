/*
 * Holds one of two fault reason constants, or null, and converts it to and from the constant's
 * name. Equality and hash code depend only on that value, so two instances whose value is null are
 * equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

public class StorageExceptionFaultReason implements Serializable{

	public Value mValue;

	public enum Value{
		CAN_NOT_DELETE_CONFERENCE_RECORD,
		DOCUMENT_IS_BEING_DEMONSTRATED,
	}

	public StorageExceptionFaultReason()
	{
	}

	public StorageExceptionFaultReason(Value aValue)
	{
		this.mValue = aValue;
	}

		public void loadFromString(String aString)
		{
			try {
				// Matching is by exact, case-sensitive constant name. Unknown text such as "other"
				// sets the value to null.
				mValue = Value.valueOf(Value.class, aString);
			} catch (IllegalArgumentException e) {
					mValue = null;
			}
		}

		public String saveToString()
		{
			return mValue==null?"null":mValue.toString();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null  || getClass() != o .getClass()) {
				return false;
			}

			StorageExceptionFaultReason obj = (StorageExceptionFaultReason) o;
			return mValue == obj.mValue;
		}

		@Override
		public int hashCode() {
			return (mValue != null ? mValue.hashCode() : 0);
		}
	}
