/*
 * Data carrier for one toll wallet transaction, pairing raw fields such as amount and time with
 * ready-made display strings; Lombok generates accessors, equals/hashCode, a builder and both
 * constructors.
 */
package com.telrenor.te.base.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TollWalletTransactionDto {

	private BigDecimal amount;

	private Date transactionTime;

	private String transactionNumber;

	private String transactionType;

	private String bookingId;

	private String vehicleNumber;

	private String vendor;

	private String displayHeader;

	private String displayAmount;

	private String displayDetails;

}
