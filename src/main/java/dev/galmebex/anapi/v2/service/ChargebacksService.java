/*
 * Answers the chargeback search endpoint: it reads the offset from the continuation token, adds
 * every given filter to a Filters object and lets Filters.page run the query and cut one page.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.ChargebacksApiDelegate;
import dev.galmebex.anapi.v2.model.Chargeback;
import dev.galmebex.anapi.v2.model.SearchChargebacks200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Searches a party's chargebacks, newest first, a page at a time.
 */
@Service
public class ChargebacksService implements ChargebacksApiDelegate {

    private final NamedParameterJdbcTemplate jdbc;

    public ChargebacksService(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public ResponseEntity<SearchChargebacks200Response> searchChargebacks(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, String xRequestDeadline, String shopID, List<String> shopIDs, String paymentInstitutionRealm, String invoiceID, String paymentID, String chargebackID, List<String> chargebackStatuses, List<String> chargebackStages, List<String> chargebackCategories, String continuationToken) {
        // No token means offset 0; a token that is not 1 to 18 digits gives -1, and the request is
        // refused with 400 before any query.
        long offset = Filters.offset(continuationToken);
        if (offset < 0) {
            return Filters.invalidToken();
        }
        // All conditions are ANDed, so shopID and shopIDs must both match when both are given, and
        // no exclude list is applied; id, invoice_id and payment_id break ties in created_at.
        Filters.Page<Chargeback> page = Filters.common(partyID, fromTime, toTime, shopIDs, null, paymentInstitutionRealm)
                .eq("shop_id", shopID).eq("invoice_id", invoiceID).eq("payment_id", paymentID).eq("id", chargebackID)
                .in("status", chargebackStatuses).in("stage", chargebackStages).in("category", chargebackCategories)
                .page(jdbc, "SELECT * FROM chargeback", "id, invoice_id, payment_id", offset, limit, (rs, i) -> new Chargeback()
                        .id(rs.getString("id"))
                        .invoiceID(rs.getString("invoice_id"))
                        .paymentID(rs.getString("payment_id"))
                        .shopID(rs.getString("shop_id"))
                        .createdAt(rs.getObject("created_at", OffsetDateTime.class))
                        .amount(rs.getLong("amount"))
                        .currency(rs.getString("currency"))
                        .status(rs.getString("status"))
                        .stage(rs.getString("stage"))
                        .category(rs.getString("category")));
        // The token is null on the last page; with limit 10 and offset 20, page reads up to 11
        // rows and, if the 11th exists, returns the first 10 with token 30.
        return ResponseEntity.ok(new SearchChargebacks200Response()
                .continuationToken(page.continuationToken()).result(page.result()));
    }

}
