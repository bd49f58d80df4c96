/*
 * Answers the analytics endpoints with SQL over the payment, refund and shop tables through one
 * NamedParameterJdbcTemplate. Each endpoint builds a fresh Filters for party, time range, shop
 * lists and realm, adds its own conditions, appends the WHERE clause to a fixed query and maps
 * rows to response models. Amount endpoints share amounts(), split endpoints check splitUnit
 * before any SQL, and the error distributions regroup one grouped query's rows in memory.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.AnalyticsApiDelegate;
import dev.galmebex.anapi.v2.model.AmountResult;
import dev.galmebex.anapi.v2.model.CountResult;
import dev.galmebex.anapi.v2.model.DefaultLogicError;
import dev.galmebex.anapi.v2.model.ErrorDistribution;
import dev.galmebex.anapi.v2.model.GetCurrentShopBalances200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSubErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsToolDistribution200Response;
import dev.galmebex.anapi.v2.model.PaymentToolDistribution;
import dev.galmebex.anapi.v2.model.ShopAmountResult;
import dev.galmebex.anapi.v2.model.SplitAmountResult;
import dev.galmebex.anapi.v2.model.SplitCountResult;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Figures of a party's payments, refunds and balances, as the /analytics endpoints give them.
 */
@Service
public class AnalyticsService implements AnalyticsApiDelegate {

    /**
     * Units accepted as splitUnit, the values passed to date_trunc through BUCKET.
     */
    private static final Set<String> SPLIT_UNITS = Set.of("minute", "hour", "day", "week", "month", "year");

    /** Start of the created_at's UTC bucket of :splitUnit, in epoch milliseconds. */
    private static final String BUCKET = "CAST(EXTRACT(EPOCH FROM date_trunc(:splitUnit, created_at, 'UTC')) * 1000 AS BIGINT)";

    /**
     * Reads the amount and currency columns of a row; every query using it aliases its figure as
     * amount, and getLong gives 0 for an SQL NULL.
     */
    private static final RowMapper<AmountResult> AMOUNT = (rs, i) ->
            new AmountResult().amount(rs.getLong("amount")).currency(rs.getString("currency"));

    private final NamedParameterJdbcTemplate jdbc;

