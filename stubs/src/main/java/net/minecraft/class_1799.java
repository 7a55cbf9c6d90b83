// Stand-in for Minecraft's ItemStack (an item, a count, damage and components; saved as JSON).
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    /**
     * Kept as a field here, while Minecraft stores damage as a stack component, so there it shows
     * among the components.
     */
    private int damage;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.components);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /**
     * Always the item's translated name, while Minecraft's stack prefers a custom name component.
     */
    public class_2561 method_7964() {
        return class_2561.method_43471(method_7909().getTranslationKey());
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public int getDamage() {
        return damage;
    }

    /** Wears the stack; past its durability it breaks. */
    public void method_71012(int amount, class_1309 entity, class_1268 hand) {
        // Minecraft also skips creative players and unbreakable stacks and lets enchantments
        // reduce the wear; this stub does none of that.
        if (item == null || item.maxDamage <= 0 || amount <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            method_7934(1);
            damage = 0;
            entity.method_5783(class_3417.ITEM_BREAK, 0.8f, 1f);
        }
    }

    /** Same item and components, so the two stacks may merge. */
    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && Objects.equals(a.components, b.components);
    }

    public JsonObject save() {
        JsonObject json = new JsonObject();
        json.addProperty("id", class_7923.field_41178.method_10221(item).toString());
        json.addProperty("count", count);
        if (damage > 0) json.addProperty("damage", damage);
        JsonObject saved = new JsonObject();
        components.forEach((type, value) -> saved.add(class_7923.field_49658.method_10221(type).toString(), encode(type, value)));
        json.add("components", saved);
        return json;
    }

    @SuppressWarnings("unchecked")
    private static <T> com.google.gson.JsonElement encode(class_9331<T> type, Object value) {
        return type.codec.encode((T) value);
    }

    public static class_1799 load(JsonObject json) {
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse(json.get("id").getAsString())),
                json.get("count").getAsInt());
        if (json.has("damage")) stack.damage = json.get("damage").getAsInt();
        stack.components.clear();
        for (Map.Entry<String, com.google.gson.JsonElement> e : json.getAsJsonObject("components").entrySet()) {
            class_9331<?> type = class_7923.field_49658.get(class_2960.parse(e.getKey()));
            stack.components.put(type, type.codec.decode(e.getValue()));
        }
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components.values());
    }
}
