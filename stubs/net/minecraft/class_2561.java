// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
	// The plain string, without formatting.
	String method_10851();
}