    public AnalyticsService(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Sum of captured payment amounts per currency, one AmountResult each, ordered by currency; a
     * currency with no matching payments gets no entry.
     */
    @Override
    public ResponseEntity<GetPaymentsAmount200Response> getPaymentsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return amounts("SUM(amount)", "payment", "captured", Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm));
    }

    /**
     * Mean captured payment per currency, rounded in SQL: amounts 100, 102 and 103 average 101.67
     * and come back as 102.
     */
    @Override
    public ResponseEntity<GetPaymentsAmount200Response> getAveragePayment(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return amounts("ROUND(AVG(amount))", "payment", "captured", Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm));
    }

    /**
     * Per currency, the captured amounts less their fees: a payment of 1000 with fee 30 adds 970.
     */
    @Override
    public ResponseEntity<GetPaymentsAmount200Response> getCreditingsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return amounts("SUM(amount - fee)", "payment", "captured", Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm));
    }

    /**
     * Same sum as getPaymentsAmount, but over the refund table and its succeeded rows.
     */
    @Override
    public ResponseEntity<GetPaymentsAmount200Response> getRefundsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return amounts("SUM(amount)", "refund", "succeeded", Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm));
    }

    /**
     * Passes a null status, which adds no condition, so every filtered shop's balance is summed
     * per currency, with no time range.
     */
    @Override
    public ResponseEntity<GetPaymentsAmount200Response> getCurrentBalances(String xRequestID, String partyID, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return amounts("SUM(balance)", "shop", null, shops(partyID, shopIDs, excludeShopIDs, paymentInstitutionRealm));
    }

    @Override
    public ResponseEntity<GetCurrentShopBalances200Response> getCurrentShopBalances(String xRequestID, String partyID, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        Filters filters = shops(partyID, shopIDs, excludeShopIDs, paymentInstitutionRealm);
        // balance is aliased as amount so AMOUNT can map it; each shop row yields one
        // ShopAmountResult with a one-element list, in id order.
        List<ShopAmountResult> result = jdbc.query("SELECT id, balance AS amount, currency FROM shop" + filters.where() + " ORDER BY id",
                filters.params(), (rs, i) -> new ShopAmountResult().id(rs.getString("id")).amountResults(List.of(AMOUNT.mapRow(rs, i))));
        return ResponseEntity.ok(new GetCurrentShopBalances200Response().result(result));
    }

    @Override
    public ResponseEntity<GetPaymentsCount200Response> getPaymentsCount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        Filters filters = Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm).eq("status", "captured");
        // COUNT(*) of a group is never 0, so a currency appears only if it has a captured payment.
        List<CountResult> result = jdbc.query("SELECT currency, COUNT(*) AS count FROM payment" + filters.where() + " GROUP BY currency ORDER BY currency",
                filters.params(), (rs, i) -> new CountResult().count(rs.getLong("count")).currency(rs.getString("currency")));
        return ResponseEntity.ok(new GetPaymentsCount200Response().result(result));
    }

    @Override
    public ResponseEntity<GetPaymentsErrorDistribution200Response> getPaymentsErrorDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        // Top level only: with sub false, each entry's subErrors is null.
        return ResponseEntity.ok(new GetPaymentsErrorDistribution200Response()
                .result(errors(Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm), false)));
    }

    @Override
    public ResponseEntity<GetPaymentsSubErrorDistribution200Response> getPaymentsSubErrorDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return ResponseEntity.ok(new GetPaymentsSubErrorDistribution200Response()
                .result(errors(Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm), true)));
    }

    @Override
    public ResponseEntity<GetPaymentsToolDistribution200Response> getPaymentsToolDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        // No status condition: the shares cover every payment in range, whatever its status.
        Filters filters = Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm);
        // SUM(COUNT(*)) OVER () adds up the group counts of the whole result, and 100.0 keeps the
        // division fractional: 3 card and 1 wallet payments give 75.0 and 25.0. Equal percents
        // fall back to tool name order.
        List<PaymentToolDistribution> result = jdbc.query("SELECT payment_tool, 100.0 * COUNT(*) / SUM(COUNT(*)) OVER () AS percents FROM payment"
                        + filters.where() + " GROUP BY payment_tool ORDER BY percents DESC, payment_tool",
                filters.params(), (rs, i) -> new PaymentToolDistribution().name(rs.getString("payment_tool")).percents(rs.getDouble("percents")));
        return ResponseEntity.ok(new GetPaymentsToolDistribution200Response().result(result));
    }

    @Override
    public ResponseEntity<GetPaymentsSplitAmount200Response> getPaymentsSplitAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String splitUnit, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        // Checked before any Filters or SQL is built, so an unknown unit gets a 400
        // DefaultLogicError and no query runs.
        if (!SPLIT_UNITS.contains(splitUnit)) {
            return invalidSplitUnit(splitUnit);
        }
        Filters filters = Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm).eq("status", "captured");
        // params() is the same source the WHERE clause binds from, so adding splitUnit here makes
        // it reach BUCKET; its name cannot clash with the p-numbered filter parameters.
        filters.params().addValue("splitUnit", splitUnit);
        // GROUP BY 1, 2 means currency and bucket; with unit hour, payments at 10:05 and 10:40 UTC
        // share one row whose offset is 10:00 UTC in epoch milliseconds. Buckets without payments
        // produce no row.
        List<SplitAmountResult> result = jdbc.query("SELECT currency, " + BUCKET + " AS offset_ms, SUM(amount) AS amount FROM payment"
                        + filters.where() + " GROUP BY 1, 2 ORDER BY 1, 2",
                filters.params(), (rs, i) -> new SplitAmountResult().currency(rs.getString("currency"))
                        .offset(rs.getLong("offset_ms")).amount(rs.getLong("amount")));
        return ResponseEntity.ok(new GetPaymentsSplitAmount200Response().result(result));
    }

    @Override
    public ResponseEntity<GetPaymentsSplitCount200Response> getPaymentsSplitCount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String splitUnit, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        if (!SPLIT_UNITS.contains(splitUnit)) {
            return invalidSplitUnit(splitUnit);
        }
        // No status filter here, so each status gets its own rows, unlike the captured-only amount
        // split.
        Filters filters = Filters.common(partyID, fromTime, toTime, shopIDs, excludeShopIDs, paymentInstitutionRealm);
        filters.params().addValue("splitUnit", splitUnit);
        List<SplitCountResult> result = jdbc.query("SELECT currency, status, " + BUCKET + " AS offset_ms, COUNT(*) AS count FROM payment"
                        + filters.where() + " GROUP BY 1, 2, 3 ORDER BY 1, 2, 3",
                filters.params(), (rs, i) -> new SplitCountResult().currency(rs.getString("currency")).status(rs.getString("status"))
                        .offset(rs.getLong("offset_ms")).count(rs.getLong("count")));
        return ResponseEntity.ok(new GetPaymentsSplitCount200Response().result(result));
    }

    /**
     * figure and table are pasted into the SQL text, so only fixed strings from this class may be
     * passed; status goes through eq, where null adds no condition. The filters passed in are
     * changed by this call.
     */
    private ResponseEntity<GetPaymentsAmount200Response> amounts(String figure, String table, String status, Filters filters) {
        filters.eq("status", status);
        List<AmountResult> result = jdbc.query("SELECT currency, " + figure + " AS amount FROM " + table + filters.where()
                + " GROUP BY currency ORDER BY currency", filters.params(), AMOUNT);
        return ResponseEntity.ok(new GetPaymentsAmount200Response().result(result));
    }

    /** The party's shops, filtered as the balances endpoints take them; no time range. */
    private static Filters shops(String partyID, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        // Uses id as the shop column so realm() checks the shop table's own ids; no created_at
        // condition is added.
        return new Filters(partyID, "id").in("id", shopIDs).notIn("id", excludeShopIDs).realm(paymentInstitutionRealm);
    }

    private static <T> ResponseEntity<T> invalidSplitUnit(String splitUnit) {
        // Generic in T via Filters.error, so both split endpoints can return it despite their
        // different success types.
        return Filters.error(HttpStatus.BAD_REQUEST, new DefaultLogicError().code("invalidRequest")
                .message("Unknown splitUnit " + splitUnit + ", expected one of minute, hour, day, week, month, year"));
    }

    /**
     * Failed payments grouped by the first code of their error_code, in percents of all failed
     * payments; with {@code sub}, each group holds the next code down in the same way.
     */
    private List<ErrorDistribution> errors(Filters filters, boolean sub) {
        filters.eq("status", "failed");
        Map<List<String>, Long> counts = new LinkedHashMap<>();
        jdbc.query("SELECT error_code, COUNT(*) AS count FROM payment" + filters.where() + " GROUP BY error_code", filters.params(),
                rs -> {
                    String code = rs.getString("error_code");
                    // Null becomes an empty string, which splits to one empty element; split also
                    // drops trailing empty parts, so "a:b:" and "a:b" share a key, which is why
                    // counts merge rather than overwrite.
                    counts.merge(List.of((code == null ? "" : code).split(":")), rs.getLong("count"), Long::sum);
                });
        // Every percent, at any depth, is of this total of all failed payments, not of its parent
        // group; total is above 0 whenever counts has an entry.
        long total = counts.values().stream().mapToLong(Long::longValue).sum();
        return distribution(counts, 0, total, sub);
    }

    /**
     * Groups code lists by their element at level, recursing one level down when sub is set; lists
     * too short for level drop out there. Example, total 8 from [a, x]: 3, [a]: 1, [b]: 4: level 0
     * gives a 50.0 and b 50.0; under a, level 1 gives x 37.5.
     */
    private static List<ErrorDistribution> distribution(Map<List<String>, Long> counts, int level, long total, boolean sub) {
        Map<String, Map<List<String>, Long>> groups = new LinkedHashMap<>();
        counts.forEach((codes, count) -> {
            if (codes.size() > level) {
                groups.computeIfAbsent(codes.get(level), code -> new LinkedHashMap<>()).put(codes, count);
            }
        });
        List<ErrorDistribution> result = new ArrayList<>();
        groups.forEach((code, group) -> {
            long count = group.values().stream().mapToLong(Long::longValue).sum();
            List<ErrorDistribution> subErrors = sub ? distribution(group, level + 1, total, true) : List.of();
            // An empty sub-list is sent as null, so leaves carry no subErrors.
            result.add(new ErrorDistribution().error(code).percents(100.0 * count / total)
                    .subErrors(subErrors.isEmpty() ? null : subErrors));
        });
        // Highest percent first; equal percents, as a and b in the example, order by code.
        result.sort(Comparator.comparing(ErrorDistribution::getPercents).reversed().thenComparing(ErrorDistribution::getError));
        return result;
    }

}
