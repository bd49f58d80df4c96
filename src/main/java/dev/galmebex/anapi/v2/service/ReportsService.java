/*
 * Keeps a party's reports in the report and report_file tables and writes each report's CSV to
 * disk. createReport checks the type, inserts the report row and then its file row, writes the CSV
 * and answers the report as read back. getReport, cancelReport and downloadFile each start with
 * find, which looks the report up only within the caller's party and attaches its files.
 * searchReports pages the party's report rows and attaches the files of the whole page in one
 * query through addFiles. A report's file row and its file on disk share one UUID, which is also
 * the id in the download URL.
 */
package dev.galmebex.anapi.v2.service;

import dev.galmebex.anapi.v2.api.ReportsApiDelegate;
import dev.galmebex.anapi.v2.model.CreateReport400Response;
import dev.galmebex.anapi.v2.model.DefaultLogicError;
import dev.galmebex.anapi.v2.model.FileMeta;
import dev.galmebex.anapi.v2.model.GeneralError;
import dev.galmebex.anapi.v2.model.Report;
import dev.galmebex.anapi.v2.model.ReportLink;
import dev.galmebex.anapi.v2.model.SearchReports200Response;
import dev.galmebex.anapi.v2.model.SearchReports400Response;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * A party's reports: each is a CSV file of the captured payments of its period, written to the
 * report-files folder, which the server hands out at /files/{fileID}.
 */
@Service
public class ReportsService implements ReportsApiDelegate {

    /**
     * createReport checks the type first, so an unknown one such as balance answers 400
     * invalidReportType before any row or file is written.
     */
    private static final Set<String> REPORT_TYPES = Set.of("paymentRegistry", "provisionOfService");

    /**
     * Maps a report row without its files; find and searchReports pass the mapped reports on to
     * addFiles, which sets them. The three time columns read as OffsetDateTime, null where the
     * column is NULL.
     */
    private static final RowMapper<Report> REPORT = (rs, i) -> new Report()
            .id(rs.getLong("id"))
            .createdAt(rs.getObject("created_at", OffsetDateTime.class))
            .fromTime(rs.getObject("from_time", OffsetDateTime.class))
            .toTime(rs.getObject("to_time", OffsetDateTime.class))
            .shopID(rs.getString("shop_id"))
            .reportType(rs.getString("report_type"))
            .status(rs.getString("status"));

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Comes from the anapi.report-files-dir property; writeFile creates the folder when it is
     * missing and names each file by its file id alone.
     */
    private final Path reportFilesDir;

    public ReportsService(NamedParameterJdbcTemplate jdbc, @Value("${anapi.report-files-dir}") Path reportFilesDir) {
        this.jdbc = jdbc;
        this.reportFilesDir = reportFilesDir;
    }

    /**
     * Runs as one transaction: if writeFile throws its UncheckedIOException, a runtime exception,
     * Spring rolls back both inserts, so no report row is left with a file that was never written.
     */
    @Override
    @Transactional
    public ResponseEntity<Report> createReport(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String reportType, String xRequestDeadline, String shopID) {
        if (!REPORT_TYPES.contains(reportType)) {
            return Filters.error(HttpStatus.BAD_REQUEST, new CreateReport400Response().code("invalidReportType")
                    .message("reportType must be paymentRegistry or provisionOfService"));
        }
        // One random UUID names the report_file row, the file on disk and the path of the download
        // URL.
        String fileID = UUID.randomUUID().toString();
        // One parameter source serves both inserts; the report insert does not use fileID.
        // createdAt is the time of the request, in UTC.
        MapSqlParameterSource params = new MapSqlParameterSource("partyID", partyID).addValue("shopID", shopID)
                .addValue("createdAt", OffsetDateTime.now(ZoneOffset.UTC)).addValue("fromTime", fromTime).addValue("toTime", toTime)
                .addValue("reportType", reportType).addValue("status", "created").addValue("fileID", fileID);
        // RETURNING id hands back the generated report id, which the file row and the file name
        // both need.
        long reportID = jdbc.queryForObject("INSERT INTO report (party_id, shop_id, created_at, from_time, to_time, report_type, status)"
                + " VALUES (:partyID, :shopID, :createdAt, :fromTime, :toTime, :reportType, :status) RETURNING id", params, Long.class);
        // A report id of 42, for example, gives the file name report-42.csv.
        params.addValue("reportID", reportID).addValue("filename", "report-" + reportID + ".csv");
        jdbc.update("INSERT INTO report_file (id, report_id, filename) VALUES (:fileID, :reportID, :filename)", params);
        // The CSV takes the party's payments of the report's period with status captured, of the
        // one shop when shopID is given; the tests show every shop's payments when it is not.
        writeFile(fileID, new Filters(partyID, "shop_id").between(fromTime, toTime)
                .eq("shop_id", shopID).eq("status", "captured"));
        // Reading back through find, inside the same transaction, answers the report with its new
        // file, which is how a caller learns the file id.
        return ResponseEntity.status(HttpStatus.CREATED).body(find(partyID, reportID));
    }

    @Override
    public ResponseEntity<Report> getReport(String xRequestID, String partyID, Long reportID, String xRequestDeadline) {
        Report report = find(partyID, reportID);
        // find looks only within the party, so another party's report id answers 404 just as an
        // unknown id does.
        return report == null ? notFound() : ResponseEntity.ok(report);
    }

