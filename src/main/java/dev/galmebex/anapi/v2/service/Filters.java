package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.model.SearchRequestError;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * The WHERE clause of the filters that the analytics, search and reports queries share, with every
 * value bound as a parameter, and paging by continuation token. Column names come from the code,
 * never from a request. A null value or a null or empty list filters nothing.
 */
final class Filters {

    static final String INVALID_TOKEN = "continuationToken must be a non-negative integer";

    private final StringBuilder where = new StringBuilder(" WHERE party_id = :p0");

    private final MapSqlParameterSource params = new MapSqlParameterSource();

    private final String shopColumn;

    /**
     * @param shopColumn the column that holds the shop's id: {@code shop_id}, or {@code id} in the
     *                   shop table
     */
    Filters(String partyID, String shopColumn) {
        params.addValue("p0", partyID);
        this.shopColumn = shopColumn;
    }

    /** The filters of the analytics and search endpoints over a table with created_at and shop_id. */
    static Filters common(String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, List<String> shopIDs,
                          List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new Filters(partyID, "shop_id").between(fromTime, toTime)
                .in("shop_id", shopIDs).notIn("shop_id", excludeShopIDs).realm(paymentInstitutionRealm);
    }

    /** fromTime &le; created_at &lt; toTime. */
    Filters between(OffsetDateTime fromTime, OffsetDateTime toTime) {
        return condition("created_at >= ", fromTime).condition("created_at < ", toTime);
    }

    Filters eq(String column, Object value) {
        return condition(column + " = ", value);
    }

    Filters atLeast(String column, Object value) {
        return condition(column + " >= ", value);
    }

    Filters atMost(String column, Object value) {
        return condition(column + " <= ", value);
    }

    Filters in(String column, List<String> values) {
        return values == null || values.isEmpty() ? this : condition(column + " IN ", values);
    }

    Filters notIn(String column, List<String> values) {
        return values == null || values.isEmpty() ? this : condition(column + " NOT IN ", values);
    }

    /** Only the shops of the given realm, {@code test} or {@code live}. */
    Filters realm(String paymentInstitutionRealm) {
        return condition(shopColumn + " IN (SELECT id FROM shop WHERE realm = ", paymentInstitutionRealm, ")");
    }

    String where() {
        return where.toString();
    }

    MapSqlParameterSource params() {
        return params;
    }

    /**
     * One page of the rows of {@code select} that match, newest first, then by {@code key}, the
     * columns that tell apart the rows of one time, from {@code offset}: at most {@code limit} rows,
     * and the token of the next page when more remain.
     */
    <T> Page<T> page(NamedParameterJdbcTemplate jdbc, String select, String key, long offset, int limit, RowMapper<T> mapper) {
        params.addValue("limit", limit + 1).addValue("offset", offset);
        List<T> rows = jdbc.query(select + where + " ORDER BY created_at DESC, " + key + " LIMIT :limit OFFSET :offset", params, mapper);
        return rows.size() > limit ? new Page<>(rows.subList(0, limit), String.valueOf(offset + limit)) : new Page<>(rows, null);
    }

    /** A page of rows; continuationToken is null on the last page. */
    record Page<T>(List<T> result, String continuationToken) {
    }

    /** The offset a continuation token carries, 0 without one, -1 when it is no non-negative integer. */
    static long offset(String continuationToken) {
        if (continuationToken == null) {
            return 0;
        }
        return continuationToken.matches("[0-9]{1,18}") ? Long.parseLong(continuationToken) : -1;
    }

    /** The answer to a search whose continuation token is no non-negative integer. */
    static <T> ResponseEntity<T> invalidToken() {
        return error(HttpStatus.BAD_REQUEST, new SearchRequestError().code("invalidRequest").message(INVALID_TOKEN));
    }

    /** An answer with an error body, whose type the endpoint's signature does not name. */
    @SuppressWarnings("unchecked")
    static <T> ResponseEntity<T> error(HttpStatus status, Object body) {
        return (ResponseEntity<T>) ResponseEntity.status(status).body(body);
    }

    private Filters condition(String left, Object value) {
        return condition(left, value, "");
    }

    private Filters condition(String left, Object value, String right) {
        if (value != null) {
            String name = "p" + params.getValues().size();
            params.addValue(name, value);
            where.append(" AND ").append(left).append('(').append(':').append(name).append(')').append(right);
        }
        return this;
    }

}
