package org.ralrivex.fairhttp.service.api.helpers.aop;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** Hook to support post-processing in each API call. */
public class PostChain implements BiFunction<Request, Response, Response> {
    private final List<Post> handlers = new ArrayList<>(8);

    /**
     * Adds AOP element to the chain at the first position
     *
     * @param post AOP element
     */
    public void addFirst(Post post) {
        // Null elements are ignored, so the loop never meets a null handler.
        if (post != null)
            handlers.add(0, post);
    }

    public void addLast(Post post) {
        if (post != null)
            handlers.add(post);

    }

    @Override
    public Response apply(Request request, Response response) {
        Response current = response;
        // Handlers run in list order, each receiving the response left by the previous one.
        for (Post post : handlers) {
            Response tmp = post.apply(request, current);

            // A null result keeps the current response instead of replacing it, so the chain never
            // returns null unless the incoming response was null.
            if (tmp != null)
                current = tmp;
        }
        return current;
    }

    public void remove(Post post) {
        if (post != null)
            handlers.remove(post);
    }
}
