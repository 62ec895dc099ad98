// Stand-in for Snap's App Ads Kit (an ad service, not rebuilt here): names the event type to send.
package com.snap.appadskit.external;

public class SAAKRegistrationConfiguration {
    private final SAAKConversionEventType conversionEventType;

    public SAAKRegistrationConfiguration(SAAKConversionEventType conversionEventType) {
        this.conversionEventType = conversionEventType;
    }

    public SAAKConversionEventType getConversionEventType() {
        return conversionEventType;
    }
}
