/*
 * Answers the invoice search. It reads the continuation token as a row offset and adds the
 * request's filters to the party's common ones. Filters then runs one paged query on the invoice
 * table, and each row is mapped into an Invoice. The page's rows and its next token make up the
 * response. No state is kept between calls besides the injected NamedParameterJdbcTemplate.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.InvoicesApiDelegate;
import dev.galmebex.anapi.v2.model.Invoice;
import dev.galmebex.anapi.v2.model.SearchInvoices200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Searches a party's invoices, newest first, a page at a time.
 */
@Service
public class InvoicesService implements InvoicesApiDelegate {

    private final NamedParameterJdbcTemplate jdbc;

    public InvoicesService(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public ResponseEntity<SearchInvoices200Response> searchInvoices(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, List<String> invoiceIDs, String invoiceStatus, Long invoiceAmountFrom, Long invoiceAmountTo, String externalID, String continuationToken) {
        // A negative offset stands for a token Filters could not read, so the request ends there
        // with Filters.invalidToken() and no query is made.
        long offset = Filters.offset(continuationToken);
        if (offset < 0) {
            return Filters.invalidToken();
        }
        // shopID and invoiceID filter the same columns as the shopIDs and invoiceIDs lists.
        // invoiceAmountFrom goes to atLeast and invoiceAmountTo to atMost on the one amount
        // column, so giving both bounds it from both sides. rs.getLong answers 0 for an SQL NULL
        // amount, so the model's amount is never null.
        Filters.Page<Invoice> page = Filters.common(partyID, fromTime, toTime, shopIDs, null, paymentInstitutionRealm)
                .eq("shop_id", shopID).eq("id", invoiceID).in("id", invoiceIDs).eq("status", invoiceStatus)
                .atLeast("amount", invoiceAmountFrom).atMost("amount", invoiceAmountTo).eq("external_id", externalID)
                .page(jdbc, "SELECT * FROM invoice", "id", offset, limit, (rs, i) -> new Invoice()
                        .id(rs.getString("id"))
                        .shopID(rs.getString("shop_id"))
                        .createdAt(rs.getObject("created_at", OffsetDateTime.class))
                        .dueDate(rs.getObject("due_date", OffsetDateTime.class))
                        .amount(rs.getLong("amount"))
                        .currency(rs.getString("currency"))
                        .status(rs.getString("status"))
                        .product(rs.getString("product"))
                        .description(rs.getString("description"))
                        .externalID(rs.getString("external_id")));
        // The token in the response is the one Filters made for this page; sent back as
        // continuationToken, it gives the offset of the next page.
        return ResponseEntity.ok(new SearchInvoices200Response()
                .continuationToken(page.continuationToken()).result(page.result()));
    }

}
