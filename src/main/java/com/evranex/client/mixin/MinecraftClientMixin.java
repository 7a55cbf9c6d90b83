/*
 * Hooks the start of method_1583 on class_310 and cancels it whenever FightState.shouldBlockUse()
 * returns true, so the rest of that method is skipped for that call; the check is repeated on
 * every call.
 */
package com.evranex.client.mixin;

import com.evranex.client.FightState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Отменяет использование предмета, пока FightState этого требует. */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @Inject(method = "method_1583", at = @At("HEAD"), cancellable = true)
    private void evranex$blockItemUse(CallbackInfo ci) {
        if (FightState.shouldBlockUse()) ci.cancel();
    }
}
