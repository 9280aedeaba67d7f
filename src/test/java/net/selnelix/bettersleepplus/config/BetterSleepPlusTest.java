/*
 * Calls BetterSleepPlus.tick alone on stub worlds and checks what it changes: time of day, weather
 * timers, the time packet, the boss bar, players' action bars and the properties file. setUp
 * writes a known config, clears configHandeler.updated so that the next tick reads it, and builds
 * an overworld at 13000 with one of two players asleep.
 */
package net.selnelix.bettersleepplus.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs the tick on a stand-in world as the mixin hands it over; the config lives in target/config.
class BetterSleepPlusTest {
	static final File FILE = new File("config/bettersleepplus.properties");
	class_3218 world;

	@BeforeEach
	void setUp() throws IOException {
		write("curve=0.2\nmaxticksadded=59\nshowestimate=false\n");
		configHandeler.updated = false;
		world = world(true, 2, 1, 13000);
	}

	static void write(String s) throws IOException {
		new File("config").mkdirs();
		try (FileWriter w = new FileWriter(FILE)) { w.write(s); }
	}

	static Properties read() throws IOException {
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(FILE)) { prop.load(in); }
		return prop;
	}

	static class_3218 world(boolean beds, int players, int sleeping, long timeOfDay) {
		class_3218 w = new class_3218(new MinecraftServer(), new class_2960("minecraft:overworld"), new class_2874(beds));
		for (int i = 0; i < players; i++) w.field_18261.add(new class_3222(w, i < sleeping));
		w.field_24456.timeOfDay = timeOfDay;
		return w;
	}

	void tick() { BetterSleepPlus.tick(world, world.field_18261, world.field_24456); }

	class_3002 bar() { return world.method_8503().method_3837().method_12971(new class_2960("bettersleepplus:bossbar")); }

	@Test
	void nightSpeedsUpAndWeatherTimersShorten() {
		class_5268 p = world.field_24456;
		p.clearWeatherTime = 100; p.rainTime = 60; p.thunderTime = 61;
		tick();
		// With 1 of 2 asleep, curve 0.2 and 59 max, one tick adds 11; the clear and thunder timers
		// lose the same 11, and rain stays.
		assertEquals(13011, p.timeOfDay);
		assertEquals(13011, world.method_8503().method_3760().sent.get(0).timeOfDay);
		assertEquals(89, p.clearWeatherTime);
		assertEquals(60, p.rainTime);
		assertEquals(50, p.thunderTime);
	}

	@Test
	void bossBar() throws IOException {
		world.field_24456.timeOfDay = 17990;
		tick();
		class_3002 bar = bar();
		assertEquals(1000, bar.max);
		assertEquals(500, bar.value);
		assertEquals("Accelerating Night", bar.name.method_10851());
		assertEquals(class_1259.class_1260.field_5783, bar.color);
		world.field_24456.timeOfDay = 12400;
		tick();
		// The mod fetches its bar by id each tick rather than adding another one.
		assertSame(bar, bar());
		assertEquals(class_1259.class_1260.field_5782, bar.color);
		world.field_24456.timeOfDay = 6000;
		tick();
		assertEquals(class_1259.class_1260.field_5780, bar.color);

		write("curve=0.2\nmaxticksadded=59\nshowestimate=true\n");
		// Clearing updated makes the next tick reread the file and turn the estimate on.
		configHandeler.updated = false;
		tick();
		assertTrue(bar.name.method_10851().startsWith("Night Progress [ETA: "));
		// While it thunders, the bar follows the thunder timer instead of the night.
		world.field_24456.thundering = true;
		world.field_24456.thunderTime = 1000;
		tick();
		assertTrue(bar.name.method_10851().startsWith("Thunder Progress [ETA: "));

		// With nobody asleep, the bar hides and updated is cleared, so the file is read again at
		// the next sleep.
		world.field_18261.get(0).sleeping = false;
		tick();
		assertFalse(bar.visible);
		assertFalse(configHandeler.updated);
	}

	static class_124 countColour(int players, int sleeping) {
		class_3218 w = world(true, players, sleeping, 13000);
		BetterSleepPlus.tick(w, w.field_18261, w.field_24456);
		// The last player is often awake, so this checks that every player gets the count.
		class_2585 text = (class_2585) w.field_18261.get(players - 1).actionBar;
		assertEquals("Players sleeping [" + sleeping + "/" + players + "]", text.method_10851());
		return ((class_2585) ((class_2585) text.siblings.get(0)).siblings.get(0)).formatting;
	}

	@Test
	void actionBarCountsSleepersInBands() {
		assertEquals(class_124.field_1060, countColour(2, 2));
		assertEquals(class_124.field_1054, countColour(2, 1));
		assertEquals(class_124.field_1061, countColour(4, 1));
	}

	@Test
	void onlyPlayersWhereBedsWorkCount() {
		// This player's own world has no working beds, so it is left out of both counts: 1/2, not
		// 1/3.
		world.field_18261.add(new class_3222(world(false, 0, 0, 0), false));
		tick();
		assertEquals("Players sleeping [1/2]", world.field_18261.get(0).actionBar.method_10851());

		// Without beds, a sleeper changes no time and sends no packet.
		world = world(false, 2, 1, 13000);
		tick();
		assertEquals(13000, world.field_24456.timeOfDay);
		assertTrue(world.method_8503().method_3760().sent.isEmpty());
	}

	@Test
	void configIsWrittenWhenMissingAndReadPerStretch() throws IOException {
		assertTrue(FILE.delete());
		// A missing file is written with defaults on one tick but read only on the next.
		tick();
		assertEquals("true", read().getProperty("showestimate"));
		assertFalse(configHandeler.showtimeestimate);
		tick();
		assertTrue(configHandeler.showtimeestimate);

		// A file missing a key is filled, keeping its other keys, and read on the next tick.
		write("other=kept\ncurve=0.5\n");
		configHandeler.updated = false;
		tick();
		// Filling in a missing key is not a read; the filled file is read on the following tick.
		assertFalse(configHandeler.updated);
		Properties prop = read();
		assertEquals("kept", prop.getProperty("other"));
		assertEquals("59", prop.getProperty("maxticksadded"));
		tick();
		assertTrue(configHandeler.updated);

		// A value that is no number is replaced by the default, as a missing key is.
		write("curve=abc\nmaxticksadded=59\n");
		configHandeler.updated = false;
		tick();
		assertEquals("0.2", read().getProperty("curve"));
		tick();
		assertTrue(configHandeler.updated);

		// Once read, the file is not read again until nobody sleeps; curve 0.5 is linear: 59/2.
		write("curve=0.5\nmaxticksadded=59\n");
		long before = world.field_24456.timeOfDay;
		tick();
		assertEquals(before + 11, world.field_24456.timeOfDay);
		world.field_18261.get(0).sleeping = false;
		tick();
		world.field_18261.get(0).sleeping = true;
		tick();
		// The tick with nobody asleep added nothing, so the 29 comes from the reread curve alone.
		assertEquals(before + 11 + 29, world.field_24456.timeOfDay);
	}
}
