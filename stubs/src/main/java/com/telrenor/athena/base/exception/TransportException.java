/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * a call to another service that failed.
 */
package com.telrenor.athena.base.exception;

public class TransportException extends Exception {

	public TransportException(String message, Throwable cause) {
		super(message, cause);
	}

}
