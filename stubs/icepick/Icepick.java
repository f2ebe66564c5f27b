// Stand-in for Icepick (frankiesardo/icepick 3.2.0, not served here): saves and restores the
// @State fields of an object (and of its superclasses) in a Bundle, by reflection instead of the
// generated *$$Icepick helpers.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isState(field)) continue;
                String key = key(c, field);
                Object value = get(field, target);
                if (value == null) state.remove(key);
                else if (value instanceof String) state.putString(key, (String) value);
                else if (value instanceof Integer) state.putInt(key, (Integer) value);
                else if (value instanceof Long) state.putLong(key, (Long) value);
                else if (value instanceof Boolean) state.putBoolean(key, (Boolean) value);
                else if (value instanceof Double) state.putDouble(key, (Double) value);
                else if (value instanceof Float) state.putFloat(key, (Float) value);
                else if (value instanceof Bundle) state.putBundle(key, (Bundle) value);
                else if (value instanceof Parcelable) state.putParcelable(key, (Parcelable) value);
                else if (value instanceof CharSequence) state.putCharSequence(key, (CharSequence) value);
                else if (value instanceof Serializable) state.putSerializable(key, (Serializable) value);
                else throw new IllegalArgumentException("Icepick cannot save " + key + " of " + value.getClass());
            }
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (target == null || state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isState(field)) continue;
                String key = key(c, field);
                if (!state.containsKey(key)) {
                    if (!field.getType().isPrimitive()) set(field, target, null);
                    continue;
                }
                set(field, target, state.get(key));
            }
        }
    }

    private static boolean isState(Field field) {
        return field.isAnnotationPresent(State.class) && !Modifier.isStatic(field.getModifiers());
    }

    private static String key(Class<?> c, Field field) {
        return c.getName() + "$$Icepick." + field.getName();
    }

    private static Object get(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
