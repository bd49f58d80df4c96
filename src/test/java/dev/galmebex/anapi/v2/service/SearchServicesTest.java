/*
 * Tests the invoice, refund, chargeback and invoice-template search endpoints against rows
 * inserted before each test through the inherited jdbc template. Ids are prefixed with the
 * inherited party. Each test issues a GET through partyGet with the January window plus its own
 * filters, then checks the result ids, their order and the continuationToken. rows() calls shops()
 * before inserting rows that point at shops a and b.
 */
package dev.galmebex.anapi.v2.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import dev.galmebex.anapi.v2.ApiTest;

import com.jayway.jsonpath.JsonPath;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The invoices, refunds, chargebacks and invoice-templates searches. */
class SearchServicesTest extends ApiTest {

    /**
     * i4 is created after toTime, so no search here returns it; tests shrink the page by replacing
     * limit=10.
     */
    private static final String JANUARY = "&fromTime=2026-01-01T00:00:00Z&toTime=2026-02-01T00:00:00Z&limit=10";

    @BeforeEach
    void rows() {
        shops();
        // Only i3 belongs to shop b, is in USD and has no externalID. Of the January invoices, i1
        // and i3 are paid.
        invoice("i1", "a", "2026-01-05T10:00:00Z", 1000, "RUB", "paid", "ext-1");
        invoice("i2", "a", "2026-01-06T10:00:00Z", 3000, "RUB", "unpaid", "ext-2");
        invoice("i3", "b", "2026-01-07T10:00:00Z", 700, "USD", "paid", null);
        invoice("i4", "a", "2026-02-02T10:00:00Z", 1000, "RUB", "paid", null);
        // The values are positional: invoice id, payment '1', refund id, party, shop, time,
        // amount, currency, status, reason and one more field. r1 succeeded on i1; r2 is pending
        // on i2.
        jdbc.update("INSERT INTO refund VALUES (?, '1', 'r1', ?, ?, '2026-01-08T10:00:00Z', 400, 'RUB', 'succeeded', 'damaged', 'rx'),"
                + " (?, '1', 'r2', ?, ?, '2026-01-09T10:00:00Z', 100, 'RUB', 'pending', NULL, NULL)",
                party + "-i1", party, party + "-a", party + "-i2", party, party + "-a");
        // c1 is a pending chargeback-stage fraud case on i2; c2 is an accepted arbitration dispute
        // on i3.
        jdbc.update("INSERT INTO chargeback VALUES (?, '1', 'c1', ?, ?, '2026-01-10T10:00:00Z', 3000, 'RUB', 'pending', 'chargeback', 'fraud'),"
                + " (?, '1', 'c2', ?, ?, '2026-01-11T10:00:00Z', 700, 'USD', 'accepted', 'arbitration', 'dispute')",
                party + "-i2", party, party + "-a", party + "-i3", party, party + "-b");
        // t1 is valid until December and t2 until 1 March, which splits them for the validUntil
        // filter.
        jdbc.update("INSERT INTO invoice_template VALUES (?, ?, ?, '2026-01-02T10:00:00Z', 'Monthly', 'Tea', NULL, 'active', '2026-12-31T00:00:00Z'),"
                + " (?, ?, ?, '2026-01-03T10:00:00Z', 'Weekly', 'Tea', NULL, 'active', '2026-03-01T00:00:00Z')",
                party + "-t1", party, party + "-a", party + "-t2", party, party + "-a");
    }

    private void invoice(String id, String shop, String createdAt, long amount, String currency, String status, String externalID) {
        // createdAt is cast to timestamptz, and the id and shop are prefixed with the party.
        jdbc.update("INSERT INTO invoice VALUES (?, ?, ?, ?::timestamptz, NULL, ?, ?, ?, 'Tea', NULL, ?)",
                party + "-" + id, party, party + "-" + shop, createdAt, amount, currency, status, externalID);
    }

    @Test
    void invoicesAreFilteredNewestFirst() throws Exception {
        // i3 (7 Jan) precedes i1 (5 Jan) because results come newest first. No token is returned
        // because both rows fit in limit 10.
        partyGet("/invoices", JANUARY + "&invoiceStatus=paid")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-i3", party + "-i1")))
                .andExpect(jsonPath("$.result[1].externalID").value("ext-1"))
                .andExpect(jsonPath("$.result[1].amount").value(1000))
                .andExpect(jsonPath("$.continuationToken").doesNotExist());
    }

