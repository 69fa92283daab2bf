/*
 * Stand-in for the user-messaging (consent) SDK, which no registry reachable here serves. The
 * app only declares a field of this type.
 */
package com.google.android.ump;

public interface ConsentInformation {
}
