// Plays the host with the stand-ins from stubs/: each tick makes the call that ServerWorldMixin makes
// at the head of the world's tick, then ticks the world, as the game's server does 20 times a second.
// Arguments: players, sleepers, start time of day, ticks, clear|rain|thunder.
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.selnelix.bettersleepplus.config.BetterSleepPlus;

public class SleepServer {
	public static void main(String[] args) {
		// Arguments are read by position, so args[2], the start time, is parsed later on; fewer
		// than five arguments or a non-number throws before any tick runs.
		int players = Integer.parseInt(args[0]), sleeping = Integer.parseInt(args[1]), ticks = Integer.parseInt(args[3]);
		class_3218 world = new class_3218(new MinecraftServer(), new class_2960("minecraft:overworld"), new class_2874(true));
		// The first `sleeping` players are created asleep: with 3 players and 1 sleeper, only
		// player 0 sleeps, and a sleeper count above the player count makes everyone sleep.
		for (int i = 0; i < players; i++) world.field_18261.add(new class_3222(world, i < sleeping));
		class_5268 p = world.field_24456;
		p.timeOfDay = Long.parseLong(args[2]);
		p.raining = !args[4].equals("clear");
		p.thundering = args[4].equals("thunder");
		p.clearWeatherTime = p.raining ? 0 : 6000;
		p.rainTime = 5000;
		p.thunderTime = 4000;
		for (int t = 0; t < ticks; t++) {
			// The mod runs before the world's own tick, as the mixin's HEAD injection does, so
			// each printed time holds the mod's added ticks plus the world's single tick.
			BetterSleepPlus.tick(world, world.field_18261, p);
			world.method_18765(() -> true);
			class_3002 bar = world.method_8503().method_3837().method_12971(new class_2960("bettersleepplus:bossbar"));
			class_2561 actionBar = players > 0 ? world.field_18261.get(0).actionBar : null;
			System.out.printf("time %d clear %d rain %d thunder %d bar %s %d/%d %s %s, %s%n", p.timeOfDay, p.clearWeatherTime,
					p.rainTime, p.thunderTime, bar.name.method_10851(), bar.value, bar.max, bar.color,
					bar.visible ? "shown" : "hidden", actionBar == null ? "" : actionBar.method_10851());
		}
	}
}
