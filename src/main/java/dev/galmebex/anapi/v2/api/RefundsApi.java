/*
 * Declares the GET /refunds search endpoint as a Spring MVC interface whose default handler binds
 * five required and eleven optional headers and query parameters, checks their constraints, and
 * passes them unchanged to the delegate returned by getDelegate(). The handler holds no logic of
 * its own, so the response is whatever that delegate produces. The interface's own getDelegate
 * supplies an empty anonymous delegate. That leaves the result to RefundsApiDelegate's default
 * methods unless an implementing class, such as the controller, overrides getDelegate to return a
 * real implementation.
 */
package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchRefunds200Response;
import dev.galmebex.anapi.v2.model.SearchRequestError;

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
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Method-level validation is switched on here, so the parameter constraints are checked before the
 * body runs. X-Request-ID must be 1 to 32 characters. partyID, X-Request-Deadline, shopID,
 * invoiceID, paymentID, refundID and externalID must be 1 to 40 characters when present. limit
 * must be between 1 and 1000, so limit=0 or limit=1001 never reaches the delegate. shopIDs,
 * invoiceIDs, paymentInstitutionRealm, refundStatus and continuationToken carry no size limits.
 * Nothing here checks that fromTime precedes toTime.
 */
@Validated
@Tag(name = "Search", description = "Для получения списка всех инвойсов/платежей указанного магазина необходимо вызвать соответствующий метод платформы. Имеется возможность отфильтровать выборку по определенным статусам. ")
public interface RefundsApi {

    /**
     * Builds a new, stateless delegate on every call instead of caching one. Implementations
     * override this method to plug in real behavior; the routing in searchRefunds does not change.
     */
    default RefundsApiDelegate getDelegate() {
        // The empty anonymous body compiles only because RefundsApiDelegate declares no abstract
        // methods. Every call therefore falls through to that interface's default implementations.
        return new RefundsApiDelegate() {
        };
    }

    /**
     * GET /refunds : Поиск возвратов
     * Поиск возвратов
     *
     * @param xRequestID Уникальный идентификатор запроса к системе (required)
     * @param partyID Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime Начало временного отрезка (required)
     * @param toTime Конец временного отрезка (required)
     * @param limit Лимит выборки (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @param shopID Идентификатор магазина (optional)
     * @param shopIDs Идентификаторы магазинов (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @param invoiceID Идентификатор инвойса (optional)
     * @param invoiceIDs Список инвойсов (optional)
     * @param paymentID Идентификатор платежа в рамках инвойса (optional)
     * @param refundID Идентификатор возврата (optional)
     * @param refundStatus Статус возврата (optional)
     * @param externalID Внешний идентификатор (optional)
     * @param continuationToken  (optional)
     * @return Найденные возвраты (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
            operationId = "searchRefunds",
            summary = "Поиск возвратов",
            description = "Поиск возвратов",
            tags = { "Search" },
            responses = {
                    @ApiResponse(responseCode = "200", description = "Найденные возвраты", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchRefunds200Response.class))
                    }),
                    @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                            @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchRequestError.class))
                    }),
                    @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
            },
            security = {
                    @SecurityRequirement(name = "bearer")
            }
    )
    @RequestMapping(
            method = RequestMethod.GET,
            value = "/refunds",
            produces = { "application/json; charset=utf-8" }
    )
    default ResponseEntity<SearchRefunds200Response> searchRefunds(
            @NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
            @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
            @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @org.springframework.format.annotation.DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
            @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @org.springframework.format.annotation.DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
            @NotNull @Min(1) @Max(1000) @Parameter(name = "limit", description = "Лимит выборки", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "limit", required = true) Integer limit,
            @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", required = false, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline,
            @Size(min = 1, max = 40) @Parameter(name = "shopID", description = "Идентификатор магазина", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopID", required = false) @Nullable String shopID,
            @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
            @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm,
            @Size(min = 1, max = 40) @Parameter(name = "invoiceID", description = "Идентификатор инвойса", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceID", required = false) @Nullable String invoiceID,
            @Parameter(name = "invoiceIDs", description = "Список инвойсов", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceIDs", required = false) @Nullable List<String> invoiceIDs,
            @Size(min = 1, max = 40) @Parameter(name = "paymentID", description = "Идентификатор платежа в рамках инвойса", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentID", required = false) @Nullable String paymentID,
            @Size(min = 1, max = 40) @Parameter(name = "refundID", description = "Идентификатор возврата", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "refundID", required = false) @Nullable String refundID,
            @Parameter(name = "refundStatus", description = "Статус возврата", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "refundStatus", required = false) @Nullable String refundStatus,
            @Size(min = 1, max = 40) @Parameter(name = "externalID", description = "Внешний идентификатор", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "externalID", required = false) @Nullable String externalID,
            @Parameter(name = "continuationToken", description = "", required = false, in = ParameterIn.QUERY) @Valid @RequestParam(value = "continuationToken", required = false) @Nullable String continuationToken
    ) {
        // The sixteen arguments are forwarded by position, so their order must match the
        // delegate's searchRefunds signature exactly. Many of them are Strings, so swapping two,
        // for example shopID and invoiceID, would still compile but would silently send each value
        // to the wrong filter. Optional parameters that were absent from the request arrive as
        // null. fromTime and toTime have already been parsed from ISO date-time text into
        // OffsetDateTime by the DateTimeFormat binding.
        return getDelegate().searchRefunds(xRequestID, partyID, fromTime, toTime, limit, xRequestDeadline, shopID, shopIDs, paymentInstitutionRealm, invoiceID, invoiceIDs, paymentID, refundID, refundStatus, externalID, continuationToken);
    }

}
