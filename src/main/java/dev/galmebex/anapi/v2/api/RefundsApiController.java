/*
 * Exposes the refunds API as a Spring controller under a configurable base path, /lk/v2 by
 * default.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
public class RefundsApiController implements RefundsApi {

    private final RefundsApiDelegate delegate;

    public RefundsApiController(@Autowired(required = false) RefundsApiDelegate delegate) {
        // With no delegate bean available, an empty anonymous delegate is used instead, so the
        // field is never null.
        this.delegate = Optional.ofNullable(delegate).orElse(new RefundsApiDelegate() {
        });
    }

    @Override
    public RefundsApiDelegate getDelegate() {
        return delegate;
    }

}
