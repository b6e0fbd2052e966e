/*
 * Lists the supported toll vendors, and FASTAG is the only constant.
 */
package com.telrenor.te.client;

public enum TollVendor {
    FASTAG,
}
