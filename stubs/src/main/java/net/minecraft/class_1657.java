// Stand-in for Minecraft's PlayerEntity (inventory, screens, stats and the lines the player reads).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public class_1536 field_7513;
    private final String name;
    protected class_1661 inventory = new class_1661(this);
    public class_1703 playerScreenHandler = new class_1723(inventory);
    public class_1703 currentScreenHandler = playerScreenHandler;
    private int syncId;
    public final Map<String, Integer> stats = new HashMap<>();
    /** Every line the player was shown, as read. */
    public final List<String> messages = new ArrayList<>();

    protected class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.main.get(inventory.selectedSlot);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.method_5438(class_1661.OFF_HAND);
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** A chat line, or the action bar when {@code overlay}. */
    public void method_7353(class_2561 message, boolean overlay) {
        show((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    public void show(String line) {
        messages.add(line);
        System.out.println(name + " sees " + line);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat.name(), 1, Integer::sum);
    }

    public void method_7281(class_2960 stat) {
        stats.merge("minecraft.custom:" + stat.method_12836() + "." + stat.method_12832(), 1, Integer::sum);
    }

    /**
     * Opens the screen for any player, while Minecraft's base player class returns an empty result
     * and only its server player opens one.
     */
    public OptionalInt method_17355(class_3908 factory) {
        currentScreenHandler = factory.createMenu(++syncId, inventory, this);
        show("[screen] " + factory.method_5476().getString());
        return OptionalInt.of(syncId);
    }

    public void closeHandledScreen() {
        inventory.method_7398(currentScreenHandler.getCursorStack());
        currentScreenHandler.setCursorStack(class_1799.field_8037);
        currentScreenHandler = playerScreenHandler;
    }
}
