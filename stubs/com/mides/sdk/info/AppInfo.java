// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
// An installed app sent with a request (none here).
package com.mides.sdk.info;

public class AppInfo {
}
