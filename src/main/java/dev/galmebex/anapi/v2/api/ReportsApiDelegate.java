package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.Report;
import dev.galmebex.anapi.v2.model.ReportLink;
import dev.galmebex.anapi.v2.model.SearchReports200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link ReportsApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface ReportsApiDelegate {

    /**
     * POST /reports/{reportID}/cancel : Отменить указанный отчет. Отчеты типа `provisionOfService` отменить нельзя
     *
     * @see ReportsApi#cancelReport
     */
    default ResponseEntity<Void> cancelReport(String xRequestID, String partyID, Long reportID, String xRequestDeadline) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * POST /reports : Сгенерировать отчет с указанным типом по магазину за указанный промежуток времени
     *
     * @see ReportsApi#createReport
     */
    default ResponseEntity<Report> createReport(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String reportType, String xRequestDeadline, String shopID) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /reports/{reportID}/files/{fileID}/download : Скачать файл
     *
     * @see ReportsApi#downloadFile
     */
    default ResponseEntity<ReportLink> downloadFile(String xRequestID, String partyID, Long reportID, String fileID, String xRequestDeadline) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /reports/{reportID} : Получить отчет по данному идентификатору
     *
     * @see ReportsApi#getReport
     */
    default ResponseEntity<Report> getReport(String xRequestID, String partyID, Long reportID, String xRequestDeadline) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /reports : Получить список отчетов по данному магазину за период
     *
     * @see ReportsApi#searchReports
     */
    default ResponseEntity<SearchReports200Response> searchReports(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, Integer limit, List<String> reportTypes, String xRequestDeadline, String shopID, String paymentInstitutionRealm, String continuationToken) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
