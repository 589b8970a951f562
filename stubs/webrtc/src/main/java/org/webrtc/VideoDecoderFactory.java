// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the video decoders offered to a factory.
package org.webrtc;

public interface VideoDecoderFactory {}
