/*
 * Checked exception for the voucher calls; the two-argument form keeps the underlying cause.
 */
package com.telrenor.te.client;

public class TollEngineClientException  extends Exception {
    public TollEngineClientException(String message) {
        super(message);
    }

    public TollEngineClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
