package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchInvoiceTemplates200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link InvoiceTemplatesApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface InvoiceTemplatesApiDelegate {

    /**
     * GET /invoice-templates : Поиск шаблонов инвойсов
     *
     * @see InvoiceTemplatesApi#searchInvoiceTemplates
     */
    default ResponseEntity<SearchInvoiceTemplates200Response> searchInvoiceTemplates(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, List<String> shopIDs, String paymentInstitutionRealm, String invoiceTemplateID, String invoiceTemplateStatus, String name, String product, OffsetDateTime invoiceValidUntil, String continuationToken) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
