// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: key/value constraints, e.g. OfferToReceiveAudio for createOffer.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
  public final List<KeyValuePair> mandatory = new ArrayList<>();
  public final List<KeyValuePair> optional = new ArrayList<>();

  public static class KeyValuePair {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) { this.key = key; this.value = value; }
  }

  String find(String key) {
    for (KeyValuePair pair : mandatory) if (pair.key.equals(key)) return pair.value;
    for (KeyValuePair pair : optional) if (pair.key.equals(key)) return pair.value;
    return null;
  }
}
