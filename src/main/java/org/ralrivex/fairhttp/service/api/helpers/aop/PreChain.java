package org.ralrivex.fairhttp.service.api.helpers.aop;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** Hook to support pre-processing in each API call. Validation e.g. */
public final class PreChain implements Function<Request, Response> {
    private final List<Pre> handlers = new ArrayList<>(8);

    /**
     * Adds AOP element to the chain at the first position
     *
     * @param pre AOP element
     */
    public void addFirst(Pre pre) {
        if (pre != null) {
            handlers.add(0, pre);
        }
    }

    public void addLast(Pre pre) {
        if (pre != null) {
            handlers.add(pre);
        }
    }

    @Override
    public Response apply(Request request) {
        for (Pre pre : handlers) {
            // Cleared before each call so a value left from an earlier request cannot stop this
            // one.
            pre.earlyBroken = null;
            pre.accept(request);

            // The first handler that sets earlyBroken ends the chain: its response is returned and
            // later handlers are skipped.
            if (pre.earlyBroken != null) {
                return pre.earlyBroken;
            }
        }

        // Null means every handler let the request through.
        return null;
    }

    public void remove(Pre pre) {
        if (pre != null) {
            handlers.remove(pre);
        }
    }
}
