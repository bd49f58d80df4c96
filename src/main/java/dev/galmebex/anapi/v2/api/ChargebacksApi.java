/*
 * Defines the HTTP contract for chargeback search: one GET endpoint, its OpenAPI documentation,
 * its header and query bindings, and their validation constraints. The path is joined to the
 * class-level prefix of the implementing controller. The handler body does no work of its own. It
 * passes every bound value, unchanged, to whatever getDelegate returns and gives back that
 * delegate's ResponseEntity as is. ChargebacksApiController overrides getDelegate with the
 * delegate it was constructed with, so the interface's own fallback is bypassed there. A request
 * flows through Spring binding, then validation, then searchChargebacks, and then into the
 * delegate.
 */
package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.SearchChargebacks200Response;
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
public interface ChargebacksApi {

    /**
     * This is used only when an implementing class does not override it. It builds a new empty
     * anonymous delegate on every call, so nothing is kept between requests. Each search then runs
     * whatever default methods ChargebacksApiDelegate itself declares.
     */
    default ChargebacksApiDelegate getDelegate() {
        // The empty body compiles only because ChargebacksApiDelegate has no abstract method left
        // to implement. Adding one would break this line and the matching one in
        // ChargebacksApiController.
        return new ChargebacksApiDelegate() {
        };
    }

    /**
     * GET /chargebacks : Поиск чарджбэков
     * Поиск чарджбэков
     *
     * @param xRequestID                Уникальный идентификатор запроса к системе (required)
     * @param partyID                   Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime                  Начало временного отрезка (required)
     * @param toTime                    Конец временного отрезка (required)
     * @param limit                     Лимит выборки (required)
     * @param xRequestDeadline          Максимальное время обработки запроса (optional)
     * @param shopID                    Идентификатор магазина (optional)
     * @param shopIDs                   Идентификаторы магазинов (optional)
     * @param paymentInstitutionRealm   Тип магазина, тестовый или «боевой» (optional)
     * @param invoiceID                 Идентификатор инвойса (optional)
     * @param paymentID                 Идентификатор платежа в рамках инвойса (optional)
     * @param chargebackID              Идентификатор чарджбэка (optional)
     * @param chargebackStatuses        Статусы чарджбэков (optional)
     * @param chargebackStages          Этапы чарджбэков (optional)
     * @param chargebackCategories      Категории чарджбэков (optional)
     * @param continuationToken         Токен продолжения (optional)
     * @return Найденные чарджбэки (status code 200)
     * or Неверные данные (status code 400)
     * or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "searchChargebacks",
        summary = "Поиск чарджбэков",
        description = "Поиск чарджбэков",
        tags = { "Search" },
        responses = {
            @ApiResponse(responseCode = "200", description = "Найденные чарджбэки", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = SearchChargebacks200Response.class))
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
        value = "/chargebacks",
        produces = { "application/json; charset=utf-8" }
    )
    default ResponseEntity<SearchChargebacks200Response> searchChargebacks(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @NotNull @Size(min = 1, max = 40) String partyID,
        @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @NotNull @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @NotNull @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "limit", description = "Лимит выборки", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "limit", required = true) @NotNull @Min(1) @Max(1000) Integer limit,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Nullable @Size(min = 1, max = 40) String xRequestDeadline,
        @Parameter(name = "shopID", description = "Идентификатор магазина", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopID", required = false) @Nullable @Size(min = 1, max = 40) String shopID,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm,
        @Parameter(name = "invoiceID", description = "Идентификатор инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "invoiceID", required = false) @Nullable @Size(min = 1, max = 40) String invoiceID,
        @Parameter(name = "paymentID", description = "Идентификатор платежа в рамках инвойса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentID", required = false) @Nullable @Size(min = 1, max = 40) String paymentID,
        @Parameter(name = "chargebackID", description = "Идентификатор чарджбэка", in = ParameterIn.QUERY) @Valid @RequestParam(value = "chargebackID", required = false) @Nullable @Size(min = 1, max = 40) String chargebackID,
        @Parameter(name = "chargebackStatuses", description = "Статусы чарджбэков", in = ParameterIn.QUERY) @Valid @RequestParam(value = "chargebackStatuses", required = false) @Nullable List<String> chargebackStatuses,
        @Parameter(name = "chargebackStages", description = "Этапы чарджбэков", in = ParameterIn.QUERY) @Valid @RequestParam(value = "chargebackStages", required = false) @Nullable List<String> chargebackStages,
        @Parameter(name = "chargebackCategories", description = "Категории чарджбэков", in = ParameterIn.QUERY) @Valid @RequestParam(value = "chargebackCategories", required = false) @Nullable List<String> chargebackCategories,
        @Parameter(name = "continuationToken", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "continuationToken", required = false) @Nullable String continuationToken
    ) {
        // All sixteen values are passed by position, so their order here must match the parameter
        // order of the delegate's searchChargebacks. Most of them are String or List<String>, so
        // swapping two, such as invoiceID and paymentID or shopIDs and chargebackStatuses, would
        // still compile but send each filter the other's value. A missing required header or query
        // parameter, or a fromTime or toTime that is not an ISO date-time, fails binding before
        // this line. Together with @NotNull, this means the five required values arrive here
        // non-null. Repeated query parameters, or a comma-separated value, fill the list
        // parameters.
        return getDelegate().searchChargebacks(xRequestID, partyID, fromTime, toTime, limit, xRequestDeadline, shopID, shopIDs, paymentInstitutionRealm, invoiceID, paymentID, chargebackID, chargebackStatuses, chargebackStages, chargebackCategories, continuationToken);
    }

}
