/*
 * Carries poll results as three string-keyed maps plus two participant counts, and converts them
 * to and from a ksoap2 SoapObject tree. Each map is written as a wrapper element that holds one
 * "entry" child per mapping, and each entry has a "key" and a "value". Loading reverses this by
 * walking the wrappers, gathering key and value inside each entry, and storing only complete
 * pairs. The free-answer map holds StringArray values as nested objects, while the other two maps
 * hold Integer counts written as plain properties. Inherited properties are handled first in both
 * directions through the superclass calls.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Rating of answers.
 *
 */
public class AnswersRatingDTO extends IvcsDTO {

    public AnswersRatingDTO() {
    }

    /**
     * The given maps are stored by reference, so later changes made by the caller show up here; a
     * map passed as null is skipped by saveToSoapObject.
     */
    public AnswersRatingDTO(Map<String, StringArray> freeAnswers, Map<String, Integer> freeMathAnswers, Map<String, Integer> answerRating, Integer countAnsweredPart, Integer countNotAnswerPart) {
        mFreeAnswers = freeAnswers;
        mFreeMatchAnswers = freeMathAnswers;
        mAnswerRating = answerRating;
        mCountAnsweredParticipants = countAnsweredPart;
        mCountNotAnsweredParticipants = countNotAnswerPart;
    }

    /**
     * Free answers, keyed by text.
     */
    public Map<String, StringArray> mFreeAnswers = new Hashtable<String, StringArray>();

    /**
     * Free match answers with their counts, keyed by text.
     */
    public Map<String, Integer> mFreeMatchAnswers = new Hashtable<String, Integer>();


    /**
     * Answer rating: counts keyed by answer text.
     */
    public Map<String, Integer> mAnswerRating = new Hashtable<String, Integer>();

    /**
     * Number of participants who answered.
     */
    public Integer mCountAnsweredParticipants;

