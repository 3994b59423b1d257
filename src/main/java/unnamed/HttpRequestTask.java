/*
 * Runs one HTTP request off the main thread through requestExecutor and reports to
 * responseCallback. A normal finish passes the result, possibly null, to onResult. Any exception
 * is stored and the task cancels itself, so AsyncTask calls onCancelled and the callback gets
 * onError with that exception instead.
 */
package unnamed;

import android.os.AsyncTask;

public class HttpRequestTask extends AsyncTask<HttpRequest, Void, HttpResult> {
    public ViewConfig2 responseCallback;
    public Exception exception;
    public ViewParams requestExecutor;

    @Override
    public HttpResult doInBackground(HttpRequest... params) {
        HttpResult httpResult = null;

        try
        {
            // A null or empty argument array ends up in the catch below like any other failure.
            // Only the first argument is used.
            if (params == null || params.length <= 0)
            {
                throw new IllegalArgumentException(
                        "DoHttpRequestTask takes exactly one argument of type HttpRequest");
            }

            HttpRequest httpRequest = params[0];
            httpResult = requestExecutor.execute(httpRequest);
        }
        catch(Exception e)
        {
            exception = e;
            // Cancelling is what sends control to onCancelled instead of onPostExecute. That is
            // how the stored exception reaches the callback.
            cancel(true);
        }

        return httpResult;
    }

    @Override
    public void onPostExecute(HttpResult result)
    {
        responseCallback.onResult(result);
    }

    @Override
    public void onCancelled()
    {
        responseCallback.onError(exception);
    }

    public HttpRequestTask(ViewParams requestExecutor, ViewConfig2 responseCallback)
    {
        this.requestExecutor = requestExecutor;
        this.responseCallback = responseCallback;
    }
}
