/*
 * Sends a Volley request built from a ReqBase and hands the raw response text to a
 * StringResponseListener. The constructor builds the final URL before the superclass is set up.
 * For GET, the body is encoded into the query string there. For POST, Volley later calls
 * getParams, which encodes the same body as a form map. Both encodings use the session key from
 * the App's UserSessionManager, so the context must be an Activity whose Application is App.
 * parseNetworkResponse turns the bytes into a String, which deliverResponse passes on; failures go
 * to the DefaultErrorListener.
 */
package com.welnomex.meiniuniu.net;

import android.app.Activity;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.welnomex.meiniuniu.controller.App;
import com.welnomex.meiniuniu.model.ReqBase;
import com.welnomex.meiniuniu.util.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class ApiStringRequest
        extends Request {
    private static final String TAG = ApiStringRequest.class.getSimpleName();
    private final Response.Listener<String> listener;
    private Map<String, String> headers;
    private Context context;
    private int method;
    private ReqBase requestBody;

    public ApiStringRequest(Context context, int method, String url,
                            ReqBase requestBody, StringResponseListener listener,
                            DefaultErrorListener errorListener) {
        // buildUrl is static because it runs inside the super call, before any instance field is
        // assigned, and Request needs the finished URL at construction.
        super(method, buildUrl(context, url, method, requestBody), errorListener);
        this.context = context;
        // Stored so that getParams can tell a POST from other methods when Volley asks for the
        // body.
        this.method = method;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    private static String buildUrl(Context context, String url, int method, ReqBase requestBody) {
        // The resolved address is the base that a query string may be appended to below.
        String result = ServerAddress.resolve(url);
        Logger.log(TAG, "----http ----url = " + url + " ----method = " + (method == Request.Method.GET ? "get" : "post"));
        // This cast chain throws ClassCastException unless context is an Activity whose
        // application is App.
        String key = ((App) ((Activity) context).getApplication()).getSessionManager().getKey();
        // Only GET puts the converted body into the query string.
        if ((method == Request.Method.GET) && (requestBody != null)) {
            String paramString = requestBody.convertToParamString(key);
            Logger.log(TAG, "----http ----paramString = " + paramString);
            // The result is the base, then "?", then the encoded parameters; a POST or a null body
            // returns the resolved base unchanged.
            result = result + "?" + paramString;
        }

        return result;
    }

    protected void notifyListener(String response)
    {
        this.listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(Object response) {
        // parseNetworkResponse only ever builds a success holding a String, so this cast holds for
        // every delivered response.
        notifyListener((String)response);
    }

    @Override
    public Map<String, String> getHeaders()
            throws AuthFailureError
    {
        // A non-null headers map replaces Volley's defaults entirely; the two are not merged.
        Map<String, String> result = null;
        if (this.headers != null)
            result = this.headers;
        else
            result = super.getHeaders();
        return result;
    }

    @Override
    protected Map<String, String> getParams()
            throws AuthFailureError
    {
        Object result = null;
        // Methods other than POST, and a null body, fall back to Volley's default parameters.
        if ((method == Request.Method.POST) && (requestBody != null))
        {
            // Uses the same key lookup as buildUrl, so the same requirement on context applies.
            String key = ((App)((Activity)context).getApplication()).getSessionManager().getKey();
            result = requestBody.convertToMap(key);
            Logger.log(TAG, "----http ----paramMap = " + result.toString());
        }
        else {
            result = super.getParams();
        }
        return (Map<String, String>)result;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response)  {
        Object result = null;

        try
        {
            // The charset comes from the Content-Type header; Volley's parseCharset falls back to
            // ISO-8859-1 when none is given.
            String downJson = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            Logger.log(TAG, "----http ----downJson = " + downJson);
            // parseCacheHeaders lets Volley's cache keep or expire the entry according to the
            // server's cache headers.
            result = Response.success(downJson,
                    HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e) {
            // An unsupported charset name becomes a ParseError, which Volley routes to the error
            // listener instead of the response listener.
            result = Response.error(new ParseError(e));
        }
        return (Response<String>)result;
    }
}
