/*
 * Exposes a single GET endpoint that searches invoices for a party within a time window and hands
 * every request to a delegate object. Spring binds headers and query parameters to the method
 * arguments, the validation annotations bound their sizes and ranges, and the default method body
 * forwards everything unchanged to whatever getDelegate returns. InvoicesApiController implements
 * this interface and overrides getDelegate, so the serving logic is chosen there rather than here.
 */
package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchInvoices200Response;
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

@Validated
@Tag(name = "Search", description = "Для получения списка всех инвойсов/платежей указанного магазина необходимо вызвать соответствующий метод платформы. Имеется возможность отфильтровать выборку по определенным статусам. ")
public interface InvoicesApi {

    /**
     * Builds a new anonymous delegate on each call, with nothing overridden, so it relies solely
     * on the methods InvoicesApiDelegate already implements. InvoicesApiController overrides this
     * method to return the single instance it holds instead.
     */
    default InvoicesApiDelegate getDelegate() {
        // The empty braces compile only while InvoicesApiDelegate leaves nothing abstract; adding
        // an abstract method there would break this line and the controller's fallback alike.
        return new InvoicesApiDelegate() {
        };
    }

    /**
     * GET /invoices : Поиск инвойсов
     * Поиск инвойсов
     *
     * @param xRequestID             Уникальный идентификатор запроса к системе (required)
     * @param partyID                Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime               Начало временного отрезка (required)
     * @param toTime                 Конец временного отрезка (required)
     * @param limit                  Лимит выборки (required)
     * @param xRequestDeadline       Максимальное время обработки запроса (optional)
     * @param shopID                 Идентификатор магазина (optional)
     * @param shopIDs                Идентификаторы магазинов (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @param invoiceID              Идентификатор инвойса (optional)
     * @param invoiceIDs             Список инвойсов (optional)
     * @param invoiceStatus          Статус инвойса для поиска (optional)
     * @param invoiceAmountFrom      Минимальная сумма инвойса (optional)
     * @param invoiceAmountTo        Максимальная сумма инвойса (optional)
     * @param externalID             Внешний идентификатор (optional)
     * @param continuationToken      (optional)
     * @return Найденные инвойсы (status code 200)
     * Неверные данные (status code 400)
     * Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "searchInvoices",
        summary = "Поиск инвойсов",
        description = "Поиск инвойсов",
        tags = {"Search"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Найденные инвойсы", content = @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchInvoices200Response.class))),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchRequestError.class))),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/invoices",
        produces = {"application/json; charset=utf-8"}
    )
    default ResponseEntity<SearchInvoices200Response> searchInvoices(
        @NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
        @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @NotNull @Min(1L) @Max(1000L) @Parameter(name = "limit", description = "Лимит выборки", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "limit", required = true) Integer limit,
        @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline,
        @Size(min = 1, max = 40) @Parameter(name = "shopID", description = "Идентификатор магазина", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopID", required = false) @Nullable String shopID,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm,
        @Size(min = 1, max = 40) @Parameter(name = "invoiceID", description = "Идентификатор инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceID", required = false) @Nullable String invoiceID,
        @Parameter(name = "invoiceIDs", description = "Список инвойсов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceIDs", required = false) @Nullable List<String> invoiceIDs,
        @Parameter(name = "invoiceStatus", description = "Статус инвойса для поиска", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceStatus", required = false) @Nullable String invoiceStatus,
        @Min(1L) @Parameter(name = "invoiceAmountFrom", description = "Минимальная сумма инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceAmountFrom", required = false) @Nullable Long invoiceAmountFrom,
        @Min(1L) @Parameter(name = "invoiceAmountTo", description = "Максимальная сумма инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceAmountTo", required = false) @Nullable Long invoiceAmountTo,
        @Size(min = 1, max = 40) @Parameter(name = "externalID", description = "Внешний идентификатор", in = ParameterIn.QUERY) @Valid @RequestParam(value = "externalID", required = false) @Nullable String externalID,
        @Parameter(name = "continuationToken", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "continuationToken", required = false) @Nullable String continuationToken
    ) {
            // Passes all sixteen bound arguments in declaration order, and the delegate's
            // parameter order must match. Several neighbours share a type: shopID,
            // paymentInstitutionRealm, invoiceID and invoiceStatus are all String, so a swap would
            // still compile. Absent optional query parameters and an absent X-Request-Deadline
            // header arrive as null. shopIDs and invoiceIDs become lists from repeated parameters
            // such as shopIDs=a&shopIDs=b. fromTime and toTime must parse as ISO-8601 date-times
            // with an offset, or binding fails before this line. The returned ResponseEntity is
            // passed back as is, so the status and body come entirely from the delegate.
            return getDelegate().searchInvoices(xRequestID, partyID, fromTime, toTime, limit, xRequestDeadline, shopID, shopIDs, paymentInstitutionRealm, invoiceID, invoiceIDs, invoiceStatus, invoiceAmountFrom, invoiceAmountTo, externalID, continuationToken);
    }
}
