// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
// The device location sent with a request (none here).
package com.mides.sdk.location;

public class LocationInfo {
}