    /**
     * Number of participants who did not answer.
     */
    public Integer mCountNotAnsweredParticipants;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // For example, {"yes"=3} in mAnswerRating becomes answerRating/entry with key "yes" and
        // value 3. An empty but non-null map still produces an empty wrapper element.
        if (mFreeAnswers != null) {
            SoapObject endpointInfoData = new SoapObject("", "freeAnswers");
            // Hashtable iteration order is unspecified, so the order of the entry elements in the
            // output is not fixed.
            for (Map.Entry<String, StringArray> entry : mFreeAnswers.entrySet()) {
                SoapObject part = new SoapObject("", "entry");
                String prefix = entry.getKey();
                // A null key or a null value leaves only that child out of the entry; the entry
                // element itself is still added.
                if (prefix != null) {
                    part.addProperty("key", prefix);
                }
                StringArray empl2 = entry.getValue();
                if (empl2 != null) {
                    // A StringArray value is a nested element filled by its own saveToSoapObject,
                    // unlike the Integer maps below, which write the count as a plain property.
                    SoapObject nextData = new SoapObject("", "value");
                    empl2.saveToSoapObject(nextData);
                    part.addSoapObject(nextData);
                }
                endpointInfoData.addSoapObject(part);
            }
            soapObject.addSoapObject(endpointInfoData);
        }
        if (mFreeMatchAnswers != null) {
            SoapObject endpointInfoData = new SoapObject("", "freeMatchAnswers");
            for (Map.Entry<String, Integer> entry : mFreeMatchAnswers.entrySet()) {
                SoapObject part = new SoapObject("", "entry");
                String prefix = entry.getKey();
                if (prefix != null) {
                    part.addProperty("key", prefix);
                }
                Integer empl2 = entry.getValue();
                if (empl2 != null) {
                    part.addProperty("value", empl2);
                }
                endpointInfoData.addSoapObject(part);
            }
            soapObject.addSoapObject(endpointInfoData);
        }
        if (mAnswerRating != null) {
            SoapObject endpointInfoData = new SoapObject("", "answerRating");
            for (Map.Entry<String, Integer> entry : mAnswerRating.entrySet()) {
                SoapObject part = new SoapObject("", "entry");
                String prefix = entry.getKey();
                if (prefix != null) {
                    part.addProperty("key", prefix);
                }
                Integer empl2 = entry.getValue();
                if (empl2 != null) {
                    part.addProperty("value", empl2);
                }
                endpointInfoData.addSoapObject(part);
            }
            soapObject.addSoapObject(endpointInfoData);
        }
        // The counts are omitted when null, so a receiver cannot tell a missing count from one
        // that was never set.
        if (mCountAnsweredParticipants != null) {
            soapObject.addProperty("countAnsweredParticipants", mCountAnsweredParticipants);
        }
        if (mCountNotAnsweredParticipants != null) {
            soapObject.addProperty("countNotAnsweredParticipants", mCountNotAnsweredParticipants);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        // Top-level properties are matched by name, so wrapper order does not matter. Loaded
        // entries merge into the existing maps, replacing only keys that are already present.
        for (int i = 0, size = soapObject.getPropertyCount(); i < size; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object object = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            if (propertyName == null && object instanceof SoapObject) {
                propertyName = ((SoapObject) object).getName();
            }
            if ("freeAnswers".equals(propertyName)) {
                PropertyInfo pInfo = new PropertyInfo();
                // Each child of the wrapper is checked, and children not named "entry" are
                // ignored.
                for (int j = 0; j < ((SoapObject) object).getPropertyCount(); j++) {
                    ((SoapObject) object).getPropertyInfo(j, pInfo);
                    String p = pInfo.name;
                    // An unnamed child is taken to be a SoapObject and is identified by its
                    // element name.
                    if (p == null) {
                        p = ((SoapObject) pInfo.getValue()).getName();
                    }
                    if ("entry".equals(p)) {
                        SoapObject se = (SoapObject) pInfo.getValue();
                        PropertyInfo f = new PropertyInfo();
                        String freeAnswerString = null;
                        StringArray freeAnswerArray = null;
                        // Key and value are gathered from the entry's children in any order; if
                        // either appears twice, the later one wins.
                        for (int k = 0; k < se.getPropertyCount(); k++) {
                            se.getPropertyInfo(k, f);
                            Object o = f.getValue();
                            String name = f.name;
                            if (name == null && o instanceof SoapObject) {
                                name = ((SoapObject) o).getName();
                            }
                            if ("key".equals(name)) {
                                if (!(o instanceof SoapObject)) {
                                    freeAnswerString = String.valueOf(o.toString());
                                } else {
                                    // A key that arrives as a nested object becomes the
                                    // empty-string key.
                                    freeAnswerString = "";
                                }
                            }
                            if ("value".equals(name)) {
                                // The value must be a nested SoapObject; it is created with
                                // createSoapObject and filled by StringArray's own loader.
                                StringArray ch = createSoapObject(StringArray.class, (SoapObject) o);
                                ch.loadFromSoapObject((SoapObject) o);
                                freeAnswerArray = ch;
                            }
                        }
                        // An entry that lacks a key or a value is dropped rather than stored with
                        // a null, which a Hashtable put would reject.
                        if (freeAnswerString != null && freeAnswerArray != null) {
                            mFreeAnswers.put(freeAnswerString, freeAnswerArray);
                        }
                    }
                }
            }
            if ("freeMatchAnswers".equals(propertyName)) {
                PropertyInfo pInfo = new PropertyInfo();
                for (int j = 0; j < ((SoapObject) object).getPropertyCount(); j++) {
                    ((SoapObject) object).getPropertyInfo(j, pInfo);
                    String p = pInfo.name;
                    if (p == null) {
                        p = ((SoapObject) pInfo.getValue()).getName();
                    }
                    if ("entry".equals(p)) {
                        SoapObject se = (SoapObject) pInfo.getValue();
                        PropertyInfo f = new PropertyInfo();
                        String matchAnswerString = null;
                        Integer matchAnswerInt = null;
                        for (int k = 0; k < se.getPropertyCount(); k++) {
                            se.getPropertyInfo(k, f);
                            Object o = f.getValue();
                            String name = f.name;
                            if (name == null && o instanceof SoapObject) {
                                name = ((SoapObject) o).getName();
                            }
                            if ("key".equals(name)) {
                                if (!(o instanceof SoapObject)) {
                                    matchAnswerString = String.valueOf(o.toString());
                                } else {
                                    matchAnswerString = "";
                                }
                            }
                            if ("value".equals(name)) {
                                try {
                                    // A count that is not a whole number falls back to 0, so "7"
                                    // gives 7 while "7.5" or "abc" give 0.
                                    matchAnswerInt = Integer.parseInt(o.toString());
                                } catch (NumberFormatException e) {
                                    matchAnswerInt = 0;
                                }
                            }
                        }
                        // Same rule as the free answers: only complete key and value pairs reach
                        // the map.
                        if (matchAnswerString != null && matchAnswerInt != null) {
                            mFreeMatchAnswers.put(matchAnswerString, matchAnswerInt);
                        }
                    }
                }
            }
            if ("answerRating".equals(propertyName)) {
                PropertyInfo pInfo = new PropertyInfo();
                for (int j = 0; j < ((SoapObject) object).getPropertyCount(); j++) {
                    ((SoapObject) object).getPropertyInfo(j, pInfo);
                    String p = pInfo.name;
                    if (p == null) {
                        p = ((SoapObject) pInfo.getValue()).getName();
                    }
                    if ("entry".equals(p)) {
                        SoapObject se = (SoapObject) pInfo.getValue();
                        PropertyInfo f = new PropertyInfo();
                        String answerString = null;
                        Integer answerInt = null;
                        for (int k = 0; k < se.getPropertyCount(); k++) {
                            se.getPropertyInfo(k, f);
                            Object o = f.getValue();
                            String name = f.name;
                            if (name == null && o instanceof SoapObject) {
                                name = ((SoapObject) o).getName();
                            }
                            if ("key".equals(name)) {
                                if (!(o instanceof SoapObject)) {
                                    answerString = String.valueOf(o.toString());
                                } else {
                                    answerString = "";
                                }
                            }
                            if ("value".equals(name)) {
                                try {
                                    // Unparsable counts become 0 here as well, not null.
                                    answerInt = Integer.parseInt(o.toString());
                                } catch (NumberFormatException e) {
                                    answerInt = 0;
                                }
                            }
                        }
                        if (answerString != null && answerInt != null) {
                            mAnswerRating.put(answerString, answerInt);
                        }
                    }
                }
            }
            // The participant counts use the same fallback, so unparsable text is stored as 0
            // rather than left null.
            if ("countAnsweredParticipants".equals(propertyName)) {
                try {
                    mCountAnsweredParticipants = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mCountAnsweredParticipants = 0;
                }
            }
            if ("countNotAnsweredParticipants".equals(propertyName)) {
                try {
                    mCountNotAnsweredParticipants = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mCountNotAnsweredParticipants = 0;
                }
            }
        }
    }
}
