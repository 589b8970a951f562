// Stand-in for the ksoap2 SOAP client, written for this project: writes the Body from a SoapObject and reads it back into one.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final Map<Class<?>, String> XSD_TYPES = new HashMap<>();
    static {
        XSD_TYPES.put(String.class, "string");
        XSD_TYPES.put(Integer.class, "int");
        XSD_TYPES.put(Long.class, "long");
        XSD_TYPES.put(Short.class, "short");
        XSD_TYPES.put(Byte.class, "byte");
        XSD_TYPES.put(Boolean.class, "boolean");
        XSD_TYPES.put(Float.class, "float");
        XSD_TYPES.put(Double.class, "double");
        XSD_TYPES.put(BigDecimal.class, "decimal");
    }

    /** When false, every simple value carries an xsi:type attribute. */
    public boolean implicitTypes;
    /** Kept for the callers, which all set false; the standard (non-.NET) form is always written. */
    public boolean dotNet;

    private final Map<Class<?>, Marshal> marshals = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void addMapping(Class<?> type, Marshal marshal) {
        marshals.put(type, marshal);
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject body = (SoapObject) bodyOut;
        writeElement(writer, body.getNamespace(), body.getName(), body);
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value) throws IOException {
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                writeElement(writer, namespace, name, item);
            }
            return;
        }
        writer.startTag(namespace, name);
        if (value == null) {
            writer.attribute(XSI, "nil", "true");
        } else if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            AttributeInfo attribute = new AttributeInfo();
            for (int i = 0; i < object.getAttributeCount(); i++) {
                object.getAttributeInfo(i, attribute);
                writer.attribute("", attribute.name, String.valueOf(attribute.value));
            }
            PropertyInfo property = new PropertyInfo();
            for (int i = 0; i < object.getPropertyCount(); i++) {
                object.getPropertyInfo(i, property);
                Object child = property.value;
                if (property.name == null) {
                    SoapObject childObject = (SoapObject) child;
                    writeElement(writer, childObject.getNamespace(), childObject.getName(), child);
                } else {
                    writeElement(writer, "", property.name, child);
                }
            }
        } else {
            String type = XSD_TYPES.get(value.getClass());
            if (type == null && !(value instanceof Character)) {
                throw new RuntimeException("Cannot serialize: " + value.getClass().getName());
            }
            if (!implicitTypes && type != null) {
                writer.attribute(XSI, "type", "d:" + type);
            }
            Marshal marshal = marshals.get(value.getClass());
            if (marshal != null) {
                marshal.writeInstance(writer, value);
            } else if (value instanceof Float || value instanceof Double || value instanceof BigDecimal) {
                throw new RuntimeException("Cannot serialize " + value.getClass().getName() + " without a registered Marshal");
            } else {
                writer.text(value.toString());
            }
        }
        writer.endTag(namespace, name);
    }

    /**
     * An element with child elements or with no text becomes a SoapObject whose properties are
     * named after the child elements (attributes by local name); a text-only element becomes its
     * text; xsi:nil="true" becomes null.
     */
    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        boolean nil = false;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if ("nil".equals(name) && XSI.equals(parser.getAttributeNamespace(i))) nil = "true".equals(value);
            else object.addAttribute(name, value);
        }
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                hasChildren = true;
                String childName = parser.getName();
                object.addProperty(childName, parseBody(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (nil) return null;
        if (!hasChildren && text.toString().trim().length() > 0) {
            // Text-only elements come back as plain Strings in this stub, where ksoap2 gives a
            // SoapPrimitive holding the name, the namespace and the text.
            return text.toString();
        }
        return object;
    }
}
