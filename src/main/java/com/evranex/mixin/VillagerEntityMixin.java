/*
 * Runs after method_5943 has finished on a class_1646. It then checks the spawn reason, the
 * villager's age and its current profession before assigning a random entry. The candidate list is
 * built from class_7923.field_41195 on every call, so any entry in that registry other than the
 * two excluded ones can be chosen.
 */
package com.evranex.mixin;

import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_1646;
import net.minecraft.class_3730;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_5425;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Взрослые жители, появившиеся без профессии (при двух причинах спавна),
 * получают случайную профессию, кроме none и nitwit.
 */
@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {

    @Inject(method = "method_5943", at = @At("TAIL"))
    private void evranex$randomProfession(
            class_5425 world, class_1266 difficulty, class_3730 spawnReason,
            @Nullable class_1315 entityData, CallbackInfoReturnable<class_1315> cir
    ) {
        // Any other spawn reason returns early and keeps whatever method_5943 set.
        if (spawnReason != class_3730.field_16465 && spawnReason != class_3730.field_16470) return;
        class_1646 self = (class_1646) (Object) this;
        if (self.method_6109()) return; // детей не трогаем

        class_3850 data = self.method_7231();
        if (!data.comp_3521().method_40225(class_3852.field_17051)) return; // профессия уже есть

        List<class_6880.class_6883<class_3852>> professions =
                class_7923.field_41195.method_42017()
                        .filter(p -> !p.method_40225(class_3852.field_17051)) // не none
                        .filter(p -> !p.method_40225(class_3852.field_17062)) // не nitwit
                        .toList();
        // If the filter leaves nothing, the villager keeps field_17051.
        if (professions.isEmpty()) return;

        // method_43048(size) gives an index from 0 to size-1, each equally likely; with 13
        // candidates that is 0 to 12.
        var profession = professions.get(world.method_8409().method_43048(professions.size()));
        self.method_7195(data.method_16921(profession));
        self.method_19625(1);
    }
}
