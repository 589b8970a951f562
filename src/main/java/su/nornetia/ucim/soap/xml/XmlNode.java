/*
 * Holds one parsed element: its name, text value, attributes and children. Lookups ignore case and
 * return the shared NULL_NODE or XmlAttr.NULL_ATTR sentinels instead of null, so calls can be
 * chained and checked with exists().
 */
package su.nornetia.ucim.soap.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public class XmlNode {

	/**
	 * Shared sentinel with an empty name; exists() tells it apart by identity, not by name.
	 */
	public static final XmlNode NULL_NODE = new XmlNode("");
	public final ArrayList<XmlAttr> attrList = new ArrayList<XmlAttr>();
	public final ArrayList<XmlNode> childs = new ArrayList<XmlNode>();
	public final String name;
	public String value;
	
	protected XmlNode(String nodeName) {
		name = nodeName;
	}
	
	public XmlAttr attr(String attrName) {
		for(XmlAttr attr : attrList) {
			if(attr.name.equalsIgnoreCase(attrName)) {
				return attr;
			}
		}
		return XmlAttr.NULL_ATTR;
	}
	
	/**
	 * Returns the first child whose name matches ignoring case; later duplicates are reachable
	 * only through nodes(String).
	 */
	public XmlNode node(String nodeName) {
		for(XmlNode node : childs) {
			if(node.name.equalsIgnoreCase(nodeName)) {
				return node;
			}
		}
		return NULL_NODE;
	}
	
	public Collection<XmlNode> nodes(String nodeName) {
		Collection<XmlNode> list = new LinkedList<XmlNode>();
		for(XmlNode node : childs) {
			if(node.name.equalsIgnoreCase(nodeName)) {
				list.add(node);
			}
		}
		return list;
	}

	/**
	 * Returns the live child list, not a copy.
	 */
	public Collection<XmlNode> nodes() {
		return childs;
	}

	public String value() {
		return value == null? "":value;
	}
	
	public String name() {
		return name;
	}
	
	public boolean exists() {
		return this != NULL_NODE;
	}
}
