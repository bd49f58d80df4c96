/*
 * Drives the analytics endpoints over one fixed set of payments and refunds and checks each sum,
 * count, average, share and split against numbers worked out from those rows. Each test starts
 * from the same rows, in the shops of ApiTest.shops(): shop a is live and in RUB, and shop b is
 * test and in USD. Two captured payments lie just outside January to show where the range ends,
 * and two tests add failures of their own.
 */
package dev.galmebex.anapi.v2.service;

import static org.hamcrest.Matchers.closeTo;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import dev.galmebex.anapi.v2.ApiTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnalyticsServiceTest extends ApiTest {

    private static final String JANUARY = "&fromTime=2026-01-01T00:00:00Z&toTime=2026-02-01T00:00:00Z";

    /** 2026-01-05T00:00:00Z, a Monday, and the next day, in epoch milliseconds. */
    private static final long JAN_5 = 1767571200000L;

    /**
     * One day after JAN_5, 86,400,000 milliseconds later; JAN_6 plus one more day is 7 January.
     */
    private static final long JAN_6 = JAN_5 + 86_400_000L;

    @BeforeEach
    void rows() {
        // In January: i1 and i2 are captured in RUB, i3 is captured in USD, i4 to i6 failed with
        // three error codes and i7 is pending. i8 is one second before fromTime and i9 exactly at
        // toTime.
        shops();
        payment("i1", "a", "2026-01-05T10:00:00Z", 1000, 30, "RUB", "captured", "bank_card", null);
        payment("i2", "a", "2026-01-05T12:00:00Z", 2001, 90, "RUB", "captured", "bank_card", null);
        payment("i3", "b", "2026-01-06T09:00:00Z", 700, 0, "USD", "captured", "digital_wallet", null);
        payment("i4", "a", "2026-01-06T09:30:00Z", 500, 0, "RUB", "failed", "bank_card", "authorization_failed:insufficient_funds");
        payment("i5", "a", "2026-01-07T09:30:00Z", 500, 0, "RUB", "failed", "bank_card", "authorization_failed:rejected");
        payment("i6", "a", "2026-01-07T10:30:00Z", 500, 0, "RUB", "failed", "bank_card", "timeout");
        payment("i7", "a", "2026-01-07T11:30:00Z", 500, 0, "RUB", "pending", "bank_card", null);
        payment("i8", "a", "2025-12-31T23:59:59Z", 5000, 0, "RUB", "captured", "bank_card", null);
        payment("i9", "a", "2026-02-01T00:00:00Z", 5000, 0, "RUB", "captured", "bank_card", null);
        // Two RUB refunds, on i1 and i2: 400 succeeded and 100 pending.
        jdbc.update("INSERT INTO refund VALUES (?, '1', '1', ?, ?, '2026-01-08T10:00:00Z', 400, 'RUB', 'succeeded', NULL, NULL),"
                + " (?, '1', '2', ?, ?, '2026-01-08T11:00:00Z', 100, 'RUB', 'pending', NULL, NULL)",
                party + "-i1", party, party + "-a", party + "-i2", party, party + "-a");
    }

    @Test
    void paymentsAmountSumsCapturedPaymentsPerCurrency() throws Exception {
        // RUB 1000 + 2001 = 3001 and USD 700; i8 and i9 would add 10000 if the range took them.
        partyGet("/analytics/payments/amount", JANUARY)
                .andExpect(jsonPath("$.result[*].currency", contains("RUB", "USD")))
                .andExpect(jsonPath("$.result[*].amount", contains(3001, 700)));
    }

    @Test
    void averagePaymentIsRounded() throws Exception {
        // The RUB average is 3001 / 2 = 1500.5, answered as 1501; USD has one payment of 700.
        partyGet("/analytics/payments/average", JANUARY)
                .andExpect(jsonPath("$.result[*].amount", contains(1501, 700)));
    }

    @Test
    void paymentsCountCountsCapturedPayments() throws Exception {
        partyGet("/analytics/payments/count", JANUARY)
                .andExpect(jsonPath("$.result[*].currency", contains("RUB", "USD")))
                .andExpect(jsonPath("$.result[*].count", contains(2, 1)));
    }

    @Test
    void creditingsAmountTakesTheFeeOff() throws Exception {
        // Fees come off the captured sum: 3001 - (30 + 90) = 2881 in RUB, 700 - 0 in USD.
        partyGet("/analytics/crediting/amount", JANUARY)
                .andExpect(jsonPath("$.result[*].amount", contains(2881, 700)));
    }

    @Test
    void refundsAmountSumsSucceededRefunds() throws Exception {
        // Only the succeeded 400 counts; the pending 100 is left out, and USD has no refund and so
        // no entry.
        partyGet("/analytics/refunds/amount", JANUARY)
                .andExpect(jsonPath("$.result[*].currency", contains("RUB")))
                .andExpect(jsonPath("$.result[*].amount", contains(400)));
    }

    @Test
    void currentBalancesSumShopBalancesPerCurrency() throws Exception {
        // The balances 10000 and 500 set by shops(), with no time range.
        partyGet("/analytics/balances/current", "")
                .andExpect(jsonPath("$.result[*].currency", contains("RUB", "USD")))
                .andExpect(jsonPath("$.result[*].amount", contains(10000, 500)));
    }

    @Test
    void currentShopBalancesGiveEachShop() throws Exception {
        // Shops come in id order, so index 1 is shop b with its one USD balance.
        partyGet("/analytics/balances/current-shop-balances", "")
                .andExpect(jsonPath("$.result[*].id", contains(party + "-a", party + "-b")))
                .andExpect(jsonPath("$.result[1].amountResults[0].amount").value(500))
                .andExpect(jsonPath("$.result[1].amountResults[0].currency").value("USD"));
    }

    @Test
    void errorDistributionGroupsFailedPaymentsByFirstCode() throws Exception {
        // Three January failures: i4 and i5 share the code before the colon, authorization_failed,
        // so it holds 2 of 3, 66.67 percent, and timeout holds 1.
        partyGet("/analytics/payments/errors", JANUARY)
                .andExpect(jsonPath("$.result[*].error", contains("authorization_failed", "timeout")))
                .andExpect(jsonPath("$.result[0].percents", closeTo(66.67, 0.01)))
                .andExpect(jsonPath("$.result[0].subErrors").doesNotExist());
    }

    @Test
    void subErrorDistributionNestsTheNextCode() throws Exception {
        // Sub-error shares are of all three failures, not of their group: insufficient_funds is 1
        // of 3, 33.33 percent. timeout has no part after a colon, so it has no subErrors.
        partyGet("/analytics/payments/sub-errors", JANUARY)
                .andExpect(jsonPath("$.result[0].subErrors[*].error", contains("insufficient_funds", "rejected")))
                .andExpect(jsonPath("$.result[0].subErrors[0].percents", closeTo(33.33, 0.01)))
                .andExpect(jsonPath("$.result[1].error").value("timeout"))
                .andExpect(jsonPath("$.result[1].subErrors").doesNotExist());
    }

    @Test
    void failedPaymentsWithoutACodeCountAsOneError() throws Exception {
        // With i10 (null code) and i11 (empty code) there are five failures; both new ones fall
        // under the empty error, 2 of 5 = 40 percent, which sorts first.
        payment("i10", "a", "2026-01-08T09:30:00Z", 500, 0, "RUB", "failed", "bank_card", null);
        payment("i11", "a", "2026-01-08T10:30:00Z", 500, 0, "RUB", "failed", "bank_card", "");
        partyGet("/analytics/payments/errors", JANUARY)
                .andExpect(jsonPath("$.result[*].error", contains("", "authorization_failed", "timeout")))
                .andExpect(jsonPath("$.result[0].percents", closeTo(40.0, 0.01)));
    }

    @Test
    void toolDistributionCountsAllPayments() throws Exception {
        // Every status counts: i1 to i7 make seven January payments, one of them digital_wallet,
        // 100 / 7 ≈ 14.29 percent.
        partyGet("/analytics/payments-tool", JANUARY)
                .andExpect(jsonPath("$.result[*].name", contains("bank_card", "digital_wallet")))
                .andExpect(jsonPath("$.result[1].percents", closeTo(100.0 / 7, 0.01)));
    }

    @Test
    void splitAmountBucketsWeeksFromMonday() throws Exception {
        // All captured January payments fall on 5 and 6 January, a Monday and a Tuesday, so each
        // currency has one bucket starting at JAN_5.
        partyGet("/analytics/payments/split-amount", JANUARY + "&splitUnit=week")
                .andExpect(jsonPath("$.result[*].currency", contains("RUB", "USD")))
                .andExpect(jsonPath("$.result[*].offset", contains(JAN_5, JAN_5)))
                .andExpect(jsonPath("$.result[*].amount", contains(3001, 700)));
    }

    @Test
    void splitCountCountsEveryStatusPerDay() throws Exception {
        // Entries come RUB first: captured 2 on 5 January, failed 1 on the 6th, failed 2 and
        // pending 1 on the 7th; the last is USD, i3 captured on the 6th.
        partyGet("/analytics/payments/split-count", JANUARY + "&splitUnit=day")
                .andExpect(jsonPath("$.result[*].status", contains("captured", "failed", "failed", "pending", "captured")))
                .andExpect(jsonPath("$.result[*].offset", contains(JAN_5, JAN_6, JAN_6 + 86_400_000L, JAN_6 + 86_400_000L, JAN_6)))
                .andExpect(jsonPath("$.result[*].count", contains(2, 1, 2, 1, 1)));
    }

    @Test
    void shopFiltersLeaveShopsOut() throws Exception {
        // Leaving out shop b leaves only RUB. Realm test keeps shop b, the only test shop, so only
        // USD remains. With shopIDs set to shop a, only its 10000 balance is counted.
        partyGet("/analytics/payments/amount", JANUARY + "&excludeShopIDs=" + party + "-b")
                .andExpect(jsonPath("$.result[*].currency", contains("RUB")));
        partyGet("/analytics/payments/amount", JANUARY + "&paymentInstitutionRealm=test")
                .andExpect(jsonPath("$.result[*].currency", contains("USD")));
        partyGet("/analytics/balances/current", "&shopIDs=" + party + "-a")
                .andExpect(jsonPath("$.result[*].amount", contains(10000)));
    }

    @Test
    void timeRangeTakesFromTimeAndLeavesToTimeOut() throws Exception {
        // i1 at exactly fromTime counts; i2 at exactly toTime does not, so the sum is 1000.
        partyGet("/analytics/payments/amount", "&fromTime=2026-01-05T10:00:00Z&toTime=2026-01-05T12:00:00Z")
                .andExpect(jsonPath("$.result[*].amount", contains(1000)));
    }

    @Test
    void unknownSplitUnitAnswers400() throws Exception {
        partyGet("/analytics/payments/split-count", JANUARY + "&splitUnit=fortnight")
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("invalidRequest"));
    }

}
