/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * the base of request bodies; it adds no state.
 */
package com.telrenor.athena.base.dto;

public class BaseRequestDTO {
}
