/*
 * Replaces the texture argument of each method_25290 call inside class_350.method_25394: a list
 * that implements IBackgroundTexture gets its own texture there, any other list keeps the one
 * passed.
 */
package com.evladex.configapi.mixin;

import com.evladex.configapi.client.IBackgroundTexture;

import net.minecraft.class_2960;
import net.minecraft.class_350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * An IBackgroundTexture list draws its own background texture.
 */
@Mixin(class_350.class)
public abstract class AbstractSelectionListMixin {
    @ModifyArg(method = "method_25394", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_25290(Lnet/minecraft/class_2960;IIFFIIII)V"), index = 0)
    private class_2960 configapi$listBackground(class_2960 texture) {
        // At runtime this is the list the code is merged into.
        return (Object) this instanceof IBackgroundTexture list ? list.getBackgroundTexture() : texture;
    }
}
