/*
 * Answers the invoice-template search. It turns the continuation token into a row offset and
 * builds filters on the invoice_template table from the request parameters. It then reads one page
 * of rows into InvoiceTemplate models and returns them with the token for the next page. Filters
 * runs the query and does the paging; this class only names the columns and maps each row.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.InvoiceTemplatesApiDelegate;
import dev.galmebex.anapi.v2.model.InvoiceTemplate;
import dev.galmebex.anapi.v2.model.SearchInvoiceTemplates200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Searches a party's invoice templates, newest first, a page at a time.
 */
@Service
public class InvoiceTemplatesService implements InvoiceTemplatesApiDelegate {

    private final NamedParameterJdbcTemplate jdbc;

    public InvoiceTemplatesService(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public ResponseEntity<SearchInvoiceTemplates200Response> searchInvoiceTemplates(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, List<String> shopIDs, String paymentInstitutionRealm, String invoiceTemplateID, String invoiceTemplateStatus, String name, String product, OffsetDateTime invoiceValidUntil, String continuationToken) {
        // Filters.offset marks a token it cannot use with a negative offset, so the search answers
        // Filters.invalidToken() before any query runs.
        long offset = Filters.offset(continuationToken);
        if (offset < 0) {
            return Filters.invalidToken();
        }
        // invoiceValidUntil goes to atLeast on valid_until, while the other single values go to eq
        // on their own columns. getObject with OffsetDateTime.class gives null for an SQL NULL
        // valid_until, so a template without one maps to a null validUntil.
        Filters.Page<InvoiceTemplate> page = Filters.common(partyID, fromTime, toTime, shopIDs, null, paymentInstitutionRealm)
                .eq("id", invoiceTemplateID).eq("status", invoiceTemplateStatus).eq("name", name).eq("product", product)
                .atLeast("valid_until", invoiceValidUntil)
                .page(jdbc, "SELECT * FROM invoice_template", "id", offset, limit, (rs, i) -> new InvoiceTemplate()
                        .id(rs.getString("id"))
                        .shopID(rs.getString("shop_id"))
                        .createdAt(rs.getObject("created_at", OffsetDateTime.class))
                        .name(rs.getString("name"))
                        .product(rs.getString("product"))
                        .description(rs.getString("description"))
                        .status(rs.getString("status"))
                        .validUntil(rs.getObject("valid_until", OffsetDateTime.class)));
        return ResponseEntity.ok(new SearchInvoiceTemplates200Response()
                .continuationToken(page.continuationToken()).result(page.result()));
    }

}
