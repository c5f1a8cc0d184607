/*
 * Sends each command-line argument as a POST body to /echo and prints the resulting status and
 * body. The pre chain runs first, and only when it lets the request on is a 200 echo response
 * built and passed through the post chain.
 */
import org.ralrivex.fairhttp.service.api.helpers.aop.Post;
import org.ralrivex.fairhttp.service.api.helpers.aop.PostChain;
import org.ralrivex.fairhttp.service.api.helpers.aop.Pre;
import org.ralrivex.fairhttp.service.api.helpers.aop.PreChain;
import org.ralrivex.fairhttp.service.http.Request;
import org.ralrivex.fairhttp.service.http.Response;

/** Runs each argument as the body of a POST call through a pre and a post chain. */
public class Example {
    public static void main(String[] args) {
        PreChain preChain = new PreChain();
        preChain.addLast(new Pre() {
            @Override
            public void accept(Request request) {
                if (request.getBody().isEmpty())
                    earlyBroken = new Response(400, "empty body");
            }
        });
        PostChain postChain = new PostChain();
        postChain.addLast(new Post() {
            @Override
            protected Response handle(Request request, Response response) {
                // Argument hi prints 200 /echo hi, while an empty argument prints 400 empty body.
                return new Response(response.getStatus(), request.getPath() + " " + response.getBody());
            }
        });

        for (String body : args) {
            Request request = new Request("POST", "/echo", body);
            // Null means no pre handler set earlyBroken, so the request goes on.
            Response response = preChain.apply(request);
            if (response == null)
                response = postChain.apply(request, new Response(200, body));
            System.out.println(response.getStatus() + " " + response.getBody());
        }
    }
}
