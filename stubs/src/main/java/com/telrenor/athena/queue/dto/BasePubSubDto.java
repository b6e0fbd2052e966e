/*
 * Stand-in for the maker's athena framework class of the same name, which can't be had here:
 * the base of messages published to a queue, which carry an id.
 */
package com.telrenor.athena.queue.dto;

import lombok.Data;

@Data
public class BasePubSubDto {

	private String id;

}
