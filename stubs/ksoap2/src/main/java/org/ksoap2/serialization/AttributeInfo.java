// Stand-in for the ksoap2 SOAP client, written for this project: one attribute of a SoapObject.
package org.ksoap2.serialization;

public class AttributeInfo {
    public String name;
    public Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
