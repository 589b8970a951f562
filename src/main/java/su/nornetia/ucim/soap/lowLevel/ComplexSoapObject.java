/*
 * Stores named string attributes for a SOAP object and copies them between it and ksoap2
 * SoapObject instances. The map is created on the first put, so a fresh object has none, and
 * getAttribute and saveToSoapObject treat that as empty. For a missing name getAttribute returns a
 * fallback, never null. createSoapObject lets subclasses choose a concrete class for a nested
 * element from its type attribute.
 */
package su.nornetia.ucim.soap.lowLevel;

import java.io.Serializable;
import java.util.HashMap;

import org.ksoap2.serialization.AttributeInfo;
import org.ksoap2.serialization.SoapObject;

public class ComplexSoapObject implements Serializable
{
    /**
     * Shared fallback with an empty name and value, returned for every name not in the map.
     */
    private static final Attribute DEGENERATE_ATTRIBUTE = new Attribute("","");
    private HashMap<String, Attribute> attributes;

    public Attribute getAttribute(String name)
    {
        if(attributes != null && attributes.containsKey(name)) return attributes.get(name);
        else return DEGENERATE_ATTRIBUTE;
    }

    public void loadFromSoapObject(SoapObject input)
    {
        int j = input.getAttributeCount();

        if(j > 0)
        {
            AttributeInfo attributeInfo = new AttributeInfo();
            for(int i = 0; i < j; i++)
            {
                input.getAttributeInfo(i, attributeInfo);
                putAttribute(attributeInfo);
            }
        }
    }

    public void putAttribute(String name, String value)
    {
        if(attributes == null) attributes = new HashMap<>();
        // A repeated name replaces the earlier entry, so only the last value stored for a name is
        // kept.
        attributes.put(name, new Attribute(name, value));
    }

    private void putAttribute(AttributeInfo info)
    {
        // Nulls read from ksoap2 become empty strings here.
        putAttribute(
                info.getName() != null ? info.getName() : "",
                info.getValue() != null ? info.getValue().toString() : "");
    }

    public void saveToSoapObject(SoapObject primitive)
    {
        if(attributes != null)
        {
            for(Attribute attribute : attributes.values())
            {
                primitive.addAttribute(attribute.name, attribute.value);
            }
        }
    }

    protected <T> T createSoapObject(Class<T> type, SoapObject soapObject)
    {
        if(!soapObject.hasAttribute("type")) return instantiate(type);

        String typeName = "" + soapObject.getAttribute("type");
        // Any namespace prefix is cut at the first colon, so "tns:user_card" becomes "user_card"
        // and then "UserCard" in the package of type; a colon at index 0 is kept.
        int i = typeName.indexOf(":");
        if(i > 0) typeName = typeName.substring(i+1);
        typeName = type.getPackage().getName() + "." + createClassNameFromWsdlType(typeName);
        try
        {
            Class derivedOrSelfType = Class.forName(typeName);
            // The named class is used only if it is type or a subclass of it; an unrelated or
            // missing class falls back to type itself.
            if(type.isAssignableFrom(derivedOrSelfType)) return (T) instantiate(derivedOrSelfType);
            else return instantiate(type);
        }
        catch(ClassNotFoundException ex)
        {
            return instantiate(type);
        }
    }

    private String createClassNameFromWsdlType(String name)
    {
        StringBuilder buffer = new StringBuilder();
        for(String token : name.split("_"))
        {
            buffer.append(token.substring(0, 1).toUpperCase());
            buffer.append(token.substring(1));
        }
        return buffer.toString();
    }

    private <T> T instantiate(Class<T> type)
    {
        try
        {
            return type.newInstance();
        }
        catch(InstantiationException | IllegalAccessException ex)
        {
            // A failed instantiation yields null, so callers of createSoapObject can receive null.
            return null;
        }
    }

    public static class Attribute implements Serializable
    {
        private final String name;
        private final String value;

        protected Attribute(String name, String value)
        {
            this.name = name;
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        public String getName()
        {
            return name;
        }
    }
}
