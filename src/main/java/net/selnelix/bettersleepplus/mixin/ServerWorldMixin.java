/*
 * Hooks BetterSleepPlus into the server world through Mixin, handing it the world, its player list
 * and its properties.
 */
package net.selnelix.bettersleepplus.mixin;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5268;
import net.selnelix.bettersleepplus.config.BetterSleepPlus;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin {
	/**
	 * Shadow fields bind to the target's own private fields by name, so these names must match
	 * class_3218's.
	 */
	@Shadow @Final private List<class_3222> field_18261;
	@Shadow @Final private class_5268 field_24456;

	// Runs the mod once per tick for this world, before the world ticks.
	@Inject(method = "method_18765", at = @At("HEAD"))
	private void tick(BooleanSupplier shouldKeepTicking, CallbackInfo info) {
		// The cast through Object is needed because the mixin class is not a class_3218 when
		// compiled.
		BetterSleepPlus.tick((class_3218) (Object) this, field_18261, field_24456);
	}
}
