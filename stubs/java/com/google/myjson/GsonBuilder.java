package com.google.myjson;

/**
 * Stand-in for the repackaged GsonBuilder (see Gson).
 */
public class GsonBuilder {

    public Gson create() {
        return new Gson();
    }
}
