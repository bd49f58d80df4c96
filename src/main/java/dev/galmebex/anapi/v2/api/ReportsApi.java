/*
 * Defines the HTTP contract for shop reports: cancelling a report, generating a report of a given
 * type for a time range, reading one report by identifier, searching reports with a page size and
 * continuation token, and obtaining a download link for one of a report's files. Each handler is a
 * default method. Its Spring MVC and Bean Validation annotations bind and check the request, then
 * it passes every bound value, in declaration order, to the same-named method of the object from
 * getDelegate and returns that ResponseEntity untouched. The X-Request-ID header, partyID query
 * parameter and optional X-Request-Deadline header recur on all five operations, and the interface
 * keeps no state.
 */
package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.CreateReport400Response;
import dev.galmebex.anapi.v2.model.DefaultLogicError;
import dev.galmebex.anapi.v2.model.GeneralError;
import dev.galmebex.anapi.v2.model.Report;
import dev.galmebex.anapi.v2.model.ReportLink;
import dev.galmebex.anapi.v2.model.SearchReports200Response;
import dev.galmebex.anapi.v2.model.SearchReports400Response;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Tag(name = "Reports", description = "Один раз в отчетный период платформа автоматически подготавливает и размещает документы в формате XLSX с разбиением по магазину активной категории. Также, каждый документ будет подписан [квалифицированной ЭЦП](https://digital.gov.ru/ru/appeals/faq/31/). Данная подпись является юридически значимой и позволяет полностью отказаться от бумажного документооборота. ")
public interface ReportsApi {

    /**
     * Supplies the target for every handler: each of the five methods calls this once per request
     * and forwards to whatever it returns. An implementing controller that overrides it to return
     * its own ReportsApiDelegate changes the behaviour of all endpoints at once, without touching
     * their mappings, validation or OpenAPI annotations. A controller that does not override it
     * gets only the default behaviour of the delegate interface for every operation. The security
     * requirement named bearer on each operation only records that scheme in the generated
     * description; nothing in this interface reads or checks a token.
     */
    default ReportsApiDelegate getDelegate() {
        // An anonymous class with an empty body compiles only when ReportsApiDelegate declares no
        // abstract methods, so each delegate method called here must have a default
        // implementation. If an abstract method is added to that interface, this expression stops
        // compiling until the method gets a default or this body implements it. Because the
        // instance is created inside the method, each call makes a fresh one. Any state kept in
        // the delegate would therefore not survive from one request to the next unless getDelegate
        // is overridden to return a long-lived instance.
        return new ReportsApiDelegate() {
        };
    }

