// Stand-in for Minecraft's server: its boss bars and its player manager.
package net.minecraft.server;

import net.minecraft.class_3004;
import net.minecraft.class_3324;

/**
 * Minecraft's server is abstract and needs many constructor arguments; this one is a plain class
 * with none.
 */
public class MinecraftServer {
	private final class_3004 bossBars = new class_3004();
	private final class_3324 playerManager = new class_3324();

	public class_3004 method_3837() { return bossBars; }

	public class_3324 method_3760() { return playerManager; }
}
