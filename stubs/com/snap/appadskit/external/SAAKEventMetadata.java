// Stand-in for Snap's App Ads Kit (an ad service, not rebuilt here): the metadata sent with an
// event; this plug-in always sends it empty.
package com.snap.appadskit.external;

public class SAAKEventMetadata {
}
