package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.DefaultLogicError;
import dev.galmebex.anapi.v2.model.GetCurrentShopBalances200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSubErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsToolDistribution200Response;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;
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
@Tag(name = "Analytics", description = "Аналитические методы по статистике платежей ")
public interface AnalyticsApi {

    /**
     * Every handler below calls this once per request and forwards to whatever it returns. The
     * default builds a new anonymous delegate on each call, so no state carries over between
     * requests. All behaviour then comes from the default methods of AnalyticsApiDelegate. An
     * implementing controller overrides this method to supply its own delegate.
     */
    default AnalyticsApiDelegate getDelegate() {
        // An anonymous class with an empty body compiles only while every method of
        // AnalyticsApiDelegate has a default. Adding an abstract method there makes this line fail
        // to compile.
        return new AnalyticsApiDelegate() {
        };
    }

    /**
     * GET /analytics/payments/average : Получение среднего размера платежа с группировкой по валютам
     * Получение среднего размера платежа с группировкой по валютам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Средний размер платежа с группировкой по валютам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getAveragePayment",
        summary = "Получение среднего размера платежа с группировкой по валютам",
        description = "Получение среднего размера платежа с группировкой по валютам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Средний размер платежа с группировкой по валютам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/average",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsAmount200Response> getAveragePayment(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // Arguments are passed by position, and several neighbours share a type. Swapping
        // xRequestDeadline with paymentInstitutionRealm, or shopIDs with excludeShopIDs, still
        // compiles but silently changes the query. Optional values that were not sent arrive as
        // null, not as empty strings or empty lists. fromTime and toTime are passed as parsed,
        // each with its own offset, and nothing at this layer checks that fromTime comes before
        // toTime. The same shop ID may appear in both shopIDs and excludeShopIDs, and it is
        // forwarded unchanged.
        return getDelegate().getAveragePayment(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/crediting/amount : Получение списка зачислений с группировкой по валютам для ЛК
     * Получение списка зачислений с группировкой по валютам для ЛК
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список зачислений с группировкой по валютам для ЛК (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getCreditingsAmount",
        summary = "Получение списка зачислений с группировкой по валютам для ЛК",
        description = "Получение списка зачислений с группировкой по валютам для ЛК",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список зачислений с группировкой по валютам для ЛК", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/crediting/amount",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsAmount200Response> getCreditingsAmount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The parameter list and order are the same as in getAveragePayment, and both return
        // GetPaymentsAmount200Response. They differ only in path and in which delegate method is
        // called, so calling the wrong method here would compile and quietly return the other
        // endpoint's figures.
        return getDelegate().getCreditingsAmount(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/balances/current : Получение текущего баланса по магазину
     * Получение текущего баланса по магазину
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список оборотов с группировкой по валютам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getCurrentBalances",
        summary = "Получение текущего баланса по магазину",
        description = "Получение текущего баланса по магазину",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список оборотов с группировкой по валютам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/balances/current",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsAmount200Response> getCurrentBalances(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // This call has no fromTime or toTime. For current balances the delegate takes xRequestID
        // and partyID and goes straight on to xRequestDeadline. An argument list copied from a
        // time-ranged handler will not compile here. The response reuses
        // GetPaymentsAmount200Response rather than a balance-specific type.
        return getDelegate().getCurrentBalances(xRequestID, partyID, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/balances/current-shop-balances : Получение текущего баланса с группировкой по магазинам
     * Получение текущего баланса с группировкой по магазинам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список балансов с группировкой по магазинам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getCurrentShopBalances",
        summary = "Получение текущего баланса с группировкой по магазинам",
        description = "Получение текущего баланса с группировкой по магазинам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список балансов с группировкой по магазинам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetCurrentShopBalances200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/balances/current-shop-balances",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetCurrentShopBalances200Response> getCurrentShopBalances(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments match getCurrentBalances, but this is the only handler whose response type
        // is GetCurrentShopBalances200Response. The @Schema implementation in the @Operation above
        // only documents the response and is not checked against this return type, so keep the two
        // in step by hand.
        return getDelegate().getCurrentShopBalances(xRequestID, partyID, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/amount : Получение списка оборотов с группировкой по валютам
     * Получение списка оборотов с группировкой по валютам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список оборотов с группировкой по валютам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsAmount",
        summary = "Получение списка оборотов с группировкой по валютам",
        description = "Получение списка оборотов с группировкой по валютам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список оборотов с группировкой по валютам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/amount",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsAmount200Response> getPaymentsAmount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // GetPaymentsAmount200Response is shared by the average, creditings, current balances,
        // payments amount and refunds handlers. A change to that model alters all five responses.
        // shopIDs and excludeShopIDs are bound from repeated or comma-separated query values, and
        // their elements have no length check at this layer.
        return getDelegate().getPaymentsAmount(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/count : Получение количества платежей с группировкой по валютам
     * Получение количества платежей с группировкой по валютам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Среднее количество платежей с группировкой по валютам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsCount",
        summary = "Получение количества платежей с группировкой по валютам",
        description = "Получение количества платежей с группировкой по валютам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Среднее количество платежей с группировкой по валютам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsCount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/count",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsCount200Response> getPaymentsCount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments are the same as in getPaymentsAmount. Only the response type differs,
        // GetPaymentsCount200Response, and it must match what the delegate method returns.
        return getDelegate().getPaymentsCount(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/errors : Получение распределения ошибок
     * Получение распределения ошибок
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Распределение ошибок (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsErrorDistribution",
        summary = "Получение распределения ошибок",
        description = "Получение распределения ошибок",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Распределение ошибок", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsErrorDistribution200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/errors",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsErrorDistribution200Response> getPaymentsErrorDistribution(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments and their order are the same as in the other time-ranged, unsplit
        // handlers. The response type GetPaymentsErrorDistribution200Response is used only by this
        // endpoint.
        return getDelegate().getPaymentsErrorDistribution(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/split-amount : Получение списка оборотов с группировкой по валютам и разделенные по временным интервалам
     * Получение списка оборотов с группировкой по валютам и разделенные по временным интервалам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param splitUnit            Единица времени сегмента разбиения (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список оборотов с группировкой по валютам и разделенные по временным интервалам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsSplitAmount",
        summary = "Получение списка оборотов с группировкой по валютам и разделенные по временным интервалам",
        description = "Получение списка оборотов с группировкой по валютам и разделенные по временным интервалам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список оборотов с группировкой по валютам и разделенные по временным интервалам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsSplitAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/split-amount",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsSplitAmount200Response> getPaymentsSplitAmount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @NotNull @Parameter(name = "splitUnit", description = "Единица времени сегмента разбиения", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "splitUnit", required = true) String splitUnit,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // splitUnit is required, so a request without it fails before reaching here. It has no
        // @Size and no fixed set of values at this layer, though, so any non-null string,
        // including an empty one, is passed to the delegate. In the delegate call it sits between
        // toTime and xRequestDeadline, and it is the only extra argument compared with
        // getPaymentsAmount.
        return getDelegate().getPaymentsSplitAmount(xRequestID, partyID, fromTime, toTime, splitUnit, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/split-count : Получение количества платежей с группировкой по валютам и статусам, разделенного по временным интервалам
     * Получение количества платежей с группировкой по валютам и статусам, разделенного по временным интервалам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param splitUnit            Единица времени сегмента разбиения (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Количество платежей с группировкой по валютам и статусам, разделенное по временным интервалам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsSplitCount",
        summary = "Получение количества платежей с группировкой по валютам и статусам, разделенного по временным интервалам",
        description = "Получение количества платежей с группировкой по валютам и статусам, разделенного по временным интервалам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Количество платежей с группировкой по валютам и статусам, разделенное по временным интервалам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsSplitCount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/split-count",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsSplitCount200Response> getPaymentsSplitCount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @NotNull @Parameter(name = "splitUnit", description = "Единица времени сегмента разбиения", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "splitUnit", required = true) String splitUnit,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments are the same as in getPaymentsSplitAmount, with splitUnit in the same
        // position. Only the delegate method and the response type
        // GetPaymentsSplitCount200Response differ, so the two calls are easy to cross without a
        // compile error as long as the return types still match.
        return getDelegate().getPaymentsSplitCount(xRequestID, partyID, fromTime, toTime, splitUnit, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments/sub-errors : Получение распределения ошибок с подошибками
     * Получение распределения ошибок с подошибками
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Распределение ошибок с подошибками (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsSubErrorDistribution",
        summary = "Получение распределения ошибок с подошибками",
        description = "Получение распределения ошибок с подошибками",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Распределение ошибок с подошибками", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsSubErrorDistribution200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments/sub-errors",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsSubErrorDistribution200Response> getPaymentsSubErrorDistribution(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments and their order are the same as in getPaymentsErrorDistribution. The
        // response type differs, GetPaymentsSubErrorDistribution200Response, so the two delegate
        // methods cannot be swapped without a compile error.
        return getDelegate().getPaymentsSubErrorDistribution(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/payments-tool : Получение распределения использования платежных инструментов
     * Получение распределения использования платежных инструментов
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Распределение использования платежных инструментов (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getPaymentsToolDistribution",
        summary = "Получение распределения использования платежных инструментов",
        description = "Получение распределения использования платежных инструментов",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Распределение использования платежных инструментов", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsToolDistribution200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/payments-tool",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsToolDistribution200Response> getPaymentsToolDistribution(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments and their order are the same as in the other time-ranged, unsplit
        // handlers. The response type GetPaymentsToolDistribution200Response is used only by this
        // endpoint.
        return getDelegate().getPaymentsToolDistribution(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }


    /**
     * GET /analytics/refunds/amount : Получение списка возвратов с группировкой по валютам
     * Получение списка возвратов с группировкой по валютам
     *
     * @param xRequestID           Уникальный идентификатор запроса к системе (required)
     * @param partyID              Уникальный идентификатор участника в рамках платформы (required)
     * @param fromTime             Начало временного отрезка (required)
     * @param toTime               Конец временного отрезка (required)
     * @param xRequestDeadline     Максимальное время обработки запроса (optional)
     * @param shopIDs              Идентификаторы магазинов (optional)
     * @param excludeShopIDs       Идентификаторы магазинов, исключаемых из запроса (optional)
     * @param paymentInstitutionRealm Тип магазина, тестовый или «боевой» (optional)
     * @return Список возвратов с группировкой по валютам (status code 200)
     *         or Неверные данные (status code 400)
     *         or Ошибка авторизации (status code 401)
     */
    @Operation(
        operationId = "getRefundsAmount",
        summary = "Получение списка возвратов с группировкой по валютам",
        description = "Получение списка возвратов с группировкой по валютам",
        tags = {"Analytics"},
        responses = {
            @ApiResponse(responseCode = "200", description = "Список возвратов с группировкой по валютам", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = GetPaymentsAmount200Response.class))
            }),
            @ApiResponse(responseCode = "400", description = "Неверные данные", content = {
                @Content(mediaType = "application/json; charset=utf-8", schema = @Schema(implementation = DefaultLogicError.class))
            }),
            @ApiResponse(responseCode = "401", description = "Ошибка авторизации")
        },
        security = {
            @SecurityRequirement(name = "bearer")
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/analytics/refunds/amount",
        produces = "application/json; charset=utf-8"
    )
    default ResponseEntity<GetPaymentsAmount200Response> getRefundsAmount(
        @Parameter(name = "X-Request-ID", description = "Уникальный идентификатор запроса к системе", required = true, in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-ID", required = true) @NotNull @Size(min = 1, max = 32) String xRequestID,
        @NotNull @Parameter(name = "partyID", description = "Уникальный идентификатор участника в рамках платформы", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "partyID", required = true) @Size(min = 1, max = 40) String partyID,
        @NotNull @Parameter(name = "fromTime", description = "Начало временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "fromTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime fromTime,
        @NotNull @Parameter(name = "toTime", description = "Конец временного отрезка", required = true, in = ParameterIn.QUERY) @Valid @RequestParam(value = "toTime", required = true) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) OffsetDateTime toTime,
        @Parameter(name = "X-Request-Deadline", description = "Максимальное время обработки запроса", in = ParameterIn.HEADER) @RequestHeader(value = "X-Request-Deadline", required = false) @Size(min = 1, max = 40) @Nullable String xRequestDeadline,
        @Parameter(name = "shopIDs", description = "Идентификаторы магазинов", in = ParameterIn.QUERY) @Valid @RequestParam(value = "shopIDs", required = false) @Nullable List<String> shopIDs,
        @Parameter(name = "excludeShopIDs", description = "Идентификаторы магазинов, исключаемых из запроса", in = ParameterIn.QUERY) @Valid @RequestParam(value = "excludeShopIDs", required = false) @Nullable List<String> excludeShopIDs,
        @Parameter(name = "paymentInstitutionRealm", description = "Тип магазина, тестовый или «боевой»", in = ParameterIn.QUERY) @Valid @RequestParam(value = "paymentInstitutionRealm", required = false) @Nullable String paymentInstitutionRealm
    ) {
        // The arguments and response type are the same as in getPaymentsAmount and
        // getCreditingsAmount. Only the delegate method name tells these endpoints apart, so a
        // mistaken name still compiles.
        return getDelegate().getRefundsAmount(xRequestID, partyID, fromTime, toTime, xRequestDeadline, shopIDs, excludeShopIDs, paymentInstitutionRealm);
    }

}
