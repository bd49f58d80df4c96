package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.GetCurrentShopBalances200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitAmount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSplitCount200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsSubErrorDistribution200Response;
import dev.galmebex.anapi.v2.model.GetPaymentsToolDistribution200Response;

import java.time.OffsetDateTime;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A delegate to be called by the {@link AnalyticsApiController}.
 * Implement this interface with a {@link org.springframework.stereotype.Service} annotated class.
 */
public interface AnalyticsApiDelegate {

    /**
     * GET /analytics/payments/average : Получение среднего размера платежа с группировкой по валютам
     *
     * @see AnalyticsApi#getAveragePayment
     */
    default ResponseEntity<GetPaymentsAmount200Response> getAveragePayment(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/crediting/amount : Получение списка зачислений с группировкой по валютам для ЛК
     *
     * @see AnalyticsApi#getCreditingsAmount
     */
    default ResponseEntity<GetPaymentsAmount200Response> getCreditingsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/balances/current : Получение текущего баланса по магазину
     *
     * @see AnalyticsApi#getCurrentBalances
     */
    default ResponseEntity<GetPaymentsAmount200Response> getCurrentBalances(String xRequestID, String partyID, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/balances/current-shop-balances : Получение текущего баланса с группировкой по магазинам
     *
     * @see AnalyticsApi#getCurrentShopBalances
     */
    default ResponseEntity<GetCurrentShopBalances200Response> getCurrentShopBalances(String xRequestID, String partyID, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/amount : Получение списка оборотов с группировкой по валютам
     *
     * @see AnalyticsApi#getPaymentsAmount
     */
    default ResponseEntity<GetPaymentsAmount200Response> getPaymentsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/count : Получение количества платежей с группировкой по валютам
     *
     * @see AnalyticsApi#getPaymentsCount
     */
    default ResponseEntity<GetPaymentsCount200Response> getPaymentsCount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/errors : Получение распределения ошибок
     *
     * @see AnalyticsApi#getPaymentsErrorDistribution
     */
    default ResponseEntity<GetPaymentsErrorDistribution200Response> getPaymentsErrorDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/split-amount : Получение списка оборотов с группировкой по валютам и разделенные по временным интервалам
     *
     * @see AnalyticsApi#getPaymentsSplitAmount
     */
    default ResponseEntity<GetPaymentsSplitAmount200Response> getPaymentsSplitAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String splitUnit, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/split-count : Получение количества платежей с группировкой по валютам и статусам, разделенного по временным интервалам
     *
     * @see AnalyticsApi#getPaymentsSplitCount
     */
    default ResponseEntity<GetPaymentsSplitCount200Response> getPaymentsSplitCount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String splitUnit, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments/sub-errors : Получение распределения ошибок с подошибками
     *
     * @see AnalyticsApi#getPaymentsSubErrorDistribution
     */
    default ResponseEntity<GetPaymentsSubErrorDistribution200Response> getPaymentsSubErrorDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/payments-tool : Получение распределения использования платежных инструментов
     *
     * @see AnalyticsApi#getPaymentsToolDistribution
     */
    default ResponseEntity<GetPaymentsToolDistribution200Response> getPaymentsToolDistribution(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * GET /analytics/refunds/amount : Получение списка возвратов с группировкой по валютам
     *
     * @see AnalyticsApi#getRefundsAmount
     */
    default ResponseEntity<GetPaymentsAmount200Response> getRefundsAmount(String xRequestID, String partyID, OffsetDateTime fromTime, OffsetDateTime toTime, String xRequestDeadline, List<String> shopIDs, List<String> excludeShopIDs, String paymentInstitutionRealm) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
