// Stand-in for Minecraft's BossBar: only its Color, with the colours the mod uses.
package net.minecraft;

public class class_1259 {
	public enum class_1260 { field_5780, field_5782, field_5783 }
}
