/*
 * Initializes the Baidu map SDK, then creates the app-wide objects that screens reach through this
 * Application: one Volley request queue, a user session manager, an order selection holder and an
 * area selector. Each getter returns null until onCreate has run, so a caller must not use them
 * before the process has started the Application.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.SDKInitializer;
import com.welnomex.meiniuniu.util.AreaSelector;
import com.welnomex.meiniuniu.util.OrderSelectionHolder;
import com.welnomex.meiniuniu.util.UserSessionManager;

public class App extends Application{
	private static App instance;
	private final static String TAG = App.class.getSimpleName();
    private RequestQueue requestQueue;
    private UserSessionManager sessionManager;
    private OrderSelectionHolder orderSelectionHolder;
    private AreaSelector areaSelector;
    
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
    
    public UserSessionManager getSessionManager() {
        return sessionManager;
    }
    
    public OrderSelectionHolder getOrderSelectionHolder(){
    	return orderSelectionHolder;
    }
    
    public AreaSelector getAreaSelector(){
    	return areaSelector;
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// This runs before the shared objects are built, so the map SDK is ready before any screen
		// creates a map.
		SDKInitializer.initialize(getApplicationContext());
        requestQueue = Volley.newRequestQueue(this);
        sessionManager = new UserSessionManager(this);
        orderSelectionHolder = new OrderSelectionHolder();
        areaSelector = new AreaSelector(this);
	}
}
