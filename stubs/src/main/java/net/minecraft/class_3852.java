// Stand-in for Minecraft's VillagerProfession (the game's professions, registered).
package net.minecraft;

public record class_3852(String name) {
    public static final class_5321<class_3852> field_17051 = register("none");
    /**
     * Registers nitwit second, so the registry's order differs from Minecraft's, where nitwit
     * comes after mason.
     */
    public static final class_5321<class_3852> field_17062 = register("nitwit");

    static {
        for (String name : new String[] {"armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher",
                "leatherworker", "librarian", "mason", "shepherd", "toolsmith", "weaponsmith"}) {
            register(name);
        }
    }

    private static class_5321<class_3852> register(String name) {
        class_5321<class_3852> key = class_5321.method_29179(class_7924.VILLAGER_PROFESSION, class_2960.method_60655("minecraft", name));
        class_2378.method_39197(class_7923.field_41195, key, new class_3852(name));
        return key;
    }

    public static class_6880<class_3852> entry(class_5321<class_3852> key) {
        return class_7923.field_41195.method_42017().filter(e -> e.method_40225(key)).findFirst().orElseThrow();
    }
}
