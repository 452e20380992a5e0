// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public record Component(String key, Object[] args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        loadLanguage("minecraft");
    }

    public static Component translatable(final String key, final Object... args) {
        return new Component(key, args);
    }

    public static void loadLanguage(final String namespace) {
        final InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
    }

    /**
     * Always en_us text from loaded files, formatted with String.format; Minecraft uses the
     * selected language.
     */
    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
