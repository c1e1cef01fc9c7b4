// Stand-in for Google Mobile Ads' AdRequest (an ad service: not rebuilt, not served). It only
// carries the settings that the app's code gives it.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    final List<String> testDevices;
    final boolean childDirected;

    AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        childDirected = builder.childDirected;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<String>();
        private boolean childDirected;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
