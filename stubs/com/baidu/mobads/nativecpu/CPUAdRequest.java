// Stands in for the Baidu content SDK's request parameters (com.baidu.mobads.nativecpu.CPUAdRequest), which no
// registry serves: the user id, the download policy and the search words that filter the local news list.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    final int downloadAppConfirmPolicy;
    final String customUserId;
    final String keyWords;

    CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        keyWords = builder.keyWords;
    }

    public static class Builder {
        int downloadAppConfirmPolicy;
        String customUserId;
        String keyWords;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        /** Only items whose title holds these words are served. */
        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
