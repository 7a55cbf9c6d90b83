// Stand-in for Minecraft's Language (en_us lines from the assets/*/lang/en_us.json files of the loaded mods).
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.impl.KnotClassLoader;

public final class class_2477 {
    private static Map<String, String> lines;

    private class_2477() {}

    public static synchronized String get(String key) {
        if (lines == null) {
            lines = new HashMap<>();
            load("minecraft");
            for (JsonObject mod : KnotClassLoader.MODS) load(mod.get("id").getAsString());
        }
        // A missing key gives null here, whereas vanilla Language falls back to the key itself.
        return lines.get(key);
    }

    private static void load(String namespace) {
        try (InputStream in = class_2477.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                lines.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() {}.getType()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable language file of " + namespace, e);
        }
    }
}
