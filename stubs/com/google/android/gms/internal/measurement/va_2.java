// Stands in for the measurement SDK's log level (obfuscated va_2).
package com.google.android.gms.internal.measurement;

public enum va_2 {
    DEBUG, ERROR, INFO, VERBOSE, WARN
}