    @Test
    void refundsAreFilteredByStatus() throws Exception {
        // Only r1 succeeded, and its reason and invoice come back with it.
        partyGet("/refunds", JANUARY + "&refundStatus=succeeded")
                .andExpect(jsonPath("$.result[*].id", contains("r1")))
                .andExpect(jsonPath("$.result[0].invoiceID").value(party + "-i1"))
                .andExpect(jsonPath("$.result[0].reason").value("damaged"));
    }

    @Test
    void chargebacksAreFilteredByStage() throws Exception {
        // c1 matches both the stage and the category; c2 matches neither.
        partyGet("/chargebacks", JANUARY + "&chargebackStages=chargeback&chargebackCategories=fraud")
                .andExpect(jsonPath("$.result[*].id", contains("c1")))
                .andExpect(jsonPath("$.result[0].paymentID").value("1"));
    }

    @Test
    void invoiceTemplatesAreFilteredByValidUntil() throws Exception {
        // t1 is kept because its validity reaches past 1 June; t2 is dropped because it ends on 1
        // March.
        partyGet("/invoice-templates", JANUARY + "&invoiceValidUntil=2026-06-01T00:00:00Z")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-t1")))
                .andExpect(jsonPath("$.result[0].name").value("Monthly"));
    }

    @Test
    void tokenCarriesTheNextPage() throws Exception {
        // With limit 2, the January invoices i3, i2 and i1 split into two pages; the token equals
        // the number of rows already served.
        partyGet("/invoices", JANUARY.replace("limit=10", "limit=2"))
                .andExpect(jsonPath("$.result[*].id", contains(party + "-i3", party + "-i2")))
                .andExpect(jsonPath("$.continuationToken").value("2"));
        // The second page holds only i1, and the missing token ends paging.
        partyGet("/invoices", JANUARY.replace("limit=10", "limit=2") + "&continuationToken=2")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-i1")))
                .andExpect(jsonPath("$.continuationToken").doesNotExist());
    }

    @Test
    void pagesOfRefundsOfOneTimeMissNone() throws Exception {
        // Eight refunds share one created time, with invoice ids party-t1 to party-t8 built from
        // g; refundID=r keeps only these.
        jdbc.update("INSERT INTO refund SELECT ? || g, '1', 'r', ?, ?, '2026-01-20T10:00:00Z', 100, 'RUB', 'succeeded', NULL, NULL"
                + " FROM generate_series(1, 8) g", party + "-t", party, party + "-a");
        Set<String> seen = new HashSet<>();
        // Token 0 asks for the first page.
        String token = "0";
        while (token != null) {
            String body = partyGet("/refunds", JANUARY.replace("limit=10", "limit=1") + "&refundID=r&continuationToken=" + token)
                    .andReturn().getResponse().getContentAsString();
            seen.add(JsonPath.read(body, "$.result[0].invoiceID"));
            // $..continuationToken yields an empty list when the field is absent, so findFirst
            // gives null and ends the loop.
            token = JsonPath.<List<String>>read(body, "$..continuationToken").stream().findFirst().orElse(null);
        }
        // One row per page over equal times must still reach eight distinct invoices; a skipped
        // row would leave the set short.
        assertThat(seen).hasSize(8);
    }

    @Test
    void badTokenAnswers400() throws Exception {
        // A negative token is rejected with 400 and code invalidRequest.
        partyGet("/refunds", JANUARY + "&continuationToken=-1")
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("invalidRequest"));
    }

    @Test
    void listFiltersTakeAnyOfTheirValues() throws Exception {
        partyGet("/invoices", JANUARY + "&shopIDs=" + party + "-b")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-i3")));
        // i9 has no refund, but a list filter matches any of its values, so r1 still comes back.
        partyGet("/refunds", JANUARY + "&invoiceIDs=" + party + "-i1," + party + "-i9")
                .andExpect(jsonPath("$.result[*].id", contains("r1")));
        // rejected matches nothing, and c2 is accepted, so only c1 remains.
        partyGet("/chargebacks", JANUARY + "&chargebackStatuses=pending,rejected")
                .andExpect(jsonPath("$.result[*].id", contains("c1")));
    }

    @Test
    void amountRangeTakesItsBounds() throws Exception {
        // Both bounds are inclusive: i1 (1000) and i2 (3000) are kept, and i3 (700) is not.
        partyGet("/invoices", JANUARY + "&invoiceAmountFrom=1000&invoiceAmountTo=3000")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-i2", party + "-i1")));
    }

}
