/*
 * Replaces the renderer's choice of arm for drawing the fishing line: if the main-hand stack holds
 * a class_1787 or a subclass of it, the main arm is returned, otherwise the opposite arm.
 */
package com.evranex.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_906;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Леска рисуется от основной руки, если в ней удочка, иначе — от другой руки. */
@Environment(EnvType.CLIENT)
@Mixin(class_906.class)
public abstract class FishingBobberEntityRendererMixin {

    /**
     * Setting the return value at HEAD of a cancellable injection skips the original method on
     * every call.
     */
    @Inject(method = "method_65567", at = @At("HEAD"), cancellable = true)
    private static void evranex$anyRod(class_1657 player, CallbackInfoReturnable<class_1306> cir) {
        class_1306 main = player.method_6068();
        cir.setReturnValue(player.method_6047().method_7909() instanceof class_1787
                ? main : main.method_5928());
    }
}
