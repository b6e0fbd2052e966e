/*
 * Carries a toll recharge's status and amount as a message built on the shared pub-sub base type.
 */
package com.telrenor.te.client;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@Builder
@ToString
public class TollRechargeStatusPublishDto extends BasePubSubDto {
    /**
     * Sets the given id as both the base message id and the client transaction id, so a message
     * built this way has the two equal.
     */
    public TollRechargeStatusPublishDto(String id,String status,Integer amount){
        setId(id);
        setClientTransactionId(id);
        setStatus(status);
        setAmount(amount);
    }
    @NotNull
    private String clientTransactionId;
    @NotNull
    private String status;
    @NotNull
    private Integer amount;
}
