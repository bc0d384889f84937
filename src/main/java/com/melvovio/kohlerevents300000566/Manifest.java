/*
 * Holds the app's permission name strings for cloud-to-device messaging and for receiving maps, as
 * constants in a nested class.
 */
package com.melvovio.kohlerevents300000566;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melvovio.kohlerevents300000566.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.melvovio.kohlerevents300000566.permission.MAPS_RECEIVE";
    }
}
