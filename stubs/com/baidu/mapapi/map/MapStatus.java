package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's camera state: tilt, zoom and centre, kept as given. */
public class MapStatus {
    public final float overlook;
    public final float zoom;
    public final LatLng target;

    MapStatus(float overlook, float zoom, LatLng target) {
        this.overlook = overlook;
        this.zoom = zoom;
        this.target = target;
    }

    public static class Builder {
        private float overlook;
        private float zoom;
        private LatLng target;

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(overlook, zoom, target);
        }
    }
}
