/*
 * Serves the AnalyticsApi endpoints under the base-path property, or /lk/v2 when it is unset, and
 * routes each call to the delegate that getDelegate returns.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
public class AnalyticsApiController implements AnalyticsApi {

    private final AnalyticsApiDelegate delegate;

    public AnalyticsApiController(@Autowired(required = false) AnalyticsApiDelegate delegate) {
        // If there is no AnalyticsApiDelegate bean, required=false injects null, and this empty
        // anonymous delegate takes its place.
        this.delegate = Optional.ofNullable(delegate).orElse(new AnalyticsApiDelegate() {});
    }

    @Override
    public AnalyticsApiDelegate getDelegate() {
        return delegate;
    }

}
