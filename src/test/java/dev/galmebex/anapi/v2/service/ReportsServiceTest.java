/*
 * Drives the report endpoints end to end: it creates reports through POST /lk/v2/reports, reads
 * them back, searches, cancels, links them and downloads their CSV from /files/{fileID}. The
 * helpers chain these steps: create answers the report id, fileID reads the first file id through
 * GET and file downloads the text. Every report here covers January, over four payments of which
 * only i1 and i2 are captured inside it.
 */
package dev.galmebex.anapi.v2.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import dev.galmebex.anapi.v2.ApiTest;

import com.jayway.jsonpath.JsonPath;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportsServiceTest extends ApiTest {

    private static final String JANUARY = "&fromTime=2026-01-01T00:00:00Z&toTime=2026-02-01T00:00:00Z";

    /** The hour around now, when the reports of a test are created. */
    private static final String NOW = "&fromTime=" + OffsetDateTime.now(ZoneOffset.UTC).minusHours(1)
            + "&toTime=" + OffsetDateTime.now(ZoneOffset.UTC).plusHours(1) + "&limit=10";

    @BeforeEach
    void rows() {
        // i3 is failed, and i4 is captured but exactly at toTime, so neither should reach a
        // January report.
        shops();
        payment("i1", "a", "2026-01-05T10:00:00Z", 1000, 30, "RUB", "captured", "bank_card", null);
        payment("i2", "b", "2026-01-06T09:00:00Z", 700, 0, "USD", "captured", "bank_card", null);
        payment("i3", "a", "2026-01-06T10:00:00Z", 500, 0, "RUB", "failed", "bank_card", "timeout");
        payment("i4", "a", "2026-02-01T00:00:00Z", 900, 0, "RUB", "captured", "bank_card", null);
    }

    /** Creates a report of January and answers its id. */
    private long create(String reportType, String query) throws Exception {
        // Expects 201 here, so a create that fails stops the test at once rather than at a later
        // lookup.
        String body = partyPost("/reports", JANUARY + "&reportType=" + reportType + query)
                .andExpect(status().isCreated())
                .andReturn().getResponse().getContentAsString();
        // JsonPath may give the id as Integer or Long, so it is read through Number.
        return ((Number) JsonPath.read(body, "$.id")).longValue();
    }

    private String fileID(long reportID) throws Exception {
        // Reads the report back with GET and takes the id of its first file, the one written on
        // create.
        return JsonPath.read(partyGet("/reports/" + reportID, "").andReturn().getResponse().getContentAsString(), "$.files[0].id");
    }

    private String file(String fileID) throws Exception {
        // The file is fetched outside /lk/v2, with no partyID or X-Request-ID, and must answer
        // 200.
        return mvc.perform(get("/files/" + fileID)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    @Test
    void createWritesTheCapturedPaymentsOfThePeriod() throws Exception {
        String body = partyPost("/reports", JANUARY + "&reportType=paymentRegistry")
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.status").value("created"))
                .andExpect(jsonPath("$.fromTime").value("2026-01-01T00:00:00Z"))
                .andReturn().getResponse().getContentAsString();
        // The header, then i1 and i2 in created_at order, each line ending in a line break; i1's
        // fee of 30 is kept as is.
        assertThat(file(JsonPath.read(body, "$.files[0].id"))).isEqualTo(
                "invoiceID,paymentID,shopID,createdAt,amount,fee,currency\n"
                        + party + "-i1,1," + party + "-a,2026-01-05T10:00:00Z,1000,30,RUB\n"
                        + party + "-i2,1," + party + "-b,2026-01-06T09:00:00Z,700,0,USD\n");
    }

    @Test
    void createForAShopTakesItsPaymentsAlone() throws Exception {
        // With shopID set to shop b only i2 remains; i1 of shop a is left out.
        long id = create("paymentRegistry", "&shopID=" + party + "-b");
        assertThat(file(fileID(id)).lines()).containsExactly(
                "invoiceID,paymentID,shopID,createdAt,amount,fee,currency",
                party + "-i2,1," + party + "-b,2026-01-06T09:00:00Z,700,0,USD");
    }

    @Test
    void getAnswersTheReportWithItsFiles() throws Exception {
        // A provisionOfService report also gets one file, named report-{id}.csv.
        long id = create("provisionOfService", "");
        partyGet("/reports/" + id, "")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.reportType").value("provisionOfService"))
                .andExpect(jsonPath("$.files[0].filename").value("report-" + id + ".csv"));
    }

    @Test
    void searchTakesTheReportTypes() throws Exception {
        long registry = create("paymentRegistry", "");
        create("provisionOfService", "");
        // Both reports cover January, yet a range around now finds them, so the search range picks
        // reports by when they were created. reportTypes then keeps the registry alone, and its
        // files come filled in.
        partyGet("/reports", NOW + "&reportTypes=paymentRegistry")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.result[*].id", contains((int) registry)))
                .andExpect(jsonPath("$.result[0].files[0].id").exists());
    }

    @Test
    void cancelTurnsTheStatusToCancelled() throws Exception {
        long id = create("paymentRegistry", "");
        // Cancelling answers 202 first; the report read afterwards shows the new status.
        partyPost("/reports/" + id + "/cancel", "").andExpect(status().isAccepted());
        partyGet("/reports/" + id, "").andExpect(jsonPath("$.status").value("cancelled"));
    }

    @Test
    void downloadLinksToTheFile() throws Exception {
        long id = create("paymentRegistry", "");
        String fileID = fileID(id);
        partyGet("/reports/" + id + "/files/" + fileID + "/download", "")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.url").value("http://localhost/files/" + fileID));
        assertThat(file(fileID)).startsWith("invoiceID,");
    }

    @Test
    void unknownOrAnotherPartysReportIsNotFound() throws Exception {
        long id = create("paymentRegistry", "");
        // The same report id under another party answers 404 with a message, as do an id far past
        // it and a file id the report does not have.
        mvc.perform(get("/lk/v2/reports/" + id + "?partyID=other").header("X-Request-ID", "test"))
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").exists());
        partyPost("/reports/" + (id + 1000000) + "/cancel", "").andExpect(status().isNotFound());
        partyGet("/reports/" + id + "/files/no-such-file/download", "").andExpect(status().isNotFound());
    }

    @Test
    void unknownReportTypeAnswers400() throws Exception {
        partyPost("/reports", JANUARY + "&reportType=balance")
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("invalidReportType"));
    }

    @Test
    void provisionOfServiceReportIsNotCancelled() throws Exception {
        long id = create("provisionOfService", "");
        // Cancelling is refused with 400, and the report keeps the status created.
        partyPost("/reports/" + id + "/cancel", "").andExpect(status().isBadRequest());
        partyGet("/reports/" + id, "").andExpect(jsonPath("$.status").value("created"));
    }

}
