/*
 * Holds one user-profile role from a fixed set, in a serializable wrapper that turns to and from
 * the constant's name. An unknown name loads as null, and null saves as the text "null", which
 * loads back as null. Equality and hash depend only on the held constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class UserProfileType implements Serializable {
	public Value mValue;

    public enum Value {
        ADMIN, // 0
        SUPER_ADMIN, // 1
        USER, // 2
        OPERATOR,//3
        ADMIN_IVCS,//4
        DOMAIN_ADMIN//5
    }

	public UserProfileType() {
	}

	public UserProfileType(Value value) {
		mValue = value;
	}


	// ========================================================
	// Standard functions
	// ========================================================


	public void loadFromString(String data) {
		try {
			// Enum.valueOf matches the exact, case-sensitive constant name, so "ADMIN" loads but
			// "admin" or "null" does not.
			mValue = java.lang.Enum.valueOf(Value.class, data);
		}
		catch (IllegalArgumentException e) {
			mValue = null;
		}
	}


	public String saveToString() {
		if (mValue == null)
			return "null";
		else
			return mValue.toString();
	}


	// ========================================================
	// Object functions
	// ========================================================


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UserProfileType that = ((UserProfileType) o);

		// Comparing references is enough because each enum constant is a single instance, and two
		// holders that both hold null count as equal.
		if (mValue != that.mValue)
		{
			return false;
		}

		return true;
	}


	@Override
	public int hashCode() {
		int result = (mValue != null ? mValue.hashCode() : 0);
		return result;
	}

}