    @Override
    public ResponseEntity<Void> cancelReport(String xRequestID, String partyID, Long reportID, String xRequestDeadline) {
        Report report = find(partyID, reportID);
        if (report == null) {
            return notFound();
        }
        // A provisionOfService report answers 400 invalidRequest and keeps its status; any other
        // report of the party is set to cancelled, even one that already is.
        if ("provisionOfService".equals(report.getReportType())) {
            return Filters.error(HttpStatus.BAD_REQUEST, new DefaultLogicError().code("invalidRequest")
                    .message("A provisionOfService report cannot be cancelled"));
        }
        // The update matches on id alone, since find has already checked that the report is the
        // party's.
        jdbc.update("UPDATE report SET status = :status WHERE id = :reportID",
                new MapSqlParameterSource("status", "cancelled").addValue("reportID", reportID));
        // 202 with an empty body.
        return ResponseEntity.accepted().build();
    }

    @Override
    public ResponseEntity<SearchReports200Response> searchReports(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, List<String> reportTypes, String xRequestDeadline, String shopID, String paymentInstitutionRealm, String continuationToken) {
        // A bad token here answers a SearchReports400Response with code invalidRequest and the
        // shared Filters.INVALID_TOKEN message, not Filters.invalidToken().
        long offset = Filters.offset(continuationToken);
        if (offset < 0) {
            return Filters.error(HttpStatus.BAD_REQUEST, new SearchReports400Response().code("invalidRequest").message(Filters.INVALID_TOKEN));
        }
        // shopID goes to eq on shop_id and reportTypes to in on report_type; the rows come through
        // REPORT still without files.
        Filters.Page<Report> page = new Filters(partyID, "shop_id").between(fromTime, toTime).eq("shop_id", shopID)
                .realm(paymentInstitutionRealm).in("report_type", reportTypes)
                .page(jdbc, "SELECT * FROM report", "id", offset, limit, REPORT);
        // Fills the files of every report on the page with one query, before the result list goes
        // into the response.
        addFiles(page.result());
        return ResponseEntity.ok(new SearchReports200Response()
                .continuationToken(page.continuationToken()).result(page.result()));
    }

    @Override
    public ResponseEntity<ReportLink> downloadFile(String xRequestID, String partyID, Long reportID, String fileID, String xRequestDeadline) {
        Report report = find(partyID, reportID);
        // Answers 404 both when the report is not the party's and when fileID is not among its
        // files; the file on disk is not looked at.
        if (report == null || report.getFiles().stream().noneMatch(file -> file.getId().equals(fileID))) {
            return notFound();
        }
        String url = ServletUriComponentsBuilder.fromCurrentContextPath().path("/files/{fileID}").buildAndExpand(fileID).toUriString();
        return ResponseEntity.ok(new ReportLink().url(url));
    }

    /** The party's report with its files, or null when the party has no such report. */
    private Report find(String partyID, Long reportID) {
        // Matching party_id as well as id keeps one party from reading another's report; the first
        // matching row is answered, or null when there is none.
        List<Report> reports = jdbc.query("SELECT * FROM report WHERE id = :reportID AND party_id = :partyID",
                new MapSqlParameterSource("reportID", reportID).addValue("partyID", partyID), REPORT);
        addFiles(reports);
        return reports.isEmpty() ? null : reports.get(0);
    }

    /** Sets the files of the reports, read in one query. */
    private void addFiles(List<Report> reports) {
        Map<Long, Report> byID = new HashMap<>();
        // Every report gets a new empty list first, so one with no file rows ends with an empty
        // files list, not null.
        reports.forEach(report -> byID.put(report.getId(), report.files(new ArrayList<>())));
        // With no reports the query is skipped, which keeps an empty IN list out of the SQL.
        if (!byID.isEmpty()) {
            // ORDER BY id adds each report's files in the order of their id text.
            jdbc.query("SELECT id, report_id, filename FROM report_file WHERE report_id IN (:reportIDs) ORDER BY id",
                    Map.of("reportIDs", byID.keySet()), rs -> {
                        // The report_id read back is always one of the map's keys, since the query
                        // asks for those ids only.
                        byID.get(rs.getLong("report_id")).getFiles()
                                .add(new FileMeta().id(rs.getString("id")).filename(rs.getString("filename")));
                    });
        }
    }

    /** Writes the CSV of the payments that the filters pick, named by the file's id. */
    private void writeFile(String fileID, Filters payments) {
        // The header comes first, so a period without captured payments still gives a one-line
        // file.
        List<String> lines = new ArrayList<>(List.of("invoiceID,paymentID,shopID,createdAt,amount,fee,currency"));
        // where() and params() come from the same Filters, so the condition text and its values
        // match. Rows are ordered by created_at, then invoice and payment id: i1 at 10:00 on 5
        // January is written before i2 a day later.
        jdbc.query("SELECT invoice_id, id, shop_id, created_at, amount, fee, currency FROM payment" + payments.where()
                + " ORDER BY created_at, invoice_id, id", payments.params(), rs -> {
                    // Fields are joined with bare commas and no quoting; created_at prints like
                    // 2026-01-05T10:00:00Z, and amount and fee as their plain digits.
                    lines.add(String.join(",", rs.getString("invoice_id"), rs.getString("id"), rs.getString("shop_id"),
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(rs.getObject("created_at", OffsetDateTime.class)), rs.getString("amount"),
                            rs.getString("fee"), rs.getString("currency")));
                });
        try {
            // Creating the folder every time does nothing when it exists and lets the first report
            // make it.
            Files.createDirectories(reportFilesDir);
            // Files.write creates or truncates the file, writes UTF-8 and ends every line, the
            // last included, with a line separator.
            Files.write(reportFilesDir.resolve(fileID), lines);
        } catch (IOException e) {
            // Rethrown unchecked, so the failure leaves createReport as a runtime exception and
            // rolls its transaction back.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Generic so that getReport, cancelReport and downloadFile can all answer the same 404
     * GeneralError body.
     */
    private static <T> ResponseEntity<T> notFound() {
        return Filters.error(HttpStatus.NOT_FOUND, new GeneralError().message("Report not found"));
    }

}
