package me.mimeno.cistiertagger.mixin;

import me.mimeno.cistiertagger.TierTagger;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Puts the tier before the name wherever the game shows a player's display name.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
	@Inject(method = "method_5476", at = @At("RETURN"), cancellable = true)
	private void appendTier(CallbackInfoReturnable<class_2561> cir) {
		cir.setReturnValue(TierTagger.appendTier((class_1657) (Object) this, cir.getReturnValue()));
	}
}
