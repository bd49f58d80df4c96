/*
 * Serves GET /chargebacks under the base-path property, or /lk/v2 when it is unset, by giving
 * ChargebacksApi a single delegate that is fixed at construction.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
public class ChargebacksApiController implements ChargebacksApi {

    private final ChargebacksApiDelegate delegate;

    public ChargebacksApiController(@Autowired(required = false) ChargebacksApiDelegate delegate) {
        // With required=false the context can start without a ChargebacksApiDelegate bean. The
        // resulting null is replaced by an empty anonymous delegate, built once and reused for
        // every request.
        this.delegate = Optional.ofNullable(delegate).orElse(new ChargebacksApiDelegate() {});
    }

    @Override
    public ChargebacksApiDelegate getDelegate() {
        return delegate;
    }

}
