package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchChargebacks200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link ChargebacksApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface ChargebacksApiDelegate {

    /**
     * GET /chargebacks : Поиск чарджбэков
     *
     * @see ChargebacksApi#searchChargebacks
     */
    default ResponseEntity<SearchChargebacks200Response> searchChargebacks(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, String paymentID, String chargebackID, List<String> chargebackStatuses, List<String> chargebackStages, List<String> chargebackCategories, String continuationToken) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
