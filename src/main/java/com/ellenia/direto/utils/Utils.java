/*
 * Static helpers for map and JSON conversion, clickable text, a device description and haptic
 * feedback; getDeviceInfo and vibrate read DeliveryApplication.instance, so the application must
 * already exist.
 */
package com.ellenia.direto.utils;

import app.text.UiHelpers;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.animation.BounceInterpolator;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.hashtagAcai.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

public class Utils {
    public static Gson gson;

    /**
     * Flattens a nested map into a single map with bracket-notation keys.
     */
    public static Map<String, Object> flattenMap ( final String prefix, final Map<String, Object> src) {
        // Example: prefix null and {"a": {"b": 1, "c[0]": 2}, "d": 3} gives {"a[b]": 1, "a[c][0]":
        // 2, "d": 3}, because the regex brackets the key's leading non-bracket run and keeps any
        // bracket suffix.
        ArrayMap<String, Object> dest = new ArrayMap<>(src.size());
        for ( final String key : src.keySet() ) {
            final boolean first = prefix == null || prefix.isEmpty();
            final String newKey = first ? key : UiHelpers.builderOf(prefix).append(key.replaceFirst("([^\\[\\]]+)(\\[?.*)", "[$1]$2")).toString();

            if ( src.get(key) instanceof Map ) {
                // Nested maps are cast unchecked and assumed to have String keys; the
                // SimpleArrayMap cast below holds because flattenMap always returns an ArrayMap.
                Map<String, Object> deepMap = flattenMap ( newKey, (Map<String, Object>) src.get(key) );
                for ( final String deepKey : deepMap.keySet() ) {
                    dest.put(deepKey, ((SimpleArrayMap<String, Object>) deepMap).getOrDefault(deepKey, null));
                }
            } else {
                dest.put(newKey, src.get(key));
            }
        }
        return dest;
    }

    public static SpannableString createLinkSpan(String textWithLinks, String link, final ClickSpan.OnClickListener listener) {
        ClickSpan clickSpan = new ClickSpan(listener);
        // Only the first occurrence gets the span; for example "Read the terms" with "terms" gives
        // start 9 and end 14, and a missing link returns null.
        int start = textWithLinks.indexOf(link);
        int end = start + link.length();

        if (start == -1) {
            return null;
        }

        final SpannableString linkSpan = SpannableString.valueOf(textWithLinks);
        linkSpan.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return linkSpan;
    }

    public static Map<String, Object> jsonToMap(JsonElement json) {
        Map<String, Object> map = new ArrayMap<>();
        JsonObject jsonObject = json.getAsJsonObject();

        String key;
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            key = entry.getKey();

            // Each primitive becomes its string form, so 5 and true give "5" and "true"; a nested
            // array or JSON null reaches getAsJsonObject and throws IllegalStateException.
            if (entry.getValue() instanceof JsonPrimitive) {
                map.put(key, (Object) entry.getValue().getAsString());
            } else {
                map.put(key, jsonToMap(entry.getValue()));
            }
        }

        return map;
    }

    public static String getDeviceInfo() {
        // Date and time use the default locale's formats and fill the login_description resource
        // after the manufacturer and model.
        String date = DateFormat.getDateInstance().format(new Date());
        String time = DateFormat.getTimeInstance().format(new Date());

        Context context = DeliveryApplication.instance.getApplicationContext();

        return context.getResources().getString(R.string.login_description, Build.MANUFACTURER, Build.MODEL, date, time);
    }

    public static void vibrate() {
        VibrationEffect vibe;
        Context context = DeliveryApplication.instance.getApplicationContext();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Ten 50 ms steps play once (repeat -1); each amplitude is the bounce curve at i/10
            // times 50, truncated, then times 4, so step 0 is 0 and no step exceeds 200.
            int count = 10;

            long[] timings = new long[count];
            int [] amplitudes = new int[count];

            BounceInterpolator interpolator = new BounceInterpolator();

            for (int i = 0; i < count; i++) {
                timings[i] = 50;

                float value = ((float)i) / ((float) count);
                float amp = interpolator.getInterpolation(value);

                amplitudes[i] = (int) (50.0f * amp) * 4;
            }

            // On these versions nothing vibrates without amplitude control; older versions get a
            // plain 200 ms pulse.
            if (vibrator != null && vibrator.hasAmplitudeControl()) {
                vibe =  VibrationEffect.createWaveform(timings, amplitudes, -1);
                vibrator.vibrate(vibe);
            }
        } else {
            vibrator.vibrate(200);
        }
    }

}
