// Stand-in for Minecraft's DimensionType: only whether beds work there.
package net.minecraft;

public class class_2874 {
	private final boolean bedWorks;

	public class_2874(boolean bedWorks) { this.bedWorks = bedWorks; }

	public boolean method_12491() { return bedWorks; }
}
