// Stand-in for Minecraft's ServerWorld. The players and properties keep the names the mixin shadows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
	private final MinecraftServer server;
	private final class_2960 key;
	private final class_2874 type;
	public final List<class_3222> field_18261 = new ArrayList<>();
	public final class_5268 field_24456 = new class_5268();
	private final class_1928 rules = new class_1928();

	public class_3218(MinecraftServer server, class_2960 key, class_2874 type) {
		this.server = server;
		this.key = key;
		this.type = type;
	}

	public MinecraftServer method_8503() { return server; }

	public class_2960 method_27983() { return key; }

	public class_2874 method_8597() { return type; }

	public boolean method_8419() { return field_24456.raining; }

	public long method_8510() { return field_24456.time; }

	public long method_8532() { return field_24456.method_217(); }

	public class_1928 method_8450() { return rules; }

	// The world's tick: the weather timers run down and time passes.
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		class_5268 p = field_24456;
		// Timers here just count down to zero and the weather never flips; Minecraft's tick flips
		// rain or thunder when its timer ends and skips the night once enough players sleep.
		p.clearWeatherTime = Math.max(0, p.clearWeatherTime - 1);
		p.rainTime = Math.max(0, p.rainTime - 1);
		p.thunderTime = Math.max(0, p.thunderTime - 1);
		p.time++;
		if (rules.method_8355(class_1928.field_19396)) p.timeOfDay++;
	}
}
