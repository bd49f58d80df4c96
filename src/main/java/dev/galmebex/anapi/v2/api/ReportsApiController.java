/*
 * Exposes ReportsApi under a base path read from configuration, defaulting to /lk/v2, and supplies
 * its delegate through getDelegate.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
public class ReportsApiController implements ReportsApi {

    private final ReportsApiDelegate delegate;

    public ReportsApiController(@Autowired(required = false) ReportsApiDelegate delegate) {
        // Without a delegate bean an empty anonymous one stands in, and its default methods all
        // answer 501 Not Implemented.
        this.delegate = Optional.ofNullable(delegate).orElse(new ReportsApiDelegate() {});
    }

    @Override
    public ReportsApiDelegate getDelegate() {
        return delegate;
    }

}
