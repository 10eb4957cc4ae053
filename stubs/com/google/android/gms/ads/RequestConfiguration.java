// Stand-in for the Google Mobile Ads SDK: no network and no real ads; each answer is posted to the main looper.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    List<String> testDeviceIds;

    public static class Builder {
        RequestConfiguration configuration = new RequestConfiguration();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            configuration.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return configuration;
        }
    }
}
