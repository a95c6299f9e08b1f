/*
 * Turns relative image paths into absolute URLs on one of two hosts. Null stays null, and any
 * string containing "http" anywhere is returned unchanged.
 */
package com.welnomex.meiniuniu.url;

public class ImageUrlUtils {
	public static String appUrl(String url){
		if(url == null){
			return null;
		}else{
			// Example: "img/a.jpg" gains a leading slash, giving "/img/a.jpg", and then the host
			// prefix. An empty string becomes the host alone.
			if (url.indexOf("http") == -1) {
				if(url.length() > 0){
					if(url.charAt(0) != '/'){
						url = "/" + url;
					}
				}
				url = "https://main-server.example" + url;
			}
		}
		return url;
	}
	
	public static String beautyUrl(String url){
		if(url == null){
			return null;
		}else{
			if (url.indexOf("http") == -1) {
				if(url.length() > 0){
					if(url.charAt(0) != '/'){
						url = "/" + url;
					}
				}
				url = "http://web-server.example" + url;
			}
		}
		return url;
	}
}
