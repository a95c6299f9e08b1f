package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's marker image; the stand-in map draws nothing. */
public class BitmapDescriptor {
}
