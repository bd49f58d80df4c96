/*
 * Spring MVC controller that mounts the search endpoint under the base path from
 * openapi.galmebexPlatformAnalytics.base-path, or /lk/v2 if unset. It serves every request through
 * one delegate fixed at construction.
 */
package dev.galmebex.anapi.v2.api;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("${openapi.galmebexPlatformAnalytics.base-path:/lk/v2}")
public class InvoiceTemplatesApiController implements InvoiceTemplatesApi {

    private final InvoiceTemplatesApiDelegate delegate;

    public InvoiceTemplatesApiController(@Autowired(required = false) InvoiceTemplatesApiDelegate delegate) {
        // Injection is optional, so when no delegate bean exists the empty default delegate is
        // used instead.
        this.delegate = Optional.ofNullable(delegate).orElse(new InvoiceTemplatesApiDelegate() {});
    }

    @Override
    public InvoiceTemplatesApiDelegate getDelegate() {
        return delegate;
    }

}
