package org.ralrivex.fairhttp.service.http;

/** An API call as the pre and post handlers see it */
public class Request {
    private final String method;
    private final String path;
    private final String body;

    public Request(String method, String path, String body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public String getBody() {
        return body;
    }
}
