// Stand-in for Minecraft's Formatting: only the colours the mod uses.
package net.minecraft;

public enum class_124 {
	field_1054, field_1060, field_1061, field_1068, field_1075, field_1079, field_1080
}
