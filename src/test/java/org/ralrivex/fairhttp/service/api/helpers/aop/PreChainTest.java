/*
 * Checks the pre chain with handlers that log their name and break on one body value: handlers run
 * in order, the first to set earlyBroken ends the chain with its response, and null means none
 * did.
 */
package org.ralrivex.fairhttp.service.api.helpers.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** Tests of the pre-processing chain. */
public class PreChainTest {
    private final List<String> calls = new ArrayList<>();

    private Pre rejecting(String name, String body, Response reject) {
        return new Pre() {
            @Override
            public void accept(Request request) {
                // Logged before the check, so calls records every handler reached, including the
                // one that breaks.
                calls.add(name);
                if (body.equals(request.getBody()))
                    earlyBroken = reject;
            }
        };
    }

    @Test
    public void firstHandlerThatBreaksEndsTheChain() {
        Response denied = new Response(400, "denied");
        Response empty = new Response(400, "empty");
        PreChain chain = new PreChain();
        Pre b = rejecting("b", "bad", denied);
        chain.addLast(b);
        chain.addLast(rejecting("c", "bad", new Response(500, "late")));
        chain.addFirst(rejecting("a", "", empty));
        chain.addFirst(null);
        chain.addLast(null);
        chain.remove(null);

        assertNull(chain.apply(new Request("POST", "/p", "ok")));
        assertEquals(List.of("a", "b", "c"), calls);

        calls.clear();
        // Order is a, b, c, so bad passes a and is rejected by b, and c never runs.
        assertSame(denied, chain.apply(new Request("POST", "/p", "bad")));
        assertEquals(List.of("a", "b"), calls);
        // The earlier break must not carry over to the next request.
        assertNull(chain.apply(new Request("POST", "/p", "ok")));

        assertSame(empty, chain.apply(new Request("POST", "/p", "")));
        chain.remove(b);
        // With b gone, bad reaches c, which answers 500.
        assertEquals(500, chain.apply(new Request("POST", "/p", "bad")).getStatus());
    }
}
