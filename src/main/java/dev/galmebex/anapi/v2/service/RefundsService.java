/*
 * Answers the refund search. It turns the continuation token into an offset and adds refund
 * filters to the party's common ones. Filters then reads one page of the refund table, and each
 * row is mapped into a Refund. That page returns with the token for the next one. Besides the
 * injected NamedParameterJdbcTemplate, the class holds no state.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.RefundsApiDelegate;
import dev.galmebex.anapi.v2.model.Refund;
import dev.galmebex.anapi.v2.model.SearchRefunds200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Searches a party's refunds, newest first, a page at a time.
 */
@Service
public class RefundsService implements RefundsApiDelegate {

    private final NamedParameterJdbcTemplate jdbc;

    public RefundsService(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public ResponseEntity<SearchRefunds200Response> searchRefunds(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, List<String> invoiceIDs, String paymentID, String refundID, String refundStatus, String externalID, String continuationToken) {
        // A negative offset is the sign of a token Filters could not use, so the search answers
        // Filters.invalidToken() without touching the database.
        long offset = Filters.offset(continuationToken);
        if (offset < 0) {
            return Filters.invalidToken();
        }
        // Both the single invoiceID and the invoiceIDs list filter invoice_id; paymentID and
        // refundID match payment_id and id. The page call gets the three columns id, invoice_id
        // and payment_id, where the invoice searches pass only id. An SQL NULL amount reads as 0
        // through getLong.
        Filters.Page<Refund> page = Filters.common(partyID, fromTime, toTime, shopIDs, null, paymentInstitutionRealm)
                .eq("shop_id", shopID).eq("invoice_id", invoiceID).in("invoice_id", invoiceIDs).eq("payment_id", paymentID)
                .eq("id", refundID).eq("status", refundStatus).eq("external_id", externalID)
                .page(jdbc, "SELECT * FROM refund", "id, invoice_id, payment_id", offset, limit, (rs, i) -> new Refund()
                        .id(rs.getString("id"))
                        .invoiceID(rs.getString("invoice_id"))
                        .paymentID(rs.getString("payment_id"))
                        .shopID(rs.getString("shop_id"))
                        .createdAt(rs.getObject("created_at", OffsetDateTime.class))
                        .amount(rs.getLong("amount"))
                        .currency(rs.getString("currency"))
                        .status(rs.getString("status"))
                        .reason(rs.getString("reason"))
                        .externalID(rs.getString("external_id")));
        // The result list and the next token both come from the same Page, so they always describe
        // the same page of rows.
        return ResponseEntity.ok(new SearchRefunds200Response()
                .continuationToken(page.continuationToken()).result(page.result()));
    }

}
