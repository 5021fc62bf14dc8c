// Stand-in for Auth0's BaseRequest: b() runs the request's work (no server: the Callable it was given).
package com.auth0.android.request.internal;

import com.auth0.android.Auth0Exception;
import java.util.concurrent.Callable;

public class BaseRequest<T, U extends Auth0Exception> {
    public static class ThreadSwitcher {
        public final DefaultThreadSwitcher a = new DefaultThreadSwitcher();
    }

    public final ThreadSwitcher e = new ThreadSwitcher();
    private final Callable<T> work;

    public BaseRequest(Callable<T> work) {
        this.work = work;
    }

    public T b() throws Auth0Exception {
        try {
            return work.call();
        } catch (Auth0Exception ex) {
            throw ex;
        } catch (Exception ex) {
            throw new Auth0Exception("Request failed", ex);
        }
    }
}
