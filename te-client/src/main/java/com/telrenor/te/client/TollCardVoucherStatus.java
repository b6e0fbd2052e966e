/*
 * The states a toll card voucher can hold.
 */
package com.telrenor.te.client;

public enum TollCardVoucherStatus {
    SCHEDULED,
    CREATED,
    CANCELLED
}
