/*
 * Checks that parameters breaking their declared constraints answer 400 invalidRequest, and that
 * the OpenAPI document lists the expected number of operations.
 */
package dev.galmebex.anapi.v2.api;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import dev.galmebex.anapi.v2.ApiTest;

import org.junit.jupiter.api.Test;

class ApiExceptionHandlerTest extends ApiTest {

    private static final String RANGE = "&fromTime=2026-01-01T00:00:00Z&toTime=2026-02-01T00:00:00Z";

    @Test
    void parameterOutsideItsConstraintAnswers400() throws Exception {
        // A limit of 0 on a query parameter and a 33-character X-Request-ID header each break a
        // constraint, one per kind of input.
        partyGet("/invoices", RANGE + "&limit=0")
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("invalidRequest"));
        mvc.perform(get("/lk/v2/analytics/payments/amount?partyID=" + party + RANGE).header("X-Request-ID", "x".repeat(33)))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("invalidRequest"));
    }

    @Test
    void apiDocsListAllOperations() throws Exception {
        // Counts every operationId across all paths and methods, so adding or dropping an endpoint
        // changes the expected 21.
        mvc.perform(get("/v3/api-docs"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.paths.*.*.operationId", hasSize(21)));
    }

}
