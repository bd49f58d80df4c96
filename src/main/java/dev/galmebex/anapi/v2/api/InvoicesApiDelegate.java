package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchInvoices200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link InvoicesApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface InvoicesApiDelegate {

    /**
     * GET /invoices : Поиск инвойсов
     *
     * @see InvoicesApi#searchInvoices
     */
    default ResponseEntity<SearchInvoices200Response> searchInvoices(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, List<String> invoiceIDs, String invoiceStatus, Long invoiceAmountFrom, Long invoiceAmountTo, String externalID, String continuationToken) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