    /**
     * POST /reports/{reportID}/cancel : Отменить указанный отчет. Отчеты типа `provisionOfService` отменить нельзя
     * Отменить указанный отчет. Отчеты типа `provisionOfService` отменить нельзя
     *
     * @param xRequestID       Уникальный идентификатор запроса к системе (required)
     * @param partyID          Уникальный идентификатор участника в рамках платформы (required)
     * @param reportID         Идентификатор отчета (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @return Запрос на отмену отчета принят (status code 202)
     * or Неверные данные (status code 400)
     * or Ошибка авторизации (status code 401)
     * or Заданный ресурс не найден (status code 404)
     */
    @Operation(
            operationId = "cancelReport",
            summary = "Отменить указанный отчет. Отчеты типа `provisionOfService` отменить нельзя",
            description = "Отменить указанный отчет. Отчеты типа `provisionOfService` отменить нельзя",
            tags = {"Reports"},
            responses = {
                    @ApiResponse(responseCode = "202", description = "Запрос на отмену отчета принят"),
                    @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации"),
                    @ApiResponse(responseCode = "404", description = "Заданный ресурс не найден", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GeneralError.class))
                    })
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.POST,
            value = "/reports/{reportID}/cancel",
            produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<Void> cancelReport(@NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
                                              @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
                                              @Parameter(name = "reportID", description = "Идентификатор отчета", required = true, in = ParameterIn.PATH) @PathVariable("reportID") Long reportID,
                                              @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline) {
        // Forwards the cancellation request as received. X-Request-ID must be 1 to 32 characters
        // and partyID 1 to 40. reportID is bound from the path as a Long, so a non-numeric segment
        // such as abc fails type conversion and this line is never reached. This method checks
        // nothing about the report type, including the provisionOfService case named in the
        // summary; it only delegates. The 202 status listed above is documentation: the status and
        // body actually sent are those of the ResponseEntity the delegate returns, which is passed
        // back unchanged.
        return getDelegate().cancelReport(xRequestID, partyID, reportID, xRequestDeadline);
    }


    /**
     * POST /reports : Сгенерировать отчет с указанным типом по магазину за указанный промежуток времени
     * Сгенерировать отчет с указанным типом по магазину за указанный промежуток времени
     *
     * @param xRequestID       Уникальный идентификатор запроса к системе (required)
     * @param partyID          Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime         Начало временного отрезка (required)
     * @param toTime           Конец временного отрезка (required)
     * @param reportType       Тип отчета (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @param shopID           Идентификатор магазина (optional)
     * @return Отчет создан (status code 201)
     * or Ошибочные данные для генерации (status code 400)
     * or Ошибка авторизации (status code 401)
     */
    @Operation(
            operationId = "createReport",
            summary = "Сгенерировать отчет с указанным типом по магазину за указанный промежуток времени",
            description = "Сгенерировать отчет с указанным типом по магазину за указанный промежуток времени",
            tags = {"Reports"},
            responses = {
                    @ApiResponse(responseCode = "201", description = "Отчет создан", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = Report.class))
                    }),
                    @ApiResponse(responseCode = "400", description = "Ошибочные данные для генерации", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = CreateReport400Response.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.POST,
            value = "/reports",
            produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<Report> createReport(@NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
                                                @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
                                                @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
                                                @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
                                                @NotNull @Parameter(name = "reportType", description = "Тип отчета", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "reportType", required = true) String reportType,
                                                @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline,
                                                @Size(min = 1, max = 40) @Parameter(name = "shopID", description = "Идентификатор магазина", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopID", required = false) @Nullable String shopID) {
        // Passes the seven bound values in declaration order, which is not the order they appear
        // in the request: xRequestDeadline comes after reportType, and shopID comes last. A
        // delegate signature must match this sequence exactly, or values of the same type, such as
        // the String parameters, could be swapped silently. fromTime and toTime are parsed as ISO
        // date-times into OffsetDateTime. Nothing here relates one time to the other. reportType
        // only has to be present and gets no size or value check. An omitted shopID arrives as
        // null, which passes its @Size constraint.
        return getDelegate().createReport(xRequestID, partyID, fromTime, toTime, reportType, xRequestDeadline, shopID);
    }


    /**
     * GET /reports/{reportID}/files/{fileID}/download : Скачать файл
     * Скачать файл
     *
     * @param xRequestID       Уникальный идентификатор запроса к системе (required)
     * @param partyID          Уникальный идентификатор участника в рамках платформы (required)
     * @param reportID         Идентификатор отчета (required)
     * @param fileID           Идентификатор файла (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @return Download link (status code 200)
     * or Неверные данные (status code 400)
     * or Ошибка авторизации (status code 401)
     * or Заданный ресурс не найден (status code 404)
     */
    @Operation(
            operationId = "downloadFile",
            summary = "Скачать файл",
            description = "Скачать файл",
            tags = {"Reports"},
            responses = {
                    @ApiResponse(responseCode = "200", description = "Download link", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = ReportLink.class))
                    }),
                    @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации"),
                    @ApiResponse(responseCode = "404", description = "Заданный ресурс не найден", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GeneralError.class))
                    })
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.GET,
            value = "/reports/{reportID}/files/{fileID}/download",
            produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<ReportLink> downloadFile(@NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
                                                    @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
                                                    @Parameter(name = "reportID", description = "Идентификатор отчета", required = true, in = ParameterIn.PATH) @PathVariable("reportID") Long reportID,
                                                    @Size(min = 1, max = 40) @Parameter(name = "fileID", description = "Идентификатор файла", required = true, in = ParameterIn.PATH) @PathVariable("fileID") String fileID,
                                                    @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline) {
        // Both path segments are bound here: reportID as a Long and fileID as a String of 1 to 40
        // characters, so a 41-character fileID fails validation. @PathVariable is required by
        // default and the route needs the segment to match, so fileID cannot arrive as null even
        // without @NotNull. The declared result is a ReportLink rather than file content, so the
        // file's bytes do not pass through this handler; only the link object from the delegate is
        // serialised as JSON. Arguments reach the delegate in the order xRequestID, partyID,
        // reportID, fileID, xRequestDeadline.
        return getDelegate().downloadFile(xRequestID, partyID, reportID, fileID, xRequestDeadline);
    }


    /**
     * GET /reports/{reportID} : Получить отчет по данному идентификатору
     * Получить отчет по данному идентификатору
     *
     * @param xRequestID       Уникальный идентификатор запроса к системе (required)
     * @param partyID          Уникальный идентификатор участника в рамках платформы (required)
     * @param reportID         Идентификатор отчета (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @return Найденный отчет (status code 200)
     * or Неверные данные (status code 400)
     * or Ошибка авторизации (status code 401)
     * or Заданный ресурс не найден (status code 404)
     */
    @Operation(
            operationId = "getReport",
            summary = "Получить отчет по данному идентификатору",
            description = "Получить отчет по данному идентификатору",
            tags = {"Reports"},
            responses = {
                    @ApiResponse(responseCode = "200", description = "Найденный отчет", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = Report.class))
                    }),
                    @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации"),
                    @ApiResponse(responseCode = "404", description = "Заданный ресурс не найден", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GeneralError.class))
                    })
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.GET,
            value = "/reports/{reportID}",
            produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<Report> getReport(@NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
                                             @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
                                             @Parameter(name = "reportID", description = "Идентификатор отчета", required = true, in = ParameterIn.PATH) @PathVariable("reportID") Long reportID,
                                             @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline) {
        // Reads a single report. It takes the same arguments and constraints as cancelReport, but
        // is mapped to GET on /reports/{reportID} without the /cancel suffix, so the two never
        // compete for a request even though both take reportID from the path. Spring chooses
        // between this method and searchReports by path. For example, GET /reports/42 reaches this
        // method with reportID 42, while GET /reports with query parameters reaches searchReports.
        // The documented outcomes are 200 with a Report, 400, 401 and 404, but the delegate's
        // ResponseEntity is returned as is and decides the real status.
        return getDelegate().getReport(xRequestID, partyID, reportID, xRequestDeadline);
    }


    /**
     * GET /reports : Получить список отчетов по данному магазину за период
     * Получить список отчетов по данному магазину за период
     *
     * @param xRequestID                Уникальный идентификатор запроса к системе (required)
     * @param partyID                   Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime                  Начало временного отрезка (required)
     * @param toTime                    Конец временного отрезка (required)
     * @param limit                     Лимит выборки (required)
     * @param reportTypes               Типы отчетов (required)
     * @param xRequestDeadline          Максимальное время обработки запроса (optional)
     * @param shopID                    Идентификатор магазина (optional)
     * @param paymentInstitutionRealm   Тип магазина, тестовый или «боевой» (optional)
     * @param continuationToken         (optional)
     * @return Найденные отчеты (status code 200)
     * or Ошибочные данные для получения (status code 400)
     * or Ошибка авторизации (status code 401)
     */
    @Operation(
            operationId = "searchReports",
            summary = "Получить список отчетов по данному магазину за период",
            description = "Получить список отчетов по данному магазину за период",
            tags = {"Reports"},
            responses = {
                    @ApiResponse(responseCode = "200", description = "Найденные отчеты", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchReports200Response.class))
                    }),
                    @ApiResponse(responseCode = "400", description = "Ошибочные данные для получения", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchReports400Response.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.GET,
            value = "/reports",
            produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<SearchReports200Response> searchReports(@NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
                                                                   @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
                                                                   @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
                                                                   @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
                                                                   @NotNull @Min(1L) @Max(1000L) @Parameter(name = "limit", description = "Лимит выборки", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "limit", required = true) Integer limit,
                                                                   @NotNull @Parameter(name = "reportTypes", description = "Типы отчетов", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "reportTypes", required = true) List<String> reportTypes,
                                                                   @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline,
                                                                   @Size(min = 1, max = 40) @Parameter(name = "shopID", description = "Идентификатор магазина", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopID", required = false) @Nullable String shopID,
                                                                   @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm,
                                                                   @Parameter(name = "continuationToken", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "continuationToken", required = false) @Nullable String continuationToken) {
        // limit must lie between 1 and 1000 inclusive: 0 and 1001 fail validation, and 1000
        // passes. reportTypes gathers every occurrence of the query parameter into the list, and
        // Spring's conversion splits a single comma-separated value such as a,b into two elements.
        // Because it is required, leaving the parameter out is a binding error, and no element is
        // checked here. paymentInstitutionRealm and continuationToken have no constraints and
        // arrive as null when omitted, and the token is handed on exactly as received. All ten
        // values go to the delegate in declaration order.
        return getDelegate().searchReports(xRequestID, partyID, fromTime, toTime, limit, reportTypes, xRequestDeadline, shopID, paymentInstitutionRealm, continuationToken);
    }

}
