package com.ellenia.direto;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {

    public static final Map<String, String> appSuffixes = new HashMap<String, String>() {{
        put("hashtagacaipe", "pe");
    }};
}
