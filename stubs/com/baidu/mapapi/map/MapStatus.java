package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's camera state (tilt, zoom, centre), which nothing reads here. */
public class MapStatus {

    public static class Builder {

        public Builder overlook(float overlook) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder target(LatLng target) {
            return this;
        }

        /**
         * Every setting is dropped; build gives an empty status.
         */
        public MapStatus build() {
            return new MapStatus();
        }
    }
}
