package dev.galmebex.anapi.v2;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Runs the whole service against the PostgreSQL of scripts/postgres.sh. Every test has a party of
 * its own, and prefixes the ids of its rows with it, so runs and tests don't see each other's rows.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

    protected final String party = "p-" + UUID.randomUUID();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** GET of a /lk/v2 path for this test's party; the query goes after the party. */
    protected ResultActions partyGet(String path, String query) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get("/lk/v2" + path + "?partyID=" + party + query).header("X-Request-ID", "test"));
    }

    protected ResultActions partyPost(String path, String query) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post("/lk/v2" + path + "?partyID=" + party + query).header("X-Request-ID", "test"));
    }

    /** A live RUB shop {party}-a with balance 10000 and a test USD shop {party}-b with balance 500. */
    protected void shops() {
        jdbc.update("INSERT INTO shop VALUES (?, ?, 'live', 'RUB', 10000), (?, ?, 'test', 'USD', 500)",
                party + "-a", party, party + "-b", party);
    }

    /** A payment of invoice {party}-{invoice}, id 1, in shop {party}-{shop}. */
    protected void payment(String invoice, String shop, String createdAt, long amount, long fee, String currency,
                           String status, String tool, String errorCode) {
        jdbc.update("INSERT INTO payment VALUES (?, '1', ?, ?, ?::timestamptz, ?, ?, ?, ?, ?, ?)",
                party + "-" + invoice, party, party + "-" + shop, createdAt, amount, fee, currency, status, tool, errorCode);
    }

}
