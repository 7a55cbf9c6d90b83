/*
 * Cancels method_20595 at its head whenever the handler's class_1915 is not a class_1297, so the
 * method body only runs for merchants that are entities.
 */
package com.evranex.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Глушим звук сделки, если торговец не сущность (наш магазин):
 * трейды с сущностями пусть по-прежнему звучат.
 */
@Mixin(class_1728.class)
public abstract class MerchantScreenHandlerMixin {

    @Shadow
    @Final
    private class_1915 field_7863;

    @Inject(method = "method_20595", at = @At("HEAD"), cancellable = true)
    private void evranex$skipSoundForShop(CallbackInfo ci) {
        // A null field_7863 also fails the instanceof test, so it is cancelled too.
        if (!(field_7863 instanceof class_1297)) ci.cancel();
    }
}
