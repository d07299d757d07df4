// Stand-in for Google Mobile Ads' InitializationStatus: the outcome handed to the listener.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the library's status also maps each adapter's state.
 */
public interface InitializationStatus {
}
