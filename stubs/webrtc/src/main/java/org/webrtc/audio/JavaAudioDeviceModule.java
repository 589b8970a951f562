// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the Java audio device module; keeps its settings, plays and records nothing.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
  final boolean useHardwareAcousticEchoCanceler;
  final boolean useHardwareNoiseSuppressor;

  private JavaAudioDeviceModule(Builder builder) {
    useHardwareAcousticEchoCanceler = builder.useHardwareAcousticEchoCanceler;
    useHardwareNoiseSuppressor = builder.useHardwareNoiseSuppressor;
  }

  public static Builder builder(Context context) { return new Builder(); }

  @Override public void release() {}

  public static class Builder {
    private boolean useHardwareAcousticEchoCanceler = true;
    private boolean useHardwareNoiseSuppressor = true;

    public Builder setUseHardwareAcousticEchoCanceler(boolean use) { useHardwareAcousticEchoCanceler = use; return this; }

    public Builder setUseHardwareNoiseSuppressor(boolean use) { useHardwareNoiseSuppressor = use; return this; }

    public AudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(this); }
  }
}
