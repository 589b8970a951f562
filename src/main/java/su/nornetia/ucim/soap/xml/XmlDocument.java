/*
 * Turns XML text, a byte stream or an already parsed kxml2 node into a tree of XmlNode objects
 * held in root. Text and streams go through a DOM parser and the private recursive parse. kxml2
 * input goes through the public recursive parse. Both walk depth first, append each element to its
 * parent's childs list and collect its attributes. Parser failures surface as XmlException.
 */
package su.nornetia.ucim.soap.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class XmlDocument {
	private XmlNode root;

	public XmlDocument() {
		root = XmlNode.NULL_NODE;
	}
	
	public XmlDocument(String xml) {
		try {
            DocumentBuilder builder = newDocumentBuilderFactory().newDocumentBuilder();
            Document document = builder.parse(new ByteArrayInputStream(xml.getBytes("utf-8")));
            parse(document.getDocumentElement(), null);
        } catch (Exception ex) {
            // Any failure, checked or not, is rethrown as XmlException, so no partly filled
            // document reaches the caller.
            throw new XmlException(ex);
        }
	}
	
	public XmlDocument(InputStream inputStream) {
		try {
            DocumentBuilder builder = newDocumentBuilderFactory().newDocumentBuilder();
            Document document = builder.parse(inputStream);
            parse(document.getDocumentElement(), null);
        } catch (Exception ex) {
            throw new XmlException(ex);
        }
	}
	
	public XmlDocument(Node response) {
		// Only the first child is examined: if it is text, such as leading whitespace, root stays
		// NULL_NODE even when an element follows.
		if(response.getChildCount() > 0 && response.getChild(0) instanceof Element) {
			parse(response.getElement(0), null);
		} else {
			root = XmlNode.NULL_NODE;
		}
	}

	// Factory that refuses DOCTYPE declarations and external entities where the parser supports it
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Each feature is set in its own try, so a parser lacking the first still gets the
			// second; an unsupported feature is skipped silently.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException ignored) {
		}
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (ParserConfigurationException ignored) {
		}
		return factory;
	}
	
	public XmlNode root() {
		return root;
	}
	
	/**
	 * Calling this with a null parent replaces the current root.
	 */
	public void parse(Element node, XmlNode parent) {
		XmlNode currentNode = new XmlNode(node.getName());
		
		// A null parent marks the top-level call; recursive calls pass the node just created.
		if(parent != null) {
			parent.childs.add(currentNode);
		} else {
			root = currentNode;
		}
		
		for(int i = 0; i < node.getAttributeCount(); i++) {
			XmlAttr attr = new XmlAttr(node.getAttributeName(i), node.getAttributeValue(i));
			currentNode.attrList.add(attr);
		}
		
		for(int i = 0; i < node.getChildCount(); i++) {
			Object childObj = node.getChild(i);
			
			// Each text child overwrites value untrimmed, so for a<b/>c the node keeps only c.
			if(node.isText(i)) {
				currentNode.value = childObj.toString();
			}
			if(childObj instanceof Element) {
				parse((Element)childObj, currentNode);
			}
		}
	}
    private void parse(org.w3c.dom.Node node, XmlNode parent) {
        XmlNode currentNode = new XmlNode(node.getNodeName());
        if (parent != null) {
            parent.childs.add(currentNode);
        } else {
            root = currentNode;
        }
        NodeList list = node.getChildNodes();
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                org.w3c.dom.Node childObj = list.item(i);

                // Comments, processing instructions and other node types match no case and are
                // dropped.
                switch (childObj.getNodeType()) {
                    case org.w3c.dom.Node.ELEMENT_NODE:
                        parse(childObj, currentNode);
                        break;
                    case org.w3c.dom.Node.TEXT_NODE:
                    case org.w3c.dom.Node.CDATA_SECTION_NODE:
                        // Text and CDATA pieces are trimmed and joined: " a " then CDATA "b" gives
                        // "ab". Whitespace between child elements leaves value as an empty string
                        // rather than null.
                        if (currentNode.value == null) {
                            currentNode.value = childObj.getNodeValue().trim();
                        } else {
                            currentNode.value += childObj.getNodeValue().trim();
                        }
                        break;
                }
            }
        }
        NamedNodeMap map = node.getAttributes();    // имена атрибутов
        if (map != null) {
            for (int i = 0, c = map.getLength(); i < c; i++) {
                org.w3c.dom.Node item = map.item(i);
                if (item.getNodeType() == org.w3c.dom.Node.ATTRIBUTE_NODE) {
                    XmlAttr attr = new XmlAttr(item.getNodeName(), item.getNodeValue());
                    currentNode.attrList.add(attr);
                }
            }
        }
    }
}
