// Stands in for the ishumei anti-fraud SDK (device fingerprint), which no registry serves. No server: create()
// derives the device id from the device's ANDROID_ID and the organization and app id it is given, and
// records the start in the log.
package com.ishumei.smantifraud;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.UUID;

public final class SmAntiFraud {

    private SmAntiFraud() {
    }

    public static class SmOption {
        String organization;
        String appId;
        String publicKey;
        String ainfoKey;
        String channel;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }

    public static void create(Context context, SmOption option) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = UUID.nameUUIDFromBytes((androidId + "/" + option.organization + "/" + option.appId).getBytes()).toString();
        Log.i("SmAntiFraud", "started for " + option.organization + "/" + option.appId + " channel " + option.channel
                + " key " + (option.publicKey == null ? 0 : option.publicKey.length()) + " chars, device " + deviceId);
    }
}
