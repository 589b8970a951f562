/*
 * Maps a layout choice, made of an integer identifier and two display flags, between Java fields
 * and a ksoap2 SoapObject. Saving writes each non-null field as a named property after the base
 * properties. Loading scans all properties and updates only the fields whose names appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LayoutDTO extends IvcsDTO {
  public Integer mLayoutId;


  public Boolean mShowNames;


  public Boolean mShowDemonstrationWithVideos;

  public LayoutDTO(final Integer paramLayoutId, final Boolean paramShowNames,
                   final Boolean paramShowDemonstrationWithVideos) {
    mLayoutId = paramLayoutId;
    mShowNames = paramShowNames;
    mShowDemonstrationWithVideos = paramShowDemonstrationWithVideos;
  }

  public LayoutDTO() {
  }

  @Override
  public void saveToSoapObject(final SoapObject object) {
    super.saveToSoapObject(object);
    // Because null fields are omitted, a partially filled layout sends only the properties that
    // were set.
    if (mLayoutId != null) {
      object.addProperty("layoutId", mLayoutId);
    }
    if (mShowNames != null) {
      object.addProperty("showNames", mShowNames);
    }
    if (mShowDemonstrationWithVideos != null) {
      object.addProperty("showDemonstrationWithVideos", mShowDemonstrationWithVideos);
    }
  }

  @Override
  public void loadFromSoapObject(final SoapObject object) {
    super.loadFromSoapObject(object);
    final PropertyInfo info = new PropertyInfo();
    final int count = object.getPropertyCount();
    for (int i = 0; i < count; i++) {
      object.getPropertyInfo(i, info);
      final Object value = info.getValue();
      String name = info.name;

      // Unnamed nested objects are matched by their own element name.
      if (name == null && value instanceof SoapObject) {
        name = ((SoapObject) value).getName();
      }

      if ("layoutId".equals(name)) {
        try {
          // Unparseable text such as "" or "2a" sets the id to 0.
          mLayoutId = Integer.parseInt(value.toString());
        } catch (final NumberFormatException e) {
          mLayoutId = 0;
        }
      }
      if ("showNames".equals(name)) {
        try {
          // Only the text "true", ignoring case, sets the flag, and any other value, such as "1",
          // sets it to false.
          mShowNames = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mShowNames = false;
        }
      }
      if ("showDemonstrationWithVideos".equals(name)) {
        try {
          mShowDemonstrationWithVideos = Boolean.parseBoolean(value.toString());
        } catch (final NumberFormatException e) {
          mShowDemonstrationWithVideos = false;
        }
      }

    }
  }
}
