/*
 * Hooks the return of method_8264 and passes the returned class_1916 to VillagerCoins.convert, so
 * the conversion is applied on every call that meets the checks, not once per entity.
 */
package com.evranex.mixin;

import com.evranex.economy.VillagerCoins;

import net.minecraft.class_1916;
import net.minecraft.class_3218;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Переводит изумруды в предложениях торговца в монеты при каждом
 * получении списка предложений на сервере.
 */
@Mixin(class_3988.class)
public abstract class MerchantEntityMixin {

    @Inject(method = "method_8264", at = @At("RETURN"))
    private void evranex$emeraldsToCoins(CallbackInfoReturnable<class_1916> cir) {
        class_3988 self = (class_3988) (Object) this;
        class_1916 offers = cir.getReturnValue();
        // A null list is skipped, and conversion happens only when the entity's world is a
        // class_3218; otherwise the list is returned unchanged.
        if (offers != null && self.method_73183() instanceof class_3218) {
            VillagerCoins.convert(offers);
        }
    }
}
