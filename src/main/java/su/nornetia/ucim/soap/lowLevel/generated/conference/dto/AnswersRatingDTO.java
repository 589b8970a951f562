/*
 * Holds the tallies for a poll's answers: free-text answers grouped under a key, counts for
 * matched free answers, a rating per answer, and how many participants did and did not answer.
 * Each of the three maps is sent as one wrapper element holding an "entry" child per map entry,
 * with "key" and "value" children inside, and is read back by the same three-level walk. The two
 * counts are plain integer properties. saveToSoapObject writes the base class first, then the
 * maps, then the counts. loadFromSoapObject matches properties by name and adds entries to the
 * existing maps.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AnswersRatingDTO extends IvcsDTO {
    /**
     * Hashtable rejects null keys and values, which is why loading only puts entries where both
     * parts were found.
     */
    public Map<String, StringArray> mFreeAnswers = new Hashtable<String, StringArray>();
    public Map<String, Integer> mFreeMatchAnswers = new Hashtable<String, Integer>();
    public Map<String, Integer> mAnswerRating = new Hashtable<String, Integer>();

    public AnswersRatingDTO() {
    }

    /**
     * The given maps are kept as references, not copied, so the caller and this object share them
     * afterwards. A null map makes saveToSoapObject leave out its wrapper element.
     */
    public AnswersRatingDTO(Map<String, StringArray> freeAnswers,
                            Map<String, Integer> freeMatchAnswers,
                            Map<String, Integer> answerRating,
                            Integer countAnsweredParticipants,
                            Integer countNotAnsweredParticipants) {
        mFreeAnswers = freeAnswers;
        mFreeMatchAnswers = freeMatchAnswers;
        mAnswerRating = answerRating;
        mCountAnsweredParticipants = countAnsweredParticipants;
        mCountNotAnsweredParticipants = countNotAnsweredParticipants;
    }


    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        if (mFreeAnswers != null) {
            SoapObject soapFreeAnswers = new SoapObject("", "freeAnswers");
            // Hashtable iteration order is unspecified, so the order of entry elements can differ
            // between runs even for equal maps. The loader stores entries by key, not by position.
            for (Map.Entry entry : mFreeAnswers.entrySet()) {
                SoapObject item = new SoapObject("", "entry");
                Object key = entry.getKey();
                Object value = entry.getValue();
                // A null key or value just omits that child, leaving an entry element the loader
                // will skip because it needs both parts.
                if (key != null) item.addProperty("key", key);
                if (value != null) {
                    SoapObject soapValue = new SoapObject("", "value");
                    ((StringArray) value).saveToSoapObject(soapValue);
                    item.addSoapObject(soapValue);
                }
                soapFreeAnswers.addSoapObject(item);
            }
            // The wrapper is added even for an empty map, so an empty map is sent as an empty
            // freeAnswers element and loads back as no entries.
            parent.addSoapObject(soapFreeAnswers);
        }
        if (mFreeMatchAnswers != null) {
            SoapObject soapFreeMatchAnswers = new SoapObject("", "freeMatchAnswers");
            for (Map.Entry entry : mFreeMatchAnswers.entrySet()) {
                SoapObject item = new SoapObject("", "entry");
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key != null) item.addProperty("key", key);
                // Integer values go out directly as properties, without a nested element.
                if (value != null) item.addProperty("value", value);
                soapFreeMatchAnswers.addSoapObject(item);
            }
            parent.addSoapObject(soapFreeMatchAnswers);
        }
        if (mAnswerRating != null) {
            SoapObject soapAnswerRating = new SoapObject("", "answerRating");
            for (Map.Entry entry : mAnswerRating.entrySet()) {
                SoapObject item = new SoapObject("", "entry");
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key != null) item.addProperty("key", key);
                if (value != null) item.addProperty("value", value);
                soapAnswerRating.addSoapObject(item);
            }
            parent.addSoapObject(soapAnswerRating);
        }

        // Counts are written only when set, so a missing count is absent from the output rather
        // than sent as zero.
        if (mCountAnsweredParticipants != null) {
            parent.addProperty("countAnsweredParticipants", mCountAnsweredParticipants);
        }

        if (mCountNotAnsweredParticipants != null) {
            parent.addProperty("countNotAnsweredParticipants", mCountNotAnsweredParticipants);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject parent) {
        super.loadFromSoapObject(parent);
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName = null;
        Object propertyValue;
        int propertyCount = parent.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            parent.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            // With no declared name, a property takes its nested SoapObject's element name. A
            // nameless primitive matches no branch and is ignored.
            propertyName = propertyInfo.name; if (propertyName == null && propertyValue instanceof SoapObject) propertyName = ((SoapObject)propertyValue).getName();
            // Each of the three map branches walks the wrapper, then its entry children, then
            // their key and value children. Entries are added to whatever the map already holds,
            // so reloading merges into earlier data.
            if ("freeAnswers".equals(propertyName)) {
                String key = null;
                StringArray value = null;
                PropertyInfo subPropertyInfo = new PropertyInfo();
                String subPropertyName = null;
                Object subPropertyValue;
                // The wrapper value is cast to SoapObject, so freeAnswers is expected as an
                // element with children, not as plain text.
                SoapObject parentSoapObject = (SoapObject) propertyValue;
                int subPropertyCount = parentSoapObject.getPropertyCount();
                for (int j = 0; j < subPropertyCount; j++) {
                    parentSoapObject.getPropertyInfo(j, subPropertyInfo);
                    // Unnamed children take the element name of their SoapObject value, so each
                    // child of the wrapper is expected to be an element such as entry.
                    subPropertyName = subPropertyInfo.name; if (subPropertyName == null) subPropertyName = ((SoapObject) subPropertyInfo.getValue()).getName();
                    if ("entry".equals(subPropertyName)) {
                        // Resetting both parts for each entry keeps a key or value from one entry
                        // from carrying into the next. An entry missing either part is then
                        // dropped below.
                        key = null;
                        value = null;
                        subPropertyValue = subPropertyInfo.getValue();
                        SoapObject parentSoapSubObject = (SoapObject) subPropertyValue;
                        PropertyInfo propertyInfo2 = new PropertyInfo();
                        String propertyName2 = null;
                        Object propertyValue2;
                        int propertyCount2 = parentSoapSubObject.getPropertyCount();
                        for (int j2 = 0; j2 < propertyCount2; j2++) {
                            parentSoapSubObject.getPropertyInfo(j2, propertyInfo2);
                            propertyValue2 = propertyInfo2.getValue();
                            propertyName2 = propertyInfo2.name; if (propertyName2 == null && propertyValue2 instanceof SoapObject) propertyName2 = ((SoapObject)propertyValue2).getName();
                            // If an entry repeats its key or value, the last occurrence wins. A
                            // key that arrives as a nested SoapObject becomes the empty string.
                            if ("key".equals(propertyName2)) {
                                if (!(propertyValue2 instanceof SoapObject)) {
                                    key = String.valueOf((propertyValue2.toString()));
                                } else key = "";
                            }

                            if ("value".equals(propertyName2)) {
                                // Each value element becomes a new StringArray built by
                                // createSoapObject and filled from that element.
                                value = createSoapObject(StringArray.class, ((SoapObject) propertyValue2));
                                value.loadFromSoapObject(((SoapObject) propertyValue2));

                            }
                        }

                        // Entries need both parts. A later entry with the same key replaces the
                        // earlier one: two entries keyed "a" leave only the second one's
                        // StringArray.
                        if (key != null && value != null) {
                            mFreeAnswers.put(key, value);

                        }
                    }
                }
            }
            // freeMatchAnswers mirrors the freeAnswers walk but reads each value as an integer
            // count instead of a nested StringArray.
            if ("freeMatchAnswers".equals(propertyName)) {
                String key = null;
                Integer value = null;
                PropertyInfo subPropertyInfo = new PropertyInfo();
                String subPropertyName = null;
                Object subPropertyValue;
                SoapObject parentSoapObject = (SoapObject) propertyValue;
                int subPropertyCount = parentSoapObject.getPropertyCount();
                for (int j = 0; j < subPropertyCount; j++) {
                    parentSoapObject.getPropertyInfo(j, subPropertyInfo);
                    subPropertyName = subPropertyInfo.name; if (subPropertyName == null) subPropertyName = ((SoapObject) subPropertyInfo.getValue()).getName();
                    if ("entry".equals(subPropertyName)) {
                        key = null;
                        value = null;
                        subPropertyValue = subPropertyInfo.getValue();
                        SoapObject parentSoapSubObject = (SoapObject) subPropertyValue;
                        PropertyInfo propertyInfo2 = new PropertyInfo();
                        String propertyName2 = null;
                        Object propertyValue2;
                        int propertyCount2 = parentSoapSubObject.getPropertyCount();
                        for (int j2 = 0; j2 < propertyCount2; j2++) {
                            parentSoapSubObject.getPropertyInfo(j2, propertyInfo2);
                            propertyValue2 = propertyInfo2.getValue();
                            propertyName2 = propertyInfo2.name; if (propertyName2 == null && propertyValue2 instanceof SoapObject) propertyName2 = ((SoapObject)propertyValue2).getName();
                            if ("key".equals(propertyName2)) {
                                if (!(propertyValue2 instanceof SoapObject)) {
                                    key = String.valueOf((propertyValue2.toString()));
                                } else key = "";
                            }

                            if ("value".equals(propertyName2)) {
                                // Starting from 0 makes a present but unparsable value count as 0
                                // rather than null, so the entry is kept: "7" gives 7, while "abc"
                                // or "" gives 0.
                                value = Integer.valueOf(0);
                                try {
                                value = Integer.parseInt(propertyValue2.toString());
                                } catch (NumberFormatException e) {
                                    value = 0;
                                }
                            }
                        }

                        // Same rule as freeAnswers: both parts are required, and duplicate keys
                        // keep the last value.
                        if (key != null && value != null) {
                            mFreeMatchAnswers.put(key, value);

                        }
                    }
                }
            }
            // answerRating uses the same entry layout and integer parsing as freeMatchAnswers;
            // only the target map differs.
            if ("answerRating".equals(propertyName)) {
                String key = null;
                Integer value = null;
                PropertyInfo subPropertyInfo = new PropertyInfo();
                String subPropertyName = null;
                Object subPropertyValue;
                SoapObject parentSoapObject = (SoapObject) propertyValue;
                int subPropertyCount = parentSoapObject.getPropertyCount();
                for (int j = 0; j < subPropertyCount; j++) {
                    parentSoapObject.getPropertyInfo(j, subPropertyInfo);
                    subPropertyName = subPropertyInfo.name; if (subPropertyName == null) subPropertyName = ((SoapObject) subPropertyInfo.getValue()).getName();
                    if ("entry".equals(subPropertyName)) {
                        key = null;
                        value = null;
                        subPropertyValue = subPropertyInfo.getValue();
                        SoapObject parentSoapSubObject = (SoapObject) subPropertyValue;
                        PropertyInfo propertyInfo2 = new PropertyInfo();
                        String propertyName2 = null;
                        Object propertyValue2;
                        int propertyCount2 = parentSoapSubObject.getPropertyCount();
                        for (int j2 = 0; j2 < propertyCount2; j2++) {
                            parentSoapSubObject.getPropertyInfo(j2, propertyInfo2);
                            propertyValue2 = propertyInfo2.getValue();
                            propertyName2 = propertyInfo2.name; if (propertyName2 == null && propertyValue2 instanceof SoapObject) propertyName2 = ((SoapObject)propertyValue2).getName();
                            if ("key".equals(propertyName2)) {
                                if (!(propertyValue2 instanceof SoapObject)) {
                                    key = String.valueOf((propertyValue2.toString()));
                                } else key = "";
                            }

                            if ("value".equals(propertyName2)) {
                                // Integer.parseInt accepts an optional sign and decimal digits
                                // within int range, so "3" yields 3, while "3.5" or "99999999999"
                                // falls back to 0.
                                value = Integer.valueOf(0);
                                try {
                                value = Integer.parseInt(propertyValue2.toString());
                                } catch (NumberFormatException e) {
                                    value = 0;
                                }
                            }
                        }

                        if (key != null && value != null) {
                            mAnswerRating.put(key, value);

                        }
                    }
                }
            }
            if ("countAnsweredParticipants".equals(propertyName)) {
                 // Both counts default to 0 for text that is not a whole number: "12" loads 12 and
                 // "n/a" loads 0. Only an absent property leaves the field null.
                 mCountAnsweredParticipants = 0;
                try {
                 mCountAnsweredParticipants = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    mCountAnsweredParticipants = 0;
                }
            }
            if ("countNotAnsweredParticipants".equals(propertyName)) {
                 mCountNotAnsweredParticipants = 0;
                try {
                 mCountNotAnsweredParticipants = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    mCountNotAnsweredParticipants = 0;
                }
            }
        }
    }


    /**
     * Null until set by the constructor or by a countAnsweredParticipants property.
     */
    public Integer mCountAnsweredParticipants;

    public Integer mCountNotAnsweredParticipants;
}
