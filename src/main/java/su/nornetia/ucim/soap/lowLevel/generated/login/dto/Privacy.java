package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

/**
 * The ways to control access to some kind of information.
 */
@SuppressWarnings("UnusedDeclaration")
public class Privacy implements Serializable {

	public Value mValue;


	public Privacy() {
	}

	public Privacy(Value value) {
		mValue = value;
	}


	/**
	 * A name that is unknown or differently cased, such as "public", sets mValue to null instead
	 * of throwing.
	 */
	public void loadFromString(String strPrivacy) {
		try {
			mValue = Privacy.Value.valueOf(Privacy.Value.class, strPrivacy);
		} catch (IllegalArgumentException ignore) {
			mValue = null;
		}
	}

	/**
	 * A null value is written as the literal text "null", which loadFromString maps back to null.
	 */
	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Privacy privacy = (Privacy) o;

		return mValue == privacy.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}


	public enum Value {
		
		/**
		 * Visible to anyone.
		 */
		PUBLIC,

		/**
		 * Visible only to those authorized.
		 */
		AUTHORIZED,

		/**
		 * Visible to nobody.
		 */
		NOBODY,

	}

}
