/*
 * Declares the HTTP contract for searching invoice templates. It is a GET on /invoice-templates
 * that binds two headers and twelve query parameters, and it documents the 200, 400 and 401
 * responses and bearer security for OpenAPI. The interface does no searching itself: the default
 * method hands every bound argument, unchanged, to whatever object getDelegate returns, and
 * implementing classes override getDelegate to supply their own. Spring converts the request
 * values to the declared types, and the validation annotations set the allowed sizes and ranges
 * for each parameter.
 */
package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchInvoiceTemplates200Response;
import dev.galmebex.anapi.v2.model.SearchRequestError;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@io.swagger.v3.oas.annotations.tags.Tag(name = "Search", description = "Для получения списка всех инвойсов/платежей указанного магазина необходимо вызвать соответствующий метод платформы. Имеется возможность отфильтровать выборку по определенным статусам. ")
public interface InvoiceTemplatesApi {

    /**
     * This default is used only when an implementation does not override it. Each call builds a
     * fresh anonymous delegate, so nothing is kept between requests. The controller overrides it
     * to return one delegate fixed at construction.
     */
    default InvoiceTemplatesApiDelegate getDelegate() {
        // The empty body means every operation falls back to whatever default methods the delegate
        // interface declares.
        return new InvoiceTemplatesApiDelegate() {};
    }

    /**
     * GET /invoice-templates : Поиск шаблонов инвойсов
     * Поиск шаблонов инвойсов
     *
     * @param xRequestID Уникальный идентификатор запроса к системе (required)
     * @param partyID Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime Начало временного отрезка (required)
     * @param toTime Конец временного отрезка (required)
     * @param limit Лимит выборки (required)
     * @param xRequestDeadline Максимальное время обработки запроса (optional)
     * @param shopIDs Идентификаторы магазинов (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @param invoiceTemplateID Идентификатор шаблона инвойса (optional)
     * @param invoiceTemplateStatus Статус шаблона инвойса для поиска (optional)
     * @param name Название шаблона инвойса (optional)
     * @param product Наименование товара или услуги (optional)
     * @param invoiceValidUntil Срок действия шаблона (optional)
     * @param continuationToken  (optional)
     * @return Найденные шаблоны инвойсов (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "searchInvoiceTemplates",
        summary = "Поиск шаблонов инвойсов",
        description = "Поиск шаблонов инвойсов",
        tags = { "Search" },
        responses = {
            @ApiResponse(responseCode = "200", description = "Найденные шаблоны инвойсов", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchInvoiceTemplates200Response.class))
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
        value = "/invoice-templates",
        produces = { "application/json; charset=utf-8" }
    )
    
    default ResponseEntity<SearchInvoiceTemplates200Response> searchInvoiceTemplates(
        @NotNull @Size(min = 1, max = 32) @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) String xRequestID,
        @NotNull @Size(min = 1, max = 40) @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @org.springframework.format.annotation.DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @org.springframework.format.annotation.DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @NotNull @Min(1L) @Max(1000L) @Parameter(name = "limit", description = "Лимит выборки", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "limit", required = true) Integer limit,
        @Size(min = 1, max = 40) @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm,
        @Size(min = 1, max = 40) @Parameter(name = "invoiceTemplateID", description = "Идентификатор шаблона инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceTemplateID", required = false) @Nullable String invoiceTemplateID,
        @Parameter(name = "invoiceTemplateStatus", description = "Статус шаблона инвойса для поиска", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceTemplateStatus", required = false) @Nullable String invoiceTemplateStatus,
        @Size(min = 1, max = 40) @Parameter(name = "name", description = "Название шаблона инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "name", required = false) @Nullable String name,
        @Size(min = 1, max = 40) @Parameter(name = "product", description = "Наименование товара или услуги", in = ParameterIn.QUERY) @Valid @RequestParam(value = "product", required = false) @Nullable String product,
        @Parameter(name = "invoiceValidUntil", description = "Срок действия шаблона", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceValidUntil", required = false) @org.springframework.format.annotation.DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME) @Nullable OffsetDateTime invoiceValidUntil,
        @Parameter(name = "continuationToken", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "continuationToken", required = false) @Nullable String continuationToken
    ) {
        // The fourteen values are passed by position, so their order must match the delegate
        // method's parameter list exactly. Swapping two String arguments, such as name and
        // product, would still compile but would send each filter to the wrong slot. Optional
        // parameters that are absent arrive as null, and continuationToken is forwarded as
        // received. For example, limit=1000 and a 32-character X-Request-ID fall inside the
        // bounds, while limit=0, limit=1001 or a 33-character ID break @Min, @Max or @Size.
        // Nothing here checks that fromTime comes before toTime.
        return getDelegate().searchInvoiceTemplates(xRequestID, partyID, fromTime, toTime, limit, xRequestDeadline, shopIDs, paymentInstitutionRealm, invoiceTemplateID, invoiceTemplateStatus, name, product, invoiceValidUntil, continuationToken);
    }

}
