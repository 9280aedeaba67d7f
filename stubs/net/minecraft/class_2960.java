// Stand-in for Minecraft's Identifier: equal when the ids are.
package net.minecraft;

public class class_2960 {
	private final String id;

	/**
	 * Keeps the whole string unchecked; Minecraft splits namespace and path, so "x" equals
	 * "minecraft:x" there.
	 */
	public class_2960(String id) { this.id = id; }

	public boolean equals(Object o) { return o instanceof class_2960 && ((class_2960) o).id.equals(id); }

	public int hashCode() { return id.hashCode(); }
}
