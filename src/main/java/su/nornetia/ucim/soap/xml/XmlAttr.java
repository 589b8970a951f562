/*
 * Holds one attribute's name and value in final fields; value() turns a null value into an empty
 * string.
 */
package su.nornetia.ucim.soap.xml;

public class XmlAttr {

	/**
	 * Returned by XmlNode.attr for a missed lookup.
	 */
	public static final XmlAttr NULL_ATTR = new XmlAttr("", null);
	public final String name;
	public final String value;
	
	protected XmlAttr(String attrName, String attrValue) {
		name = attrName;
		value = attrValue;
	}
	
	public String value() {
		return value == null? "":value;
	}
}
