// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        loadLanguage("minecraft");
    }

    private final String key;
    private final Object[] args;

    private Component(final String key, final Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(final String key, final Object... args) {
        return new Component(key, args);
    }

    /** Adds the lang file of a namespace, as the game does for each loaded mod. */
    public static void loadLanguage(final String namespace) {
        final InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
        }
    }

    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
