package org.ralrivex.fairhttp.service.api.helpers.aop;

import java.util.function.Consumer;

import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** All pre-api handlers must be derived from this class */
public abstract class Pre implements Consumer<Request> {
    // Set in accept to stop the chain: PreChain returns it in place of the API call.
    protected Response earlyBroken;
}
