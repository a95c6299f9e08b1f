/*
 * Adapts Volley's untyped Listener to an onResult(String) callback; the cast relies on
 * ApiStringRequest delivering Strings.
 */
package com.welnomex.meiniuniu.net;

import com.android.volley.Response;

public abstract class StringResponseListener
        implements Response.Listener
{
    public abstract void onResult(String result);

    @Override
    public void onResponse(Object result)
    {
        onResult((String) result);
    }
}
