/*
 * Base for response post-processing steps: subclasses implement handle, and apply passes the
 * request and response through it.
 */
package org.ralrivex.fairhttp.service.api.helpers.aop;

import java.util.function.BiFunction;

import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** All post-api handlers must be derived from this class */
public abstract class Post implements BiFunction<Request, Response, Response> {
    @Override
    public Response apply(Request request, Response response) {
        Response mod = handle(request, response);

        // Null from handle means no change, so the original response is returned instead.
        return mod == null ? response : mod;
    }

    protected abstract Response handle(Request request, Response response);
}
