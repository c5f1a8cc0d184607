/*
 * Builds a post chain from appending handlers, a handler that returns null and null entries, then
 * checks that each handler gets the response left by those before it, in chain order.
 */
package org.ralrivex.fairhttp.service.api.helpers.aop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** Tests of the post-processing chain. */
public class PostChainTest {
    private static Post appending(String tag) {
        return new Post() {
            @Override
            protected Response handle(Request request, Response response) {
                // Each call adds one to the status and one tag to the body, so the status counts
                // the handlers that ran.
                return new Response(response.getStatus() + 1, response.getBody() + tag);
            }
        };
    }

    @Test
    public void handlersChangeTheResponseInOrder() {
        PostChain chain = new PostChain();
        Post b = appending("b");
        chain.addLast(b);
        chain.addLast(new Post() {
            @Override
            protected Response handle(Request request, Response response) {
                return null;
            }
        });
        chain.addLast(appending("c"));
        chain.addFirst(appending("a"));
        chain.addFirst(null);
        chain.addLast(null);
        chain.remove(null);
        Request request = new Request("POST", "/p", "x");

        // Order is a, b, null-returning, c: three increments give 201 + 3 = 204, and the null
        // result is expected to leave the response unchanged.
        Response response = chain.apply(request, new Response(201, "x"));
        assertEquals(204, response.getStatus());
        assertEquals("xabc", response.getBody());

        chain.remove(b);
        assertEquals("xac", chain.apply(request, new Response(201, "x")).getBody());
    }
}
