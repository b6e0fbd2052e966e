/*
 * Describes a toll recharge voucher: the client, the supplier, the phone number, the amount, the
 * vendor, its status and the transaction id. Lombok supplies accessors, constructors and a
 * builder, and Jackson omits null fields.
 */
package com.telrenor.te.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.UUIDDeserializer;
import com.fasterxml.jackson.databind.ser.std.UUIDSerializer;

import java.util.UUID;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(NON_NULL)
public class TollCardVoucher {
    @NotNull
    private String clientId;
    @NotNull
    private Integer supplierId;
    @NotNull
    private String phoneNumber;
    /**
     * Bean validation rejects an amount below 1, so zero or negative recharges fail once the
     * object is validated.
     */
    @Min(1)
    @NotNull
    private Integer rechargeAmount;
    @NotNull
    private TollVendor tollVendor;
    private TollCardVoucherStatus tollCardVoucherStatus;
    /**
     * Names Jackson's standard UUID serializer and deserializer explicitly for this field.
     */
    @NotNull
    @JsonSerialize(using = UUIDSerializer.class)
    @JsonDeserialize(using = UUIDDeserializer.class)
    private UUID tollTransactionId;
    /**
     * Optional coordinates with no validation constraint.
     */
    private Double startPlaceLat;
    private Double startPlaceLong;
}
