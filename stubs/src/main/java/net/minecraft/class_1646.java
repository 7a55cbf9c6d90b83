// Stand-in for Minecraft's VillagerEntity (profession, level and the trades of its profession).
package net.minecraft;

import java.util.Optional;

public class class_1646 extends class_3988 implements class_3851 {
    private class_3850 villagerData = new class_3850(class_3852.entry(class_3852.field_17051), 1);

    public class_1646(class_1937 world) {
        super(world);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    public class_3850 method_7231() {
        return villagerData;
    }

    @Override
    public void method_7195(class_3850 data) {
        this.villagerData = data;
    }

    public void method_19625(int experience) {
        this.experience = experience;
    }

    /** One trade paying an emerald for the profession's goods, one selling bread for an emerald. */
    @Override
    protected void fillRecipes() {
        // Minecraft draws random trades from its profession's trade tables for each level; this
        // stub adds fixed offers and ignores the level.
        String profession = villagerData.comp_3521().comp_349().name();
        if (profession.equals("none")) return;
        class_1792 wanted = profession.equals("fisherman") ? class_1802.field_8276
                : profession.equals("farmer") ? class_1802.field_8567 : class_1802.field_8713;
        offers.add(new class_1914(new class_9306(wanted, 15), Optional.empty(), new class_1799(class_1802.field_8687), 0, 16, 2, 0.05f));
        offers.add(new class_1914(new class_9306(class_1802.field_8687, 1), Optional.empty(), new class_1799(class_1802.field_8229, 6), 0, 12, 1, 0.05f));
    }
}
