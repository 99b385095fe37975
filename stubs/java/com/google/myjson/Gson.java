/*
 * Unlike com.google.gson, which throws an IllegalArgumentException when a class and its superclass
 * declare serialized fields with the same name, this stub writes and reads the subclass's field
 * and skips the shadowed one. It also offers only toJson and fromJson from a String and a Class.
 */
package com.google.myjson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the repackaged Gson the app imports (not served anywhere): it hands on to the
 * served com.google.gson. Where a subclass re-declares a field of its base class, the subclass's
 * field is written and read and the shadowed one is skipped.
 */
public class Gson {

    private final com.google.gson.Gson gson;

    public Gson() {
        gson = new com.google.gson.GsonBuilder().registerTypeAdapterFactory(new ShadowedFields(null)).create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    private static class ShadowedFields implements TypeAdapterFactory {

        private final Class<?> handled;

        ShadowedFields(Class<?> handled) {
            this.handled = handled;
        }

        @Override
        public <T> TypeAdapter<T> create(com.google.gson.Gson outer, TypeToken<T> type) {
            final Class<?> raw = type.getRawType();
            if (raw == handled || raw.isInterface() || raw.getName().startsWith("java")) {
                return null;
            }
            final Set<String> names = new HashSet<String>();
            boolean shadowed = false;
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                            && !names.add(field.getName())) {
                        shadowed = true;
                    }
                }
            }
            if (!shadowed) {
                return null;
            }
            ExclusionStrategy skipShadowed = new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    if (!f.getDeclaringClass().isAssignableFrom(raw) || f.getDeclaringClass() == raw) {
                        return false;
                    }
                    for (Class<?> c = raw; c != f.getDeclaringClass(); c = c.getSuperclass()) {
                        try {
                            c.getDeclaredField(f.getName());
                            return true;
                        } catch (NoSuchFieldException e) {
                            // not re-declared in this class
                        }
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            };
            return new com.google.gson.GsonBuilder().setExclusionStrategies(skipShadowed)
                    .registerTypeAdapterFactory(new ShadowedFields(raw)).create().getAdapter(type);
        }
    }
}
