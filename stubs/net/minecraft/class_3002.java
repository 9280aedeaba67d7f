// Stand-in for Minecraft's CommandBossBar: keeps what is set on it.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3002 {
	public class_2561 name;
	public int value, max = 100;
	public class_1259.class_1260 color;
	public boolean visible = true;
	public final Set<class_3222> players = new LinkedHashSet<>();

	public class_3002(class_2561 name) { this.name = name; }

	public void method_12956(int max) { this.max = max; }

	public void method_12954(int value) { this.value = value; }

	public void method_5416(class_1259.class_1260 color) { this.color = color; }

	public void method_5413(class_2561 name) { this.name = name; }

	public void method_14091(boolean visible) { this.visible = visible; }

	/**
	 * Only adds here; Minecraft's version also drops players not in the collection.
	 */
	public void method_12962(Collection<class_3222> players) { this.players.addAll(players); }
}
