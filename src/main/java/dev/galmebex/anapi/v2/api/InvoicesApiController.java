/*
 * Serves the InvoicesApi endpoints under a configurable base path, /lk/v2 by default, routing them
 * to one delegate fixed at construction.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
@SuppressWarnings("MissingJavadoc")
public class InvoicesApiController implements InvoicesApi {

    private final InvoicesApiDelegate delegate;

    public InvoicesApiController(@Autowired(required = false) InvoicesApiDelegate delegate) {
        // Without a delegate bean, an empty anonymous one is used, so getDelegate never returns
        // null.
        this.delegate = Optional.ofNullable(delegate).orElse(new InvoicesApiDelegate() {
        });
    }

    @Override
    public InvoicesApiDelegate getDelegate() {
        return delegate;
    }

}
