package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchRefunds200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link RefundsApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface RefundsApiDelegate {

    /**
     * GET /refunds : Поиск возвратов
     *
     * @see RefundsApi#searchRefunds
     */
    default ResponseEntity<SearchRefunds200Response> searchRefunds(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, List<String> invoiceIDs, String paymentID, String refundID, String refundStatus, String externalID, String continuationToken) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
