// Stand-in for the ksoap2 SOAP client, written for this project: an XML element as ordered properties plus attributes.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();
    private final List<AttributeInfo> attributes = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** value is a String, number, Boolean, SoapObject, or a List of these (written as repeated elements). */
    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        properties.add(info);
        return this;
    }

    public SoapObject addSoapObject(SoapObject soapObject) {
        // ksoap2's addSoapObject instead names the property after the object and gives it the
        // object's namespace, where this stub leaves the name null.
        return addProperty(null, soapObject);
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        PropertyInfo own = properties.get(index);
        info.name = own.name;
        info.value = own.value;
    }

    public SoapObject addAttribute(String name, Object value) {
        AttributeInfo info = new AttributeInfo();
        info.name = name;
        info.value = value;
        attributes.add(info);
        return this;
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    public void getAttributeInfo(int index, AttributeInfo info) {
        AttributeInfo own = attributes.get(index);
        info.name = own.name;
        info.value = own.value;
    }

    public boolean hasAttribute(String name) {
        return getAttribute(name) != null;
    }

    /** The value of the attribute with this (local) name, or null. */
    public Object getAttribute(String name) {
        // A name with no attribute gives null here, where ksoap2's getAttribute(String) throws a
        // RuntimeException.
        for (AttributeInfo info : attributes) {
            if (info.name.equals(name)) return info.value;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.name != null ? info.name : "").append('=').append(info.value).append("; ");
        }
        return text.append('}').toString();
    }
}
